/*
 * Robolectric tests drive the app's entry points: each test signs in, launches an activity with an
 * intent, and reads the next started intent to see where control went. Deep links and push
 * payloads take one path. MainActivity turns the link into a ShellActivity intent whose "fragment"
 * extra names the destination and whose "bundle" extra holds its arguments. Dialogs are read back
 * as the latest shown one, so each dialog check must come right after the step that opens it, and
 * settle runs after each dialog button click.
 */
package com.dalletor.app

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dalletor.app.utils.PushService
import com.dalletor.app.views.ShellActivity
import com.dalletor.app.views.notification.NotificationAdapter
import com.dalletor.app.views.splashscreen.SplashScreenActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import kh.com.aeonmalllogiplus.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import testing.AppTest

/** The start: launcher to main screen, deep links and push payloads routed to their screens, the mall and root dialogs. */
class MainActivityTest : AppTest() {
    /**
     * Its mall slug matches the signed-in mall, so no switch dialog appears; the last segment is
     * the promotion id the router must pass on.
     */
    private val promotionLink = "https://mall.example.com/en/riverside/promotion/promo-1"


    /**
     * A getter, so every read fetches whichever dialog was shown last; the cast throws if that one
     * is not an AlertDialog.
     */
    private val dialog get() = ShadowDialog.getLatestDialog() as AlertDialog
    /**
     * Reads the standard message view of the AlertDialog; the !! throws if it has none.
     */
    private fun dialogMessage() = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test fun theLauncherShowsTheSplashThenTheTabsWithTheMallsData() {
        signIn()
        // The package's launch intent is what the home screen sends, so the splash starts as in a
        // real launch.
        val splash = launch(SplashScreenActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        val next = appStarted()!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The splash must finish after starting main, so back does not return to it.
        assertTrue(splash.isFinishing)

        val main = launch(MainActivity::class.java, next)
        val tabs = main.view<BottomNavigationView>(R.id.bottom_nav).menu
        // Ids are compared by position over the whole menu, so adding or reordering a tab fails
        // here.
        assertEquals(listOf(R.id.homeFragment, R.id.notificationFragment, R.id.profileFragment), (0 until tabs.size()).map { tabs.getItem(it).itemId })
        assertTrue(main.shownTexts().containsAll(listOf("Urban Threads", "Classic Tee")))
    }

    @Test fun aDeepLinkOpensItsScreen() {
        signIn()
        // MainActivity does not show the promotion itself; it starts ShellActivity, read back
        // below.
        launch(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(promotionLink)))
        val shell = appStarted()!!
        assertEquals(R.id.promotionDetailFragment, shell.getIntExtra("fragment", 0))
        assertTrue(launch(ShellActivity::class.java, shell).shownTexts().contains("Summer Sale"))

        // A page link keeps its own query and fragment; the mobile view joins the query.
        launch(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://mall.example.com/en/riverside/page/about?tab=2#faq")))
        val (page, args) = appStarted()!!.shellTarget()
        assertEquals(R.id.webPageFragment, page)
        // The link already has a query, so view_type=mobile is joined with & and placed before
        // #faq.
        assertEquals("https://mall.example.com/en/riverside/page/about?tab=2&view_type=mobile#faq", args!!.getString("url"))
    }

    @Test fun aPushNotificationOpensMainWhichRoutesItsLink() {
        signIn()
        // The service is created through Robolectric so onMessageReceived runs with a working
        // context.
        Robolectric.buildService(PushService::class.java).create().get()
            .onMessageReceived(RemoteMessage(mapOf("deeplink" to promotionLink), RemoteMessage.Notification("Summer Sale", "Up to 20% off")))
        // single() fails if the push posted no notification or more than one.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // Sending the content intent is what a tap on the notification does; it must open
        // MainActivity, not the target screen.
        notification.contentIntent.send()
        val main = appStarted()!!
        assertEquals(MainActivity::class.java.name, main.component!!.className)

        // Only when MainActivity runs with that intent does the link become a ShellActivity start
        // carrying the promotion id.
        launch(MainActivity::class.java, main)
        val shell = appStarted()!!
        assertEquals(R.id.promotionDetailFragment, shell.getIntExtra("fragment", 0))
        assertEquals("promo-1", shell.getBundleExtra("bundle")!!.getString("promotionId"))
    }

    @Test fun aPushWithTheLinkOfAnOrderNotificationOpensTheOrderWithNoMallDialog() {
        signIn()
        // Tab 1 lists order notifications; the link is taken from that list, so the push carries
        // exactly what the list holds.
        val notifications = mainTab(R.id.notificationFragment).apply { view<TabLayout>(R.id.tabs).getTabAt(1)!!.select(); settle() }
        val link = (notifications.view<RecyclerView>(R.id.notification_orders).adapter as NotificationAdapter).snapshot()
            .first { it?.title == "Your order is on its way" }!!.data!!.deeplink!!
        Robolectric.buildService(PushService::class.java).create().get()
            .onMessageReceived(RemoteMessage(mapOf("deeplink" to link), RemoteMessage.Notification("Your order is on its way", null)))
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent.send()

        launch(MainActivity::class.java, appStarted()!!)
        // An order link must not ask to switch malls; the ?. and == true also pass when no dialog
        // was ever shown.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        // Comparing a pair reports the id and the argument in one failure, and gives null when
        // nothing started.
        assertEquals(R.id.orderDetailFragment to "MO-1002", appStarted()?.shellTarget()?.let { (id, args) -> id to args?.getString("mallOrderNum") })
    }

    @Test fun aLinkToAnotherMallAsksBeforeSwitching() {
        signIn()
        // hillview differs from the signed-in mall, so MainActivity asks before acting on the
        // link.
        launch(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://mall.example.com/en/hillview/promotion/promo-4")))
        assertEquals(app.getString(R.string.deeplink_change_mall_message), dialogMessage())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        // Confirming stores the new mall and restarts MainActivity.
        assertEquals("hillview", prefs.selectedMallId)
        assertEquals(MainActivity::class.java.name, appStarted()!!.component!!.className)
    }

    @Test fun aDisabledMallFromTheServerOpensTheMallChoice() {
        // The signed-in mall is one the test data reports as disabled, so a plain launch shows the
        // disabled message.
        signIn(mall = "old-town")
        launch(MainActivity::class.java)
        assertEquals(app.getString(R.string.common_mall_disabled), dialogMessage())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals(R.id.chooseMallFragment, appStarted()!!.getIntExtra("fragment", 0))
    }

    @Test fun aRootedDeviceIsToldAndTheAppCloses() {
        // "test-keys" in Build.TAGS marks a build signed with test keys; no signIn is needed for
        // the root dialog to appear.
        ShadowBuild.setTags("test-keys")
        val main = launch(MainActivity::class.java)
        assertEquals("Your device is rooted, sorry we need to close", dialogMessage())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        // Confirming the root dialog finishes the activity.
        assertTrue(main.isFinishing)
    }
}
