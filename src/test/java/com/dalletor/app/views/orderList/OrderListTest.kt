/*
 * Tests the order list for the seeded user. It checks the counts of all orders and of active ones,
 * and that a row click opens order detail. The tracking button must open tracking for a delivery
 * and be hidden for a pickup. A user with no orders gets a discounted product list whose rows open
 * product detail. Each destination and its arguments are read from the next started shell intent.
 */
package com.dalletor.app.views.orderList

import android.view.View
import androidx.core.os.bundleOf
import com.dalletor.app.views.productdetail.ProductDetailFragmentArgs
import kh.com.aeonmalllogiplus.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest

/** The order list of the seeded user: counted, opened, tracked; discounted products when there is none. */
class OrderListTest : AppTest() {

    @Test fun allOrdersAreCountedAndEachOpensOrTracks() {
        signIn()
        val screen = shell(R.id.orderListFragment)
        // With no statusType argument, all three seeded orders are counted.
        assertEquals("3", screen.text(R.id.active_order_count))

        screen.row(R.id.order_list, 0).performClick() // newest first: MO-1002, a delivery on its way
        // shellTarget gives the destination id together with its argument bundle.
        val (detail, detailArgs) = nextStarted()!!.shellTarget()
        assertEquals(R.id.orderDetailFragment, detail)
        assertEquals("MO-1002", detailArgs!!.getString("mallOrderNum"))

        screen.row(R.id.order_list, 0).child<View>(R.id.tracking_btn).performClick()
        val (tracking, trackingArgs) = nextStarted()!!.shellTarget()
        assertEquals(R.id.trackingFragment, tracking)
        // Detail and tracking take the same order number under different argument keys:
        // mallOrderNum and mallOrderNumber.
        assertEquals("MO-1002", trackingArgs!!.getString("mallOrderNumber"))
        assertFalse(screen.row(R.id.order_list, 1).child<View>(R.id.tracking_btn).isShown) // a pickup
    }

    @Test fun activeOrdersLeaveOutClosedOnes() {
        signIn()
        val screen = shell(R.id.orderListFragment, bundleOf("statusType" to "active"))
        // statusType active leaves out the closed order, giving 2 of the 3 and the active title.
        assertEquals("2", screen.text(R.id.active_order_count))
        assertEquals("Active orders", screen.text(R.id.order_amount_text))
    }

    @Test fun noOrdersShowDiscountedProductsThatOpen() {
        // Signs in a second user who has no orders, which brings up the empty view with discounts.
        signIn(phone = "+85598765432")
        val screen = shell(R.id.orderListFragment)
        assertTrue(screen.view<View>(R.id.empty_view_with_discount).isShown)
        assertTrue(screen.view<View>(R.id.discount_container).isShown)

        screen.row(R.id.discount_list, 0).performClick()
        val (product, args) = nextStarted()!!.shellTarget()
        assertEquals(R.id.productDetailFragment, product)
        // Parsing through the generated args class checks that the bundle holds both slugs, not
        // just the right destination.
        val detailArgs = ProductDetailFragmentArgs.fromBundle(args!!)
        assertTrue(detailArgs.productSlug.isNotEmpty() && detailArgs.tenantSlug.isNotEmpty())
    }
}
