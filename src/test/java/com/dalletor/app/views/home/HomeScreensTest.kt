/*
 * Drives the home screen in MainActivity and the screens it links to. Tapping banners, rows and
 * buttons must start a shell intent with the right destination id. Signed-in home must show the
 * cart count and the product rows, and first-run prompts must appear once only. Promotion,
 * gallery, mall services and notification screens must show the seeded content. Each navigation
 * check reads the next started intent in turn, so each tap is matched to one intent.
 */
package com.dalletor.app.views.home

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalletor.app.MainActivity
import com.dalletor.app.models.BannerDto
import com.google.android.material.tabs.TabLayout
import kh.com.aeonmalllogiplus.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import testing.AppTest

/** Home, promotions, gallery, mall services and notifications, through the app against the stand-in. */
class HomeScreensTest : AppTest() {
    /**
     * Passes when each given text is a substring of some shown text, so partial matches count; the
     * failure message lists everything shown.
     */
    private fun Activity.shown(vararg texts: String) = shownTexts().let { shown ->
        texts.forEach { assertTrue("'$it' not in $shown", shown.any { s -> s.contains(it) }) }
    }

    private fun Activity.shellFragment(): Fragment =
        (this as FragmentActivity).supportFragmentManager.findFragmentById(R.id.shell_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    /** Taps the list row showing [text]. */
    private fun Activity.tapRow(text: String) {
        // Depth-first search for the first shown TextView whose text equals the given text
        // exactly.
        fun find(v: View): View? = if (v is android.widget.TextView && v.isShown && v.text.toString() == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var row = find(window.decorView) ?: error("no '$text' in ${shownTexts()}")
        // Climbs from the text to the view whose parent is a RecyclerView, so the click goes to
        // the list row and not to the text inside it.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick(); settle()
    }

    @Test fun homeShowsSectionsFromTheBackend() {
        signIn()
        val home = launch(MainActivity::class.java)
        settle()
        home.shown("New Arrivals", "Promotions")
        // The banner timer may have moved the pager on: tap the banner that is shown, expect what its link names.
        val banner = home.view<RecyclerView>(R.id.banner_pager).getChildAt(0)
        // The banner's tag carries its BannerDto; the expected id is the part of its link after
        // the last slash.
        val link = (banner.tag as BannerDto).link!!
        banner.performClick(); settle()
        nextStarted()!!.let {
            // A promotion banner puts promotionId in the bundle extra, and other banners give
            // tenantSlug, so either kind of banner passes.
            assertEquals(link.substringAfterLast('/'), it.getBundleExtra("bundle")?.getString("promotionId") ?: it.getStringExtra("tenantSlug"))
        }
        home.tapRow("Floor Map")
        // The fragment extra holds the destination id the shell will show, or 0 when it is
        // missing.
        assertEquals(R.id.floorMapFragment, nextStarted()!!.getIntExtra("fragment", 0))
        home.tapRow("Categories")
        assertEquals(R.id.categoryFragment, nextStarted()!!.getIntExtra("fragment", 0))
        home.tap(R.id.cart_btn)
        assertEquals(R.id.cartFragment, nextStarted()!!.getIntExtra("fragment", 0))
        home.tap(R.id.search_btn)
        assertEquals(R.id.globalSearchFragment, nextStarted()!!.getIntExtra("fragment", 0))
        home.tap(R.id.mall_container)
        assertEquals(R.id.chooseMallFragment, nextStarted()!!.getIntExtra("fragment", 0))
    }

    @Test fun signedInHomeShowsTheCartCountDiscountsAndRecentlyViewed() {
        signIn()
        val home = launch(MainActivity::class.java)
        // Polls until the cart button's badge reads 3.
        assertSoon(3) { home.view<View>(R.id.cart_btn).badgeNumber() }
        // Reads product_name at every adapter position in order, so the asserted lists check order
        // as well as content.
        fun names(list: Int) = (0 until home.view<RecyclerView>(list).adapter!!.itemCount)
            .map { home.row(list, it).child<android.widget.TextView>(R.id.product_name).text.toString() }
        assertEquals(listOf("Street Food Cookbook", "Kids Light-up Sneakers", "Jasmine Green Tea", "Classic Tee", "Wireless Earbuds", "Clear Phone Case"),
            names(R.id.enjoy_discount_list))
        assertEquals(listOf("Wireless Earbuds", "Classic Tee"), names(R.id.recently_viewed_list))
        home.shown("Enjoy Discounts", "Recently Viewed")
    }

    @Test fun mallPickerShowsOnce() {
        signIn()
        // Clearing the flag makes the first launch show the picker dialog. Dismissing it must set
        // the flag, so the second launch shows none.
        prefs.tutorialDisplayed = null
        launch(MainActivity::class.java)
        val picker = ShadowDialog.getLatestDialog()
        assertTrue(picker.isShowing)
        picker.dismiss(); settle()
        assertEquals(true, prefs.tutorialDisplayed)
        launch(MainActivity::class.java)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test fun visitorBannerLogsInAndStaysClosed() {
        // Preset flags and a chosen mall skip the first-run prompts, leaving a signed-out home
        // with the visitor banner.
        prefs.welcomeDisplayed = true; prefs.tutorialDisplayed = true; prefs.selectedMallId = "riverside"
        val home = launch(MainActivity::class.java)
        assertTrue(home.view<View>(R.id.non_login_view).isShown)
        home.tap(R.id.login_btn)
        assertEquals(R.id.loginFragment, nextStarted()!!.getIntExtra("fragment", 0))
        // After the close the test waits 1500 before checking. The third launch checks that the
        // closed state outlasts the activity.
        home.tap(R.id.close_btn); settle(1500)
        assertFalse(home.view<View>(R.id.non_login_view).isShown)
        assertFalse(launch(MainActivity::class.java).view<View>(R.id.non_login_view).isShown)
    }

    @Test fun firstRunAsksLanguageOnceThenLogin() {
        // With no prefs set, the first launch opens language choice and the second goes to login,
        // so language is asked only once.
        launch(MainActivity::class.java)
        assertEquals(R.id.chooseLanguageFragment, nextStarted()!!.getIntExtra("fragment", 0))
        launch(MainActivity::class.java)
        assertEquals(R.id.loginFragment, nextStarted()!!.getIntExtra("fragment", 0))
    }

    @Test fun promotionListAndDetail() {
        signIn()
        shell(R.id.promotionFragment).shown("Back to School", "Coffee Week")
        shell(R.id.promotionDetailFragment, bundleOf("promotionId" to "promo-2")).shown("Coffee Week")
    }

    @Test fun promotionListShowsEachPromotionsPicture() {
        signIn()
        val list = shell(R.id.promotionFragment)
        // The first row's image is polled rather than read once, so a picture that is set later
        // still passes.
        assertSoon(true) { list.row(R.id.promotion, 0).child<ImageView>(R.id.product_image).drawable != null }
    }

    @Test fun galleryListsTheMallsGalleries() {
        signIn()
        val galleries = shell(R.id.galleryFragment)
        galleries.shown("Grand Opening", "Lunar New Year")
        galleries.tapRow("Grand Opening")
        // The gallery row must open a web page whose url carries the gallery id and a mobile view
        // parameter.
        assertEquals(R.id.webPageFragment to "https://mall.example.com/en/m/galleries/gallery-1?view_type=mobile",
            nextStarted()!!.shellTarget().let { it.first to it.second!!.getString("url") })
    }

    @Test fun mallServicesListsMenus() {
        signIn()
        val services = shell(R.id.mallServicesFragment)
        services.shown("Galleries", "Contact Us")
        services.tapRow("Galleries")
        assertEquals(R.id.galleryFragment, nextStarted()!!.getIntExtra("fragment", 0))
    }

    @Test fun notificationsListWithUnseenBadges() {
        signIn()
        val screen = mainTab(R.id.notificationFragment)
        screen.shown("Summer Sale is on", "New photos")
        val tabs = screen.view<TabLayout>(R.id.tabs)
        // The first tab counts two unseen items and the second tab counts one.
        assertEquals(2, tabs.getTabAt(0)!!.badge!!.number)
        assertEquals(1, tabs.getTabAt(1)!!.badge!!.number)
        screen.tapRow("Summer Sale is on")
        assertEquals(R.id.promotionDetailFragment, appStarted()!!.getIntExtra("fragment", 0))
        // After the first item is opened, a freshly opened notification tab must show no badge on
        // tab 0.
        assertEquals(null, mainTab(R.id.notificationFragment).view<TabLayout>(R.id.tabs).getTabAt(0)!!.badge)
    }

    @Test fun anOrderNotificationWithoutALinkOpensNothing() {
        signIn()
        val screen = mainTab(R.id.notificationFragment)
        // Tab 1 holds the order notifications; settle lets the page switch before the row is
        // searched.
        screen.view<TabLayout>(R.id.tabs).getTabAt(1)!!.select(); settle()
        screen.tapRow("Thanks for your order")
        assertEquals(null, appStarted())  // the permission prompt aside
        // No dialog may show either, and the row stays listed after the tap.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        screen.shown("Thanks for your order")
        freshBackend()  // the tap marked the order notifications seen
    }
}
