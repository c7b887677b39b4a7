package com.dalletor.app.views.shopnow

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalletor.app.MainActivity
import com.dalletor.app.models.ProductDto
import com.dalletor.app.views.ShellActivity
import kh.com.aeonmalllogiplus.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest

/** Shop now: every product of the mall, by brand, sorted and priced, from a product link without a slug. */
class ShopNowTest : AppTest() {

    private fun Activity.products(): List<String?> =
        @Suppress("UNCHECKED_CAST") (view<RecyclerView>(R.id.product_list).adapter as PagingDataAdapter<ProductDto, *>)
            .snapshot().items.map { it.name }

    /** The sort and price sheet, applied. */
    private fun Activity.filter(sort: String?, min: String, max: String) {
        tap(R.id.filter_btn)
        sort?.let { dialogRoot().tapText(it) }
        dialogRoot().view<EditText>(R.id.start_price_edit).setText(min)
        dialogRoot().view<EditText>(R.id.end_price_edit).setText(max)
        dialogRoot().tap(R.id.apply_btn)
    }

    private fun openFromLink(): Activity {
        signIn()
        launch(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://mall.example.com/en/riverside/product")))
        val shell = generateSequence { nextStarted() }.first { it.getIntExtra("fragment", 0) == R.id.shopNowFragment }
        return launch(ShellActivity::class.java, shell)
    }

    @Test fun aProductLinkOpensShopNowFilteredByBrandSortAndPrice() {
        val shop = openFromLink()
        assertTrue(shop.products().containsAll(listOf("Summer Wrap Dress", "Ceramic Mug Set")))
        shop.tapText("Urban Threads")
        assertEquals(setOf("Classic Tee", "Summer Wrap Dress", "Linen Shirt"), shop.products().toSet())
        shop.filter("High to Low", "20", "")
        assertEquals(listOf("Summer Wrap Dress", "Linen Shirt"), shop.products())
    }

    @Test fun noProductInThePriceRangeShowsTheEmptyState() {
        val shop = openFromLink()
        shop.filter(null, "1000", "2000")
        assertTrue(shop.view<View>(R.id.empty_data).isShown)
        assertFalse(shop.view<View>(R.id.product_list).isShown)
        // Clearing the filter brings the products back.
        shop.tap(R.id.filter_btn)
        dialogRoot().tap(R.id.clear_all_btn)
        assertTrue(shop.view<View>(R.id.product_list).isShown)
    }
}
