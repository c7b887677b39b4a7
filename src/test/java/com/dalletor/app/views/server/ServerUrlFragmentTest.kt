package com.dalletor.app.views.server

import androidx.recyclerview.widget.RecyclerView
import com.dalletor.app.MainActivity
import com.dalletor.app.views.ShellActivity
import kh.com.aeonmalllogiplus.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import stubs.backend.BackendServer
import testing.AppTest

/** The server-URL screen, reached from the settings: Save sends the app's next requests to the typed server, Reset clears it. */
class ServerUrlFragmentTest : AppTest() {

    @Test fun saveSendsTheNextRequestsToTheTypedServerAndResetClearsIt() {
        // A second backend on a free port. It is stopped in finally so that a failed check does
        // not leave it running.
        val other = BackendServer.start(0)
        try {
            signIn()
            val rows = shell(R.id.profileSettingFragment).view<RecyclerView>(R.id.setting_row)
            // The third laid-out settings row opens the server-URL screen.
            rows.getChildAt(2).performClick()
            settle()
            val screen = launch(ShellActivity::class.java, appStarted()!!)
            screen.type(R.id.server_url_edit, other.baseUrl())
            screen.tap(R.id.save_button)
            assertEquals(other.baseUrl(), prefs.apiUrl)
            // Saving restarts the app at its launch activity.
            assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, appStarted()!!.component)
            // A phone login (the app's own repo) asks the typed server for its code.
            shell(R.id.loginPhoneFragment).apply { type(R.id.phone_edit, "12345678"); tap(R.id.continue_btn) }
            assertNotNull(other.codeSentTo(PHONE))

            // A session only the other server knows: the first one would answer 900 and the app would drop it.
            val session = other.sessionFor(PHONE).also { prefs.sessionToken = it }
            launch(MainActivity::class.java)
            assertEquals(session, prefs.sessionToken)

            // Reset clears the setting instead of writing a default URL.
            shell(R.id.serverUrlFragment).tap(R.id.reset_button)
            assertNull(prefs.apiUrl)
        } finally {
            other.stop()
        }
    }
}
