/*
 * Tests checkout end to end through the shell activity against a freshly seeded backend and a
 * signed-in user. Most tests open checkout from the cart with everything selected, then drive the
 * delivery choice, vouchers and payment sheets. They read dialogs and bottom sheets through the
 * latest dialog and pass activity results back by hand. The last test starts the checking screen
 * directly.
 */
package com.dalletor.app.views.checkout

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.dalletor.app.models.AddressDto
import com.dalletor.app.models.CheckoutDto
import com.dalletor.app.models.CreateCartItemDto
import com.dalletor.app.models.CreateCheckoutDto
import com.dalletor.app.models.others.PaymentMethods
import com.dalletor.app.views.ShellActivity
import java.time.Duration
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import sheets.KhQrSheet
import testing.AppTest

/**
 * Checkout from the cart: pickup or delivery, address, pickup counter, shop and mall vouchers, payment by
 * mall discount (order placed, confirm screen), ABA (link opened) or KHQR (its page); the stand-in's gateway
 * leaves a payment unpaid, so checking ends in the cancel alert.
 */
class CheckoutTest : AppTest() {
    /**
     * Reseeded for each test, since tests place orders and sell stock.
     */
    @Before fun seeded() { freshBackend(); signIn() }

    /** Checkout of the whole cart, opened from the cart as a person does. */
    private fun checkout(): Activity {
        val cart = shell(R.id.cartFragment)
        cart.tap(R.id.all_btn)
        cart.tap(R.id.checkout_btn)
        // The cart's checkout button starts the checkout screen; this launches the intent it
        // started.
        return launch(ShellActivity::class.java, nextStarted())
    }

    /**
     * Bottom sheets are dialogs, so their views are looked up in the latest dialog.
     */
    private fun sheet(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)!!
    private fun message() = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
    private fun Activity.pay(method: Int) { tap(R.id.make_payment_btn); sheet(method).performClick(); settle() }

    /** Time passing for the checking screen's polls (every 3 s). */
    private fun poll(times: Int) = repeat(times) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); settle() }

    @Test fun aPickupWithDefaultShopVouchersPaidByMallDiscountReachesTheConfirmScreenAndItsOrder() {
        val c = checkout()
        // Shop vouchers show from the start, and the total of 66.60 is the shops' 48.60 plus
        // 18.00.
        assertTrue(c.shownTexts().containsAll(listOf("10% off Tech Corner", "$48.60", "$1 off Bean & Leaf", "$18.00")))
        assertEquals("$66.60", c.text(R.id.total_price_value))
        val terms = c.view<TextView>(R.id.term_n_policy)
        (terms.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(terms) }
        assertEquals(R.id.webPageFragment, nextStarted()!!.shellTarget().first)

        c.tap(R.id.pickup_btn)
        assertEquals("Ground Floor, next to Gate A", c.text(R.id.pick_up_location))
        c.tap(R.id.make_payment_btn)
        // Pickup adds no shipping fee, so the payment sheet shows the same 66.60.
        assertEquals("$66.60", (sheet(R.id.total_value) as TextView).text.toString())
        sheet(R.id.checkout_btn).performClick()
        settle()
        val checkingIntent = nextStarted()!!
        val (checking, args) = checkingIntent.shellTarget()
        assertEquals(R.id.checkoutCheckingFragment, checking)
        // The checking screen's arguments carry the placed order; its number is kept to match
        // against the order detail later.
        val order = args!!.getParcelable<CheckoutDto>("checkout")!!.mallOrder!!.mallOrderNumber

        launch(ShellActivity::class.java, checkingIntent)
        // One poll is enough for this order to move on to the confirm screen.
        poll(1)
        val confirmIntent = nextStarted()!!
        assertEquals(R.id.checkoutConfirmFragment, confirmIntent.shellTarget().first)
        val confirm = launch(ShellActivity::class.java, confirmIntent)
        assertEquals("Riverside Mall", confirm.text(R.id.current_mall))
        confirm.tap(R.id.view_order_button)
        val (detail, detailArgs) = nextStarted()!!.shellTarget()
        assertEquals(R.id.orderDetailFragment, detail)
        assertEquals(order, detailArgs!!.getString("mallOrderNum"))
    }

    @Test fun aDeliveryPaidByAbaOpensItsLinkAndAnUnpaidPaymentEndsInTheCancelAlert() {
        val c = checkout()
        c.tap(R.id.delivery_btn)
        assertEquals("[Blue gate, house 21], Home", c.text(R.id.address_txt))
        // Delivery adds a 2.50 fee: 66.60 + 2.50 = 69.10.
        assertEquals("$2.50", c.text(R.id.shipping_fee_value))
        assertEquals("$69.10", c.text(R.id.total_price_value))
        c.tap(R.id.shipping_type_checkbox)
        c.pay(R.id.aba_pay_btn)
        val aba = nextStarted()!!
        // The ABA link points at the backend's own pay/TX page, on the base URL with api/ removed.
        assertTrue(aba.dataString!!, aba.dataString!!.startsWith(backend.baseUrl().removeSuffix("api/") + "pay/TX"))

        shadowOf(c).receiveResult(aba, Activity.RESULT_OK, null)
        settle()
        val checkingIntent = nextStarted()!!
        val checking = launch(ShellActivity::class.java, checkingIntent)
        // Four polls (12 s) leave the payment unpaid, so the checking screen finishes with
        // RESULT_CANCELED.
        poll(4)
        assertTrue(checking.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(checking).resultCode)
        // That cancelled result, handed back to checkout, raises the payment cancel alert.
        shadowOf(c).receiveResult(checkingIntent, Activity.RESULT_CANCELED, null)
        settle()
        assertEquals(app.getString(R.string.payment_cancel_alert), message())
    }

    @Test fun khqrShowsItsPaymentPageThenChecks() {
        val c = checkout()
        c.tap(R.id.pickup_btn)
        c.pay(R.id.khqr_btn)
        val page = shadowOf(sheet(R.id.web_view) as WebView).lastLoadedUrl
        assertTrue(page, page.contains("/pay/TX"))
        (c.shown.childFragmentManager.fragments.single { it is KhQrSheet } as KhQrSheet).dismiss()
        settle()
        assertEquals(R.id.checkoutCheckingFragment, nextStarted()!!.shellTarget().first)
    }

    @Test fun shopAndMallVouchersAreValidatedAgainstTheOrder() {
        val c = checkout()
        c.row(R.id.checkout_items, 0).child<View>(R.id.voucher_btn).performClick()
        settle()
        // The shop voucher sheet lists groups; the voucher is row 0 of the inner list in group row
        // 0.
        val shopVoucher = sheet(R.id.voucher_list).row(0).child<View>(R.id.voucher_list).row(0)
        assertEquals("10% off Tech Corner", shopVoucher.child<TextView>(R.id.voucher_title).text.toString())
        shopVoucher.child<View>(R.id.voucher_checkbox).performClick()
        settle()
        assertEquals("10% off Tech Corner", c.row(R.id.checkout_items, 0).child<TextView>(R.id.voucher_btn).text.toString())
        // The total does not change, because this voucher was already applied to the shop.
        assertEquals("$66.60", c.text(R.id.total_price_value))

        c.tap(R.id.mall_voucher_container)
        val groups = sheet(R.id.voucher_list)
        val titles = (0..1).map { g -> groups.row(g).child<TextView>(R.id.title).text.toString() }
        assertEquals(listOf(app.getString(R.string.common_available_voucher_text), app.getString(R.string.common_expired_voucher_text)), titles)
        val available = groups.row(0).child<View>(R.id.voucher_list)
        // Both available vouchers can be ticked, while the expired one cannot.
        assertEquals(listOf(true, true), (0..1).map { available.row(it).child<View>(R.id.voucher_checkbox).isEnabled })
        assertEquals(false, groups.row(1).child<View>(R.id.voucher_list).row(0).child<View>(R.id.voucher_checkbox).isEnabled)
        available.row(0).child<View>(R.id.voucher_checkbox).performClick()
        settle()
        assertEquals("-$5.00", c.text(R.id.mall_discount_value))
        // The 5.00 mall discount comes off the pickup total: 66.60 − 5.00 = 61.60, and delivery's
        // 2.50 fee then makes 64.10.
        assertEquals("$61.60", c.text(R.id.total_price_value))
        c.tap(R.id.delivery_btn)
        assertEquals("$64.10", c.text(R.id.total_price_value))
    }

    @Test fun stockSoldMeanwhileIsCheckedWhenTheMethodIsChosen() {
        val c = checkout()
        val buyAll = CreateCheckoutDto(listOf(CreateCartItemDto(15, "p-7")), PaymentMethods.MallDiscount, null, "pickup", null, false, "elsewhere", 810.0)
        assertTrue(runBlocking { app.repo.checkout(buyAll) }.success)  // all 15 earbuds sold elsewhere
        c.tap(R.id.pickup_btn)
        // Choosing pickup checks stock again, so the item sold since checkout opened gives the
        // out-of-stock alert.
        assertEquals(app.getString(R.string.product_out_stock), message())
    }

    @Test fun aDeliveryOutOfAreaIsRefusedBeforeAnyOrder() {
        val c = checkout()
        c.tap(R.id.delivery_btn)
        c.tap(R.id.address_info_container)
        val picker = nextStarted()!!
        assertEquals(R.id.addressFragment, picker.shellTarget().first)
        val far = AddressDto.createEmpty(name = "Siem Reap", phoneNumber = PHONE, latitude = 13.36, longitude = 103.86, type = "other")
        // The picked address comes back as the picker's result, with coordinates outside the
        // delivery area.
        shadowOf(c).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("address", far))
        settle()
        assertEquals("Siem Reap", c.text(R.id.address_txt))
        c.tap(R.id.shipping_type_checkbox)
        c.pay(R.id.aba_pay_btn)
        assertEquals(app.getString(R.string.out_of_area), message())
        assertTrue(generateSequence { nextStarted() }.none { it.data != null })  // no payment link opened
    }

    @Test fun aZeroTotalNeedsNoPaymentCheck() {
        // A zero total starts the checking screen, which moves straight to confirm without any
        // poll.
        shell(R.id.checkoutCheckingFragment, bundleOf("checkout" to CheckoutDto("c-0", null, null, "payway", 0.0, null, null, "TX0", null)))
        assertEquals(R.id.checkoutConfirmFragment, nextStarted()!!.shellTarget().first)
    }
}
