package com.dalletor.app.views.profile

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kh.com.aeonmalllogiplus.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testing.AppTest

/** The profile tab: the signed-in view with its wishlist, active-order count and the screens it opens, or a visitor sent to log in first. */
class ProfileTest : AppTest() {

    @Test fun signedInShowsTheNameAndWishlistAndOpensActiveOrders() {
        signIn()
        val tab = mainTab(R.id.profileFragment)
        assertSoon("Dara Sok") { tab.text(R.id.profile_txt) }
        assertEquals(View.GONE, tab.view<View>(R.id.non_login_container).visibility)
        assertSoon(2) { tab.view<RecyclerView>(R.id.product_wishlist).adapter!!.itemCount }
        assertSoon(2) { tab.view<View>(R.id.active_order_icon).badgeNumber() }  // MO-1001 new, MO-1002 shipping

        tab.tap(R.id.active_order_container)
        val (screen, args) = appStarted()!!.shellTarget()
        // The active-order count opens the order list already filtered to "active".
        assertEquals(R.id.orderListFragment to "active", screen to args!!.getString("statusType"))
    }

    @Test fun aVisitorLogsInFirstAndComesBackSignedIn() {
        signIn()
        // Signing in and then clearing the token leaves the seeded data with a visitor.
        prefs.sessionToken = null
        val tab = mainTab(R.id.profileFragment)
        assertEquals(View.VISIBLE, tab.view<View>(R.id.non_login_container).visibility)

        tab.tap(R.id.my_voucher_container)
        val login = appStarted()!!
        assertEquals(R.id.loginFragment, login.shellTarget().first)
        prefs.sessionToken = backend.sessionFor(PHONE)  // as the login screen leaves it
        // Handing RESULT_OK back is what makes the tab reload as signed in.
        shadowOf(tab).receiveResult(login, Activity.RESULT_OK, null)
        settle()
        assertSoon("Dara Sok") { tab.text(R.id.profile_txt) }
    }
}
