/*
 * Runs the delete-account dialog from profile detail twice in one test. The first try uses a phone
 * that is not the account's and must show the incorrect-phone error. The second uses the signed-in
 * phone and must unlink every Firebase provider, clear the session and delete the account on the
 * backend. The test starts from freshBackend and ends by tapping got it, which must start
 * MainActivity.
 */
package com.dalletor.app.views.delete_account

import android.widget.EditText
import com.dalletor.app.MainActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import testing.AppTest

/** Deleting the account from profile detail: the typed phone must be the account's; then unlink, delete, log out. */
class DeleteAccountTest : AppTest() {
    @Test fun aWrongPhoneIsRefusedAndTheRightOneDeletesTheAccount() {
        freshBackend()
        signIn()
        // Kept so it can be put back after logout, to prove the backend no longer knows the
        // account.
        val session = prefs.sessionToken
        val auth = FirebaseAuth.getInstance()
        // Links a Google credential to the Firebase user so the unlink step has a provider to
        // remove.
        auth.signInWithCredential(GoogleAuthProvider.getCredential("dara@example.com", null))
        val screen = shell(R.id.profileDetailFragment)
        screen.tap(R.id.delete_account_layout)
        val dialog = dialogRoot()

        dialog.child<EditText>(R.id.phone_edit).setText("012999999")
        dialog.tap(R.id.delete_btn)
        // The error shows in a second dialog on top, hence the new dialogRoot(); tapping OK closes
        // it and leaves the delete dialog open for the second try.
        assertNotNull(dialogRoot().withText(app.getString(R.string.error_incorrect_phone_number)))
        dialogRoot().tapText("OK")

        dialog.child<EditText>(R.id.phone_edit).setText("012345678")
        dialog.tap(R.id.delete_btn)
        assertNotNull(until { dialog.withText(app.getString(R.string.ui_account_deleted)) })
        assertEquals(emptyList<String>(), auth.currentUser!!.providerData.map { it.providerId })
        assertNull(prefs.sessionToken)
        // Restores the old token for one profile call only, then clears it again so the signed-out
        // state is what remains.
        prefs.sessionToken = session
        assertFalse(runBlocking { app.repo.getProfile() }.success)  // the account is gone
        prefs.sessionToken = null

        dialog.tap(R.id.got_it_btn)
        assertEquals(MainActivity::class.java.name, appStarted()!!.component!!.className)
    }
}
