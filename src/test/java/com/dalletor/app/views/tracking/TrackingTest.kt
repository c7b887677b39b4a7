/*
 * Opens tracking for a seeded shipping order and checks the order number, the booking code, and
 * the timeline rows in their displayed order.
 */
package com.dalletor.app.views.tracking

import android.widget.TextView
import androidx.core.os.bundleOf
import kh.com.aeonmalllogiplus.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.AppTest

/** The delivery timeline of a shipping order, newest step first. */
class TrackingTest : AppTest() {

    @Test fun aShippingOrderShowsItsBookingAndTimeline() {
        signIn()
        val screen = shell(R.id.trackingFragment, bundleOf("mallOrderNumber" to "MO-1002"))
        assertEquals("#MO-1002", screen.text(R.id.order_ID))
        assertEquals("NH24-55001", screen.text(R.id.order_code))
        // Rows 0 to 2 are read in turn, each scrolled into view by row(), so the newest step must
        // come first.
        assertEquals(listOf("Shipping", "Accepted", "New"),
            (0..2).map { screen.row(R.id.tracking_list, it).child<TextView>(R.id.text).text.toString() })
    }
}
