/*
 * Checks the voucher screen's two tabs. Each tab is a RecyclerView of sections, and each section
 * row holds a title and a nested voucher list. texts reads one text view from every adapter
 * position of such a list, so section and voucher order are asserted along with content.
 */
package com.dalletor.app.views.myvoucher

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import kh.com.aeonmalllogiplus.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.AppTest

/** My vouchers: the collected store vouchers and the mall's vouchers, available ones first, then expired. */
class MyVoucherTest : AppTest() {
    /**
     * Throws if the view is not a RecyclerView or has no adapter; reads every adapter position in
     * order.
     */
    private fun View.texts(id: Int) = (0 until (this as androidx.recyclerview.widget.RecyclerView).adapter!!.itemCount)
        .map { row(it).child<TextView>(id).text.toString() }

    @Test fun storeAndMallTabsShowAvailableThenExpired() {
        signIn()
        val screen = shell(R.id.myVoucherFragment)
        val tabs = screen.view<TabLayout>(R.id.tab_voucher)
        assertEquals(listOf("Store vouchers", "Mall vouchers"), (0..1).map { tabs.getTabAt(it)!!.text.toString() })
        val store = screen.view<View>(R.id.store_vouchers)
        // The store tab has only an available section, so there is one title.
        assertEquals(listOf("Available vouchers"), store.texts(R.id.title))
        assertEquals(listOf("$2 off Urban Threads"), store.row(0).child<View>(R.id.voucher_list).texts(R.id.voucher_title))

        // Paging the ViewPager2 to index 1 shows the mall tab; settle lets its page lay out before
        // it is read.
        screen.view<ViewPager2>(R.id.view_pager).currentItem = 1
        settle()
        val mall = screen.view<View>(R.id.mall_vouchers)
        assertEquals(listOf("Available vouchers", "Expired vouchers"), mall.texts(R.id.title))
        assertEquals(listOf("$5 off orders over $30", "10% off orders over $50"), mall.row(0).child<View>(R.id.voucher_list).texts(R.id.voucher_title))
        // Row 1 of the mall list is the expired section, and its first voucher must show the
        // expire button.
        val expired = mall.row(1).child<View>(R.id.voucher_list).row(0)
        assertEquals("Spring $3 off (expired)", expired.child<TextView>(R.id.voucher_title).text.toString())
        assertEquals(View.VISIBLE, expired.child<View>(R.id.expire_btn).visibility)
    }
}
