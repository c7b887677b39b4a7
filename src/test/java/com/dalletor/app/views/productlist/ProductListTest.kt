package com.dalletor.app.views.productlist

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalletor.app.models.ProductDto
import com.dalletor.app.views.ShellActivity
import kh.com.aeonmalllogiplus.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest

/** The products of one category, opened from the categories screen. */
class ProductListTest : AppTest() {

    private fun Activity.products(): List<String?> =
        @Suppress("UNCHECKED_CAST") (view<RecyclerView>(R.id.product_list).adapter as PagingDataAdapter<ProductDto, *>)
            .snapshot().items.map { it.name }

    private fun Activity.filter(sort: String?, min: String, max: String) {
        tap(R.id.filter_btn)
        sort?.let { dialogRoot().tapText(it) }
        dialogRoot().view<EditText>(R.id.start_price_edit).setText(min)
        dialogRoot().view<EditText>(R.id.end_price_edit).setText(max)
        dialogRoot().tap(R.id.apply_btn)
    }

    @Test fun aCategoryListsItsProductsByBrandSortAndPrice() {
        signIn()
        shell(R.id.categoryFragment).tapText("T-Shirts & Shirts")
        val list = launch(ShellActivity::class.java, nextStarted()!!)
        assertEquals("T-Shirts & Shirts", list.text(R.id.title))
        list.filter("Low to High", "", "")
        assertEquals(listOf("Classic Tee", "Linen Shirt"), list.products())
        list.tapText("Urban Threads")
        assertEquals(listOf("Classic Tee", "Linen Shirt"), list.products())
        list.filter(null, "20", "40")
        assertEquals(listOf("Linen Shirt"), list.products())
        list.filter(null, "100", "")
        assertTrue(list.view<View>(R.id.empty_data).isShown)
    }
}
