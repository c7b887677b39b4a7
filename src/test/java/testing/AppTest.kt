package testing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.ui2.createShellIntent
import com.dalletor.app.MainApp
import com.dalletor.app.MainAppInjector
import com.dalletor.app.utils.AppPreferences
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.BackendServer

/**
 * The app in Robolectric against the stand-in backend, started on a free port for each test class, with
 * the app's server-URL setting pointed at it. Helpers drive screens as a person would.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * One backend per test class. Tests in a class share its data unless freshBackend is called.
     */
    companion object {
        lateinit var backend: BackendServer
        const val PHONE = "+85512345678"

        /**
         * Port 0 lets the system pick a free port.
         */
        @BeforeClass @JvmStatic fun startBackend() { backend = BackendServer.start(0) }
        @AfterClass @JvmStatic fun stopBackend() = backend.stop()
    }

    val app: MainApp get() = RuntimeEnvironment.getApplication() as MainApp
    val prefs: AppPreferences get() = AppPreferences.getInstance(app)
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    @Before fun pointAtBackend() {
        // The preferences are a process-wide singleton: each test starts from its own application's.
        AppPreferences::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        prefs.apiUrl = backend.baseUrl()
        // Tests compare English texts, so the language is reset to English before each one.
        prefs.language = "en"
        // MainApp's own repo is built at start; inject again so it reads the setting.
        (app.generatedComponent() as MainAppInjector).injectMainApp(app)
    }

    /**
     * Closes the newest first, so an activity is closed before the one that started it. A failure
     * closing one does not stop the rest.
     */
    @After fun closeActivities() = controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }

    /** A signed-in seeded user with the first mall chosen, as after login and mall choice. */
    fun signIn(phone: String = PHONE, mall: String = "riverside") {
        // The session comes straight from the backend, without a login round trip.
        prefs.sessionToken = backend.sessionFor(phone)
        prefs.selectedMallId = mall
        // Blocks the test thread on the backend call.
        prefs.malls = kotlinx.coroutines.runBlocking { app.repo.getMalls() }.data  // as MainActivity stores them at start
        prefs.welcomeDisplayed = true
        prefs.tutorialDisplayed = true
    }

    /** The stand-in afresh from its seed, for a test class whose tests change what the others read. */
    fun freshBackend() {
        backend.stop()
        backend = BackendServer.start(0)
        // Points the preferences and the repo at the new port.
        pointAtBackend()
    }

    fun <A : Activity> launch(type: Class<A>, intent: Intent? = null): A {
        val controller = if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent)
        controllers += controller
        // Registered before setup so that closeActivities still destroys it if setup throws.
        controller.setup()
        settle()
        return controller.get()
    }

    /** The main screen on one of its bottom tabs, chosen as a person taps it. */
    fun mainTab(tabId: Int): com.dalletor.app.MainActivity = launch(com.dalletor.app.MainActivity::class.java).apply {
        // Goes through the bottom bar's selection, not a direct fragment switch.
        view<com.google.android.material.bottomnavigation.BottomNavigationView>(kh.com.aeonmalllogiplus.app.R.id.bottom_nav).selectedItemId = tabId
        settle()
    }

    /** Opens one destination in ShellActivity as the app's own navigation does. */
    fun shell(fragmentId: Int, args: Bundle? = null): Activity =
        launch(com.dalletor.app.views.ShellActivity::class.java, createShellIntent(app, fragmentId, args))

    /** Lets the main looper run (time passing) while the app waits on the backend. */
    fun settle(maxMs: Long = 4000) {
        // Ends after four quiet rounds in a row or after maxMs of wall time. Each round is 100 ms
        // of looper time plus a 30 ms sleep, so settling takes at least 120 ms of wall time.
        val end = System.currentTimeMillis() + maxMs
        var quiet = 0
        while (System.currentTimeMillis() < end && quiet < 4) {
            val looper = shadowOf(Looper.getMainLooper())
            val next = looper.nextScheduledTaskTime.toMillis()
            // OkHttp names a thread after the URL it is calling: an answer still to come keeps this busy.
            val calling = Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") }
            // A task due within 2 s of the looper clock counts as busy, but one due later does not
            // hold settle. A next time of 0 means nothing is scheduled.
            val busy = calling || !looper.isIdle || (next > 0 && next - SystemClock.uptimeMillis() < 2000)
            looper.idleFor(Duration.ofMillis(100))
            // The sleep gives background threads real time while the looper's clock is advanced.
            Thread.sleep(30)
            quiet = if (busy) 0 else quiet + 1
        }
    }

    fun <V : View> Activity.view(id: Int): V = findViewById<V>(id) ?: error("no view ${resources.getResourceEntryName(id)}")
    fun Activity.text(id: Int): String = view<TextView>(id).text.toString()
    fun Activity.tap(id: Int) { view<View>(id).performClick(); settle() }
    fun Activity.type(id: Int, text: String) { view<EditText>(id).setText(text); settle(500) }

    /** The texts shown anywhere in this activity's window, for checks on what a person reads. */
    fun Activity.shownTexts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(window.decorView)
        return out
    }

    /** The shown TextView reading exactly [text], under this view. */
    fun View.withText(text: String): TextView? = when {
        !isShown -> null
        this is TextView && this.text.toString() == text -> this
        this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** Lets the app run until [find] gives a value (a reply still on the wire is not seen by settle), or null after [maxMs]. */
    fun <T : Any> until(maxMs: Long = 6000, find: () -> T?): T? {
        val end = System.currentTimeMillis() + maxMs
        while (true) {
            find()?.let { return it }
            // find always runs at least once, even with maxMs 0.
            if (System.currentTimeMillis() > end) return null
            settle(300)
        }
    }

    /** Asserts that [actual] comes to equal [expected] while the app runs. */
    fun <T : Any> assertSoon(expected: T, actual: () -> T) =
        org.junit.Assert.assertEquals(expected, until { actual().takeIf { it == expected } } ?: actual())

    /** Taps the text [text] as a finger would: the nearest view around it that takes a tap. */
    fun View.tapText(text: String) {
        var v: View = until { withText(text) } ?: error("no text $text")
        // Climbs to the nearest clickable ancestor. A text with none fails at the window root.
        while (!v.isClickable) v = v.parent as View
        v.performClick(); settle()
    }
    fun Activity.tapText(text: String) = window.decorView.tapText(text)

    fun View.tap(id: Int) { child<View>(id).performClick(); settle() }

    /** The window of the newest dialog (bottom sheets and message dialogs too). */
    fun dialogRoot(): View = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Answers the sign-in provider (Google's, Facebook's) this activity started with the account of [email], or (null) cancels, as the device's `account` and `back` do. */
    fun Activity.account(email: String?) {
        // Skips other result starts until one a sign-in provider would answer. Throws if none
        // comes.
        val asked = generateSequence { shadowOf(this).nextStartedActivityForResult }.first { stubs.device.Accounts.provider(it.intent) != null }
        val result = stubs.device.Accounts.answer(asked.intent, email)
        shadowOf(this).callOnActivityResult(asked.requestCode, result.resultCode, result.resultData)
        settle()
    }

    /** The next activity the app started itself, past what it handed the system (the permission prompt). */
    fun appStarted(): Intent? = generateSequence { nextStarted() }.firstOrNull { it.component != null }

    /** Row i of the list with this id, as laid out on screen. */
    fun Activity.row(listId: Int, i: Int): View = view<View>(listId).row(i)

    /** Row i of this list (a RecyclerView: a screen's, one nested in a row, a sheet's), scrolled into view. */
    fun View.row(i: Int): View {
        val list = this as androidx.recyclerview.widget.RecyclerView
        list.scrollToPosition(i)
        // Lets the RecyclerView lay out the scrolled-to row before its holder is asked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return list.findViewHolderForAdapterPosition(i)?.itemView ?: error("no row $i in ${resources.getResourceEntryName(id)}")
    }

    /** The number on the badge the app draws on this view's overlay (app.ui2.addBadge), 0 without one. */
    fun View.badgeNumber(): Int {
        // The overlay's drawables are private, so they are read by field name.
        val group = org.robolectric.util.ReflectionHelpers.getField<Any>(overlay, "mOverlayViewGroup")
        return org.robolectric.util.ReflectionHelpers.getField<List<Any>>(group, "mDrawables")
            ?.filterIsInstance<com.google.android.material.badge.BadgeDrawable>()?.lastOrNull()?.number ?: 0
    }

    fun <V : View> View.child(id: Int): V = findViewById<V>(id) ?: error("no view ${resources.getResourceEntryName(id)}")

    /** The fragment ShellActivity shows. */
    val Activity.shown: androidx.fragment.app.Fragment
        get() = (this as androidx.fragment.app.FragmentActivity).supportFragmentManager
            .findFragmentById(kh.com.aeonmalllogiplus.app.R.id.shell_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** The screen id and arguments of a shell start (navigateToShell / createShellIntent). */
    fun Intent.shellTarget(): Pair<Int, Bundle?> = getIntExtra("fragment", 0) to extras?.getBundle("bundle")
}
