/*
 * Robolectric tests open the order detail screen in ShellActivity with a mall order number and
 * check what it renders: progress icons, address, shop orders, totals, and where each button
 * leads. Navigation is read from the next started intent, and the QR sheet and cancel dialogs are
 * read back as the latest dialog. The cancel test opens two screens on one order, so the second
 * cancel reaches an order the first already changed and must show the refusal.
 */
package com.dalletor.app.views.orderDetail

import android.app.Activity
import android.content.ClipboardManager
import android.content.DialogInterface
import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.dalletor.app.MainActivity
import com.dalletor.app.views.ShellActivity
import kh.com.aeonmalllogiplus.app.R
import net.cachapa.expandablelayout.ExpandableLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import testing.AppTest

/** One mall order: its status, address, shops and totals; copy, QR, counter, tracking; cancelling a shop's order. */
class OrderDetailTest : AppTest() {
    /**
     * Reads a text view from the last shown dialog; throws if that id is absent.
     */
    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id)!!.text.toString()

    @Test fun aDeliveryShowsStepsAddressShopsAndTotalsAndOpensTracking() {
        signIn()
        val screen = shell(R.id.orderDetailFragment, bundleOf("mallOrderNum" to "MO-1002"))
        assertEquals("#MO-1002", screen.text(R.id.mall_order_number))
        assertEquals(listOf(true, true, true, false),
            listOf(R.id.first_icon, R.id.second_icon, R.id.third_icon, R.id.fourth_icon).map { (screen.view<View>(it) as Checkable).isChecked })
        // Pins the exact format: bracketed address detail, then the label.
        assertEquals("[Blue gate, house 21], Home", screen.text(R.id.label_txt))
        assertEquals(listOf("#TO-2002", "#TO-2003"),
            (0..1).map { screen.row(R.id.order_list, it).child<TextView>(R.id.order_number).text.toString() })
        // Hidden on this delivery's first shop order, while the pickup order MO-1001 shows it.
        assertFalse(screen.row(R.id.order_list, 0).child<View>(R.id.cancel_order_btn).isShown)
        // The collapsed and expanded views must show the same grand total.
        assertEquals(screen.text(R.id.expanded_view_grand_total_value), screen.text(R.id.main_view_grand_total_value))
        assertEquals("Grand total incl. VAT", screen.text(R.id.main_view_grand_total_text))

        screen.tap(R.id.main_view)
        assertTrue(screen.view<ExpandableLayout>(R.id.expandable_layout).isExpanded)

        screen.tap(R.id.view_tracking_btn)
        val (tracking, args) = nextStarted()!!.shellTarget()
        assertEquals(R.id.trackingFragment, tracking)
        // Tracking takes "mallOrderNumber", a different key from the "mallOrderNum" that opened
        // this screen.
        assertEquals("MO-1002", args!!.getString("mallOrderNumber"))
    }

    @Test fun aPickupCopiesItsNumberShowsItsQrAndCounterAndGoesHomeWhenAsked() {
        signIn()
        // shouldReturnHome makes the back button start MainActivity, checked at the end.
        val screen = shell(R.id.orderDetailFragment, bundleOf("mallOrderNum" to "MO-1001", "shouldReturnHome" to true))
        // A pickup order hides the tracking button.
        assertFalse(screen.view<View>(R.id.view_tracking_btn).isShown)

        screen.row(R.id.order_list, 0).child<View>(R.id.copy_btn).performClick()
        settle()
        // The copied text is the shop order number without the # shown on screen.
        assertEquals("TO-2001", app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)

        screen.tap(R.id.qr_btn)
        // The QR button opens OrderQrDialog, which prefixes the number with #.
        assertEquals("#MO-1001", dialogText(R.id.id_order))

        screen.tap(R.id.counter_info_btn)
        val (counter, args) = nextStarted()!!.shellTarget()
        assertEquals(R.id.counterInfoFragment, counter)
        assertEquals("riverside", args!!.getString("mallSlug"))

        screen.tap(R.id.back_btn)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test fun theQrSheetComesBackWithItsOrderWhenTheScreenIsRebuilt() {
        signIn()
        val screen = shell(R.id.orderDetailFragment, bundleOf("mallOrderNum" to "MO-1001"))
        screen.tap(R.id.qr_btn)
        // recreate tears down the activity and its fragments; settle lets the restored sheet build
        // its view before the read.
        screen.recreate()
        settle()
        assertEquals("#MO-1001", dialogText(R.id.id_order))
    }

    /**
     * Settles after the first click so the dialog exists, and after confirming so the cancel
     * request has finished before callers assert.
     */
    private fun Activity.cancelFirstShopOrder(reason: String) {
        row(R.id.order_list, 0).child<View>(R.id.cancel_order_btn).performClick()
        settle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.cancel_reason_edit)!!.setText(reason)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    @Test fun aNewShopOrderIsCancelledOnceAndARefusalSaysWhy() {
        signIn()
        val first = shell(R.id.orderDetailFragment, bundleOf("mallOrderNum" to "MO-1001"))
        // Both screens load the order before either cancels, so the second still offers the cancel
        // button.
        val second = shell(R.id.orderDetailFragment, bundleOf("mallOrderNum" to "MO-1001"))

        first.cancelFirstShopOrder("Changed my mind")
        val success = nextStarted()!!
        assertEquals(R.id.cancelOrderSuccessFragment, success.shellTarget().first)

        second.cancelFirstShopOrder("Twice")
        // After the refusal the progress bar is gone and the content shows again, with the
        // server's reason in a dialog.
        assertFalse(second.view<View>(R.id.progress_bar).isShown)
        assertTrue(second.view<View>(R.id.content_view).isShown)
        assertEquals("Only new orders can be cancelled", dialogText(android.R.id.message))

        // The success screen's home button leads back to MainActivity.
        launch(ShellActivity::class.java, success).tap(R.id.home_btn)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
