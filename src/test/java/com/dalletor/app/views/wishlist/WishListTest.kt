/*
 * Opens the wishlist, follows one product to its page, and takes it off there with the heart. The
 * wishlist is then paused and resumed so it reads the list again, and the product must be gone
 * while the others stay.
 */
package com.dalletor.app.views.wishlist

import android.widget.ImageView
import app.ui2.createShellIntent
import com.dalletor.app.views.ShellActivity
import kh.com.aeonmalllogiplus.app.R
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppTest

/** The wishlist: its products, one opened, taken off there and gone on return. */
class WishListTest : AppTest() {

    @Test fun theWishlistOpensAProductWhoseHeartTakesItOff() {
        signIn()
        // The list is built by hand rather than with launch, so the test can pause and resume it
        // later.
        val list = Robolectric.buildActivity(ShellActivity::class.java, createShellIntent(app, R.id.wishListFragment)).setup()
        try {
            settle()
            assertSoon(true) { list.get().shownTexts().containsAll(listOf("Summer Wrap Dress", "Bluetooth Speaker")) }
            list.get().tapText("Bluetooth Speaker")
            val page = launch(ShellActivity::class.java, nextStarted()!!)
            assertSoon("Bluetooth Speaker") { page.text(R.id.product_name) }
            page.tap(R.id.fav_btn)
            assertSoon(R.drawable.ic_heart) { shadowOf(page.view<ImageView>(R.id.fav_btn).drawable).createdFromResId }
            // Pause and resume stand for coming back to the list, which is when it refreshes.
            list.pause().resume()
            assertSoon(true) { list.get().shownTexts().let { "Summer Wrap Dress" in it && "Bluetooth Speaker" !in it } }
        } finally {
            // Closes the hand-built activity, since closeActivities only tracks controllers made
            // by launch.
            runCatching { list.pause().stop().destroy() }
        }
    }
}
