/*
 * Checks the product page end to end against the test backend through the AppTest helpers. Each
 * test signs in and opens the page in ShellActivity with a product slug and a tenant slug. open()
 * waits until the content view is shown before anything is read. Screens the page starts are read
 * from the intents the app records, and are launched only when their views must be checked.
 * Variant picks work on the newest dialog's window, so the sheet must already be open when
 * chooseOption runs.
 */
package com.dalletor.app.views.productdetail

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalletor.app.models.CartItemDto
import com.dalletor.app.views.ShellActivity
import kh.com.aeonmalllogiplus.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testing.AppTest

/** The product page over the stand-in: details, favourite, share, the variant sheet and the image viewer. */
class ProductDetailTest : AppTest() {

    /** The page of a product, once its details are in. */
    private fun open(slug: String, tenant: String = "urban-threads") =
        shell(R.id.productDetailFragment, bundleOf("productSlug" to slug, "tenantSlug" to tenant))
            .also { page -> until { page.view<View>(R.id.content_view).takeIf { it.isShown } } }

    /**
     * The drawable resource id Robolectric recorded for the heart icon tells the filled heart from
     * the empty one.
     */
    private fun Activity.heart() = shadowOf(view<ImageView>(R.id.fav_btn).drawable).createdFromResId

    /** The screen the app's own navigation started last, opened as Android would. */
    private fun follow(): Activity = launch(ShellActivity::class.java, nextStarted()!!)

    /** Taps an option value in the variant sheet: the image chip or the text chip of its row. */
    private fun chooseOption(value: String) {
        // The parent of the matching text is taken as the option row; if the value is not on
        // screen in the sheet, the test fails here.
        val row = dialogRoot().withText(value)!!.parent as View
        // A row has both an image chip and a text chip, and only one of them is shown. The shown
        // one is clicked, so options with and without images both work; first() throws if neither
        // is shown.
        listOf(R.id.image_item, R.id.text_item).map { row.child<View>(it) }.first { it.isShown }.performClick()
        // settle lets the sheet redraw its stock text and buttons for the new pick before the next
        // pick or assertion.
        settle()
    }

    @Test fun detailShowsTheProductSharesItAndOpensItsImages() {
        signIn()
        val page = open("wireless-earbuds", "tech-corner")
        assertEquals("Wireless Earbuds", page.text(R.id.product_name))
        // The discount has its own format, unlike the two-decimal prices: 59.00 less 5.0 gives the
        // 54.00 shown after discount.
        assertEquals("$ 5.0", page.text(R.id.discount_amount))
        assertEquals(listOf("$54.00", "$59.00"), listOf(page.text(R.id.price_after_discount), page.text(R.id.price_before_discount)))
        assertTrue(page.text(R.id.more_from_brand_text).contains("Tech Corner"))
        // The review count and the brand list arrive from later requests, so they are polled
        // rather than read once.
        assertSoon("(2)") { page.text(R.id.review_count) }
        assertSoon(true) { (page.view<RecyclerView>(R.id.more_from_brand_list).adapter?.itemCount ?: 0) > 0 }

        page.tap(R.id.share_btn)
        // Share starts a chooser; the send intent is the chooser's EXTRA_INTENT, and its text must
        // carry the product slug.
        val share = nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("wireless-earbuds"))

        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, reached here to click
        // the first image.
        val pager = page.view<ViewPager2>(R.id.product_image_pager).getChildAt(0) as RecyclerView
        pager.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        // With one product image, the viewer started by the click shows the indicator 1/1.
        assertEquals("1/1", follow().text(R.id.image_indicators))
    }

    @Test fun theHeartAddsToTheWishlistAndTakesOff() {
        signIn()
        val page = open("linen-shirt")
        page.tap(R.id.fav_btn)
        // The icon changes only after the backend answers, so it is polled.
        assertSoon(R.drawable.ic_heart_active) { page.heart() }
        // A new wishlist screen is opened after each change so it reads the list again; the dress
        // is expected both before and after, so only the shirt's presence shows the change.
        val listed = shell(R.id.wishListFragment)
        assertSoon(true) { listed.shownTexts().containsAll(listOf("Summer Wrap Dress", "Linen Shirt")) }
        page.tap(R.id.fav_btn)
        assertSoon(R.drawable.ic_heart) { page.heart() }
        val after = shell(R.id.wishListFragment)
        assertSoon(true) { after.shownTexts().let { "Summer Wrap Dress" in it && "Linen Shirt" !in it } }
    }

    @Test fun aChosenVariantGoesInTheBagAndTheBadgeCounts() {
        signIn()
        val page = open("classic-tee-black-m")
        page.tap(R.id.add_to_bag_btn)
        chooseOption("White")
        chooseOption("M")
        dialogRoot().tap(R.id.plus_button)
        dialogRoot().tap(R.id.add_to_bag_btn)
        // One plus tap makes the quantity 2, so the badge count goes from 3 to 5.
        assertSoon(3 + 2) { app.cartCount.value ?: 0 } // the seeded cart holds 3
        // The success message must sit in the newest dialog after the add.
        assertTrue(dialogRoot().withText(page.getString(R.string.common_cart_add_successful_message)) != null)
    }

    @Test fun buyNowTakesTheChosenVariantStraightToCheckout() {
        signIn()
        val page = open("classic-tee-black-m")
        page.tap(R.id.buy_now_btn)
        chooseOption("Black")
        chooseOption("L")
        dialogRoot().tap(R.id.buy_now_btn)
        val checkout = nextStarted()!!
        assertEquals(R.id.checkoutFragment, checkout.getIntExtra("fragment", 0))
        val item = checkout.getBundleExtra("bundle")!!.getParcelableArray("cartItems")!!.single() as CartItemDto
        // Black and L resolve to a separate variant slug, sent to checkout as the only cart item,
        // quantity 1, inside the shell bundle.
        assertEquals("classic-tee-black-l" to 1, item.product?.slug to item.quantity)
    }

    @Test fun whatHasNoStockOffersOnlyRemindMe() {
        signIn()
        // A variant with no stock: the sheet hides Add to bag and its submit asks for a reminder instead.
        val page = open("classic-tee-black-m")
        page.tap(R.id.add_to_bag_btn)
        chooseOption("White")
        chooseOption("L")
        // White in L has no stock, so the sheet's stock text reads the no-stock string.
        assertEquals(page.getString(R.string.productDetail_no_stock_text), dialogRoot().child<TextView>(R.id.stock_text).text.toString())
        assertFalse(dialogRoot().child<View>(R.id.add_to_bag_btn).isShown)
        dialogRoot().tap(R.id.remind_me_btn)
        assertSoon(true) { dialogRoot().withText(page.getString(R.string.productDetail_remind_me_alert_text)) != null }
        // cartCount is still null, so the reminder never touched the cart.
        assertEquals(null, app.cartCount.value)

        // A single product with no stock: the page itself swaps its buttons for Remind me.
        val single = open("power-bank", "tech-corner")
        // A product with no variants and no stock shows the no-stock text and Remind me on the
        // page itself.
        assertTrue(single.view<View>(R.id.no_stock_text).isShown && single.view<View>(R.id.remind_me_btn).isShown)
        assertFalse(single.view<View>(R.id.add_to_bag_btn).isShown || single.view<View>(R.id.buy_now_btn).isShown)
    }

    @Test fun theDiscountGraphicFollowsTheLanguage() {
        signIn()
        // The page is opened again for each check, so it builds with whatever language prefs hold
        // at that moment.
        fun graphic() = shadowOf(open("classic-tee-black-m").view<ImageView>(R.id.discount_image).drawable).createdFromResId
        assertEquals(R.drawable.ic_discount_graph, graphic())
        // Setting km selects the Khmer graphic.
        prefs.language = "km"
        assertEquals(R.drawable.ic_discount_graph_kh, graphic())
    }
}
