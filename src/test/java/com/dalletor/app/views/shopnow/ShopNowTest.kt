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
import org.junit.Assert.assertFalse
import org.junit.Test
import testing.AppTest

/** The names in a paged product list (shop now, the product list). */
internal fun Activity.products(): List<String?> =
    @Suppress("UNCHECKED_CAST") (findViewById<RecyclerView>(R.id.product_list)!!.adapter as PagingDataAdapter<ProductDto, *>)
        .snapshot().items.map { it.name }

/** The sort and price sheet of a product list, applied. */
internal fun AppTest.filter(screen: Activity, sort: String?, min: String, max: String) {
    screen.tap(R.id.filter_btn)
    // A null sort leaves the sort as it is. A sort is picked by its text on the sheet.
    sort?.let { dialogRoot().tapText(it) }
    // The price fields are set directly, without typing or settle, before Apply is tapped.
    dialogRoot().child<EditText>(R.id.start_price_edit).setText(min)
    dialogRoot().child<EditText>(R.id.end_price_edit).setText(max)
    dialogRoot().tap(R.id.apply_btn)
}

/** Shop now: every product of the mall, by brand, sorted and priced; from the profile tab and a product link without a slug. */
class ShopNowTest : AppTest() {

    /**
     * Skips other starts (such as the main screen's own) until the shop-now shell start comes.
     * Throws if none comes.
     */
    private fun followToShopNow(): Activity =
        launch(ShellActivity::class.java, generateSequence { nextStarted() }.first { it.getIntExtra("fragment", 0) == R.id.shopNowFragment })

    @Test fun theProfileTabOpensShopNowFilteredByBrandSortAndPrice() {
        signIn()
        prefs.sessionToken = null // a guest: the profile tab offers Shop now
        launch(MainActivity::class.java).apply { tap(R.id.profileFragment); tap(R.id.shop_now_btn) }
        val shop = followToShopNow()
        assertSoon(true) { shop.products().containsAll(listOf("Summer Wrap Dress", "Ceramic Mug Set")) }
        shop.tapText("Urban Threads")
        // Compared as a set: the brand filter is checked for which products it keeps, not their
        // order.
        assertSoon(setOf("Classic Tee", "Summer Wrap Dress", "Linen Shirt")) { shop.products().toSet() }
        filter(shop, "High to Low", "20", "")
        // Here order counts: from a price of 20 up, highest first.
        assertSoon(listOf("Summer Wrap Dress", "Linen Shirt")) { shop.products() }
    }

    @Test fun aProductLinkWithoutSlugOpensShopNowAndAnEmptyPriceRangeShowsTheEmptyState() {
        signIn()
        // A product link with nothing after "product" falls back to shop now.
        launch(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://mall.example.com/en/riverside/product")))
        val shop = followToShopNow()
        assertSoon(true) { shop.products().isNotEmpty() }
        filter(shop, null, "1000", "2000")
        assertSoon(true) { shop.view<View>(R.id.empty_data).isShown }
        assertFalse(shop.view<View>(R.id.product_list).isShown)
        // Clearing the filter brings the products back.
        shop.tap(R.id.filter_btn)
        dialogRoot().tap(R.id.clear_all_btn)
        assertSoon(true) { shop.view<View>(R.id.product_list).isShown }
    }
}
