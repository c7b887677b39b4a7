/*
 * Follows a category from the categories screen into its product list and narrows it with the
 * products() and filter() helpers shared with the shop-now tests. It narrows by brand chip, by
 * sort and by price range, and checks each order or set.
 */
package com.dalletor.app.views.productlist

import android.view.View
import com.dalletor.app.views.ShellActivity
import com.dalletor.app.views.shopnow.filter
import com.dalletor.app.views.shopnow.products
import kh.com.aeonmalllogiplus.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.AppTest

/** The products of one category, opened from the categories screen. */
class ProductListTest : AppTest() {

    @Test fun aCategoryListsItsProductsByBrandSortAndPrice() {
        signIn()
        shell(R.id.categoryFragment).tapText("T-Shirts & Shirts")
        val list = launch(ShellActivity::class.java, nextStarted()!!)
        assertEquals("T-Shirts & Shirts", list.text(R.id.title))
        assertSoon(setOf("Classic Tee", "Linen Shirt")) { list.products().toSet() }
        // Empty price fields leave the range open, so only the sort changes: high to low puts the
        // shirt before the tee.
        filter(list, "High to Low", "", "")
        assertSoon(listOf("Linen Shirt", "Classic Tee")) { list.products() }
        list.tapText("Urban Threads")
        // A null sort leaves the sort as it is; with the brand chosen, a 20 to 40 range keeps one
        // product.
        filter(list, null, "20", "40")
        assertSoon(listOf("Linen Shirt")) { list.products() }
        filter(list, null, "100", "")
        // A minimum of 100 with no maximum matches nothing, so the empty-state view shows.
        assertSoon(true) { list.view<View>(R.id.empty_data).isShown }
    }
}
