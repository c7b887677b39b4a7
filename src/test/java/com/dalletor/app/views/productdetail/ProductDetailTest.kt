package com.dalletor.app.views.productdetail

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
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

    private fun open(slug: String, tenant: String = "urban-threads") =
        shell(R.id.productDetailFragment, bundleOf("productSlug" to slug, "tenantSlug" to tenant))

    /** The screen the app's own navigation started last, opened as Android would. */
    private fun follow(): Activity = launch(ShellActivity::class.java, nextStarted()!!)

    /** Taps an option value in the variant sheet: the image chip or the text chip of its row. */
    private fun chooseOption(value: String) {
        val row = dialogRoot().withText(value)!!.parent as View
        listOf(R.id.image_item, R.id.text_item).map { row.view<View>(it) }.first { it.isShown }.performClick()
        settle()
    }


    @Test fun detailShowsTheProductSharesItAndOpensItsImages() {
        signIn()
        val page = open("wireless-earbuds", "tech-corner")
        assertEquals("Wireless Earbuds", page.text(R.id.product_name))
        assertEquals("$ 5.0", page.text(R.id.discount_amount))
        assertEquals(listOf("$54.00", "$59.00"), listOf(page.text(R.id.price_after_discount), page.text(R.id.price_before_discount)))
        assertEquals("(2)", page.text(R.id.review_count))
        assertTrue(page.text(R.id.more_from_brand_text).contains("Tech Corner"))

        page.tap(R.id.share_btn)
        val share = nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("wireless-earbuds"))

        val pager = page.view<ViewPager2>(R.id.product_image_pager).getChildAt(0) as RecyclerView
        pager.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        assertEquals("1/1", follow().text(R.id.image_indicators))
    }

    @Test fun theHeartAddsToTheWishlistAndTakesOff() {
        signIn()
        val page = open("linen-shirt")
        page.tap(R.id.fav_btn)
        assertTrue(shell(R.id.wishListFragment).shownTexts().contains("Linen Shirt"))
        page.tap(R.id.fav_btn)
        assertFalse(shell(R.id.wishListFragment).shownTexts().contains("Linen Shirt"))
    }

    @Test fun aChosenVariantGoesInTheBagAndTheBadgeCounts() {
        signIn()
        val page = open("classic-tee-black-m")
        page.tap(R.id.add_to_bag_btn)
        chooseOption("White")
        chooseOption("M")
        dialogRoot().tap(R.id.plus_button)
        dialogRoot().tap(R.id.add_to_bag_btn)
        assertEquals(3 + 2, app.cartCount.value) // the seeded cart holds 3
        assertTrue(dialogRoot().withText(page.getString(R.string.common_cart_add_successful_message)) != null)
    }

    @Test fun whatHasNoStockOffersOnlyRemindMe() {
        signIn()
        // A variant with no stock: the sheet hides Add to bag and its submit asks for a reminder instead.
        val page = open("classic-tee-black-m")
        page.tap(R.id.add_to_bag_btn)
        chooseOption("White")
        chooseOption("L")
        assertEquals(page.getString(R.string.productDetail_no_stock_text), dialogRoot().view<TextView>(R.id.stock_text).text.toString())
        assertFalse(dialogRoot().view<View>(R.id.add_to_bag_btn).isShown)
        dialogRoot().tap(R.id.remind_me_btn)
        assertTrue(dialogRoot().withText(page.getString(R.string.productDetail_remind_me_alert_text)) != null)
        assertEquals(null, app.cartCount.value)

        // A single product with no stock: the page itself swaps its buttons for Remind me.
        val single = open("power-bank", "tech-corner")
        assertTrue(single.view<View>(R.id.no_stock_text).isShown && single.view<View>(R.id.remind_me_btn).isShown)
        assertFalse(single.view<View>(R.id.add_to_bag_btn).isShown || single.view<View>(R.id.buy_now_btn).isShown)
    }

    @Test fun theDiscountGraphicFollowsTheLanguage() {
        signIn()
        fun graphic() = shadowOf(open("classic-tee-black-m").view<ImageView>(R.id.discount_image).drawable).createdFromResId
        assertEquals(R.drawable.ic_discount_graph, graphic())
        prefs.language = "km"
        assertEquals(R.drawable.ic_discount_graph_kh, graphic())
    }
}
