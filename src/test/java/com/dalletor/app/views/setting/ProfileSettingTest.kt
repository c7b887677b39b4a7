/*
 * Checks the settings screen: choosing a language, the rows that open web pages, and signing out.
 * Each test opens settings in ShellActivity and reads the starts the app recorded. Sign-out is
 * checked twice: the screen's result reaches the main screen, and the old token no longer works on
 * the backend.
 */
package com.dalletor.app.views.setting

import android.app.Activity
import android.view.View
import com.dalletor.app.views.ShellActivity
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testing.AppTest

/** Settings: the language sheet, rows opening web pages, and sign out back to the profile tab. */
class ProfileSettingTest : AppTest() {

    @Test fun theLanguageSheetStoresKhmerAndRestartsTheApp() {
        signIn()
        val settings = shell(R.id.profileSettingFragment)
        assertEquals("English", settings.text(R.id.general_language_txt))
        settings.tap(R.id.language_btn)
        dialogRoot().tap(R.id.khmer_language_btn)
        assertEquals("km", prefs.language)
        // Storing the language is followed by a start of the app's launch activity, which stands
        // for the restart.
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, appStarted()!!.component)
    }

    @Test fun aRowOpensItsWebPage() {
        signIn()
        val settings = shell(R.id.profileSettingFragment)
        settings.row(R.id.setting_row, 0).performClick()
        val (screen, args) = appStarted()!!.shellTarget()
        assertEquals(R.id.webPageFragment, screen)
        // The first row is the privacy policy, and its URL is built on the backend's base URL.
        assertEquals("Privacy Policy" to backend.baseUrl() + "pages/privacy-policy.html", args!!.getString("title") to args.getString("url"))
    }

    @Test fun signingOutEndsTheSessionAndTheProfileTabShowsAVisitor() {
        signIn()
        val session = prefs.sessionToken
        val main = mainTab(R.id.profileFragment)
        main.tap(R.id.setting_btn)
        val open = appStarted()!!
        val settings = launch(ShellActivity::class.java, open)
        settings.tap(R.id.sign_out_btn)
        // Sign-out finishes settings once the backend answers, so the test waits for isFinishing
        // to turn true.
        until { settings.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(settings).resultCode)
        assertNull(prefs.sessionToken)
        prefs.sessionToken = session
        // The old token is put back only to show that the backend rejects it, and is then cleared
        // again.
        assertFalse(runBlocking { app.repo.getProfile() }.success)  // the server forgot the session
        prefs.sessionToken = null

        // Handing RESULT_OK back to the main screen makes the profile tab redraw in its visitor
        // state.
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, null)
        settle()
        assertEquals(View.VISIBLE, main.view<View>(R.id.non_login_container).visibility)
    }
}
