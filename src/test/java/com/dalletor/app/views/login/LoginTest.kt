/*
 * Exercises the login screens: Google and Facebook sign-in for existing accounts, a cancelled
 * Google sign-in, Apple sign-in for a new account, phone login with a code, and the skip and terms
 * links. Each outcome is read from prefs.sessionToken and from the next started shell intent. That
 * intent's fragment extra names the destination and its bundle extra holds the arguments. open
 * launches such an intent as the next screen.
 */
package com.dalletor.app.views.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalletor.app.views.ShellActivity
import com.facebook.internal.FacebookInitProvider
import com.google.android.material.textfield.TextInputLayout
import kh.com.aeonmalllogiplus.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppTest

class LoginTest : AppTest() {
    /** The next screen started (permission requests are passed over). */
    private fun started() = generateSequence { nextStarted() }.firstOrNull { it.hasExtra("fragment") }

    /**
     * Both throw if the intent has no extras; they are only used on intents from started(), which
     * carry the fragment extra.
     */
    private fun Intent.destination() = extras!!.getInt("fragment")
    private fun Intent.args() = extras!!.getBundle("bundle")

    /** Opens the screen a started shell intent names, as the system would. */
    private fun open(intent: Intent) = launch(ShellActivity::class.java, intent)

    @Test fun googleAccountThatExistsOpensItsSession() {
        val login = shell(R.id.loginFragment)
        login.tap(R.id.google_btn)
        login.account("dara@example.com")
        assertNotNull(prefs.sessionToken)
        // An existing account gets a stored session and lands on mall choice.
        assertEquals(R.id.chooseMallFragment, started()!!.destination())
    }

    @Test fun facebookAccountThatExistsOpensItsSession() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)  // as Android does at the app's start
        val login = shell(R.id.loginFragment)
        login.tap(R.id.facebook_btn)
        login.account("mina@example.com")
        assertNotNull(prefs.sessionToken)
        assertEquals(R.id.chooseMallFragment, started()!!.destination())
    }

    @Test fun aCancelledGoogleSignInShowsTheAppsMessageAndFreesTheScreen() {
        val login = shell(R.id.loginFragment)
        login.tap(R.id.google_btn)
        // Without an account the screen must show the app's cancel message, hide the progress bar
        // again and store no session.
        login.account(null)
        assertNotNull(dialogRoot().withText(login.getString(R.string.login_with_google_cancel)))
        assertEquals(View.GONE, login.view<View>(R.id.login_progress_bar).visibility)
        assertNull(prefs.sessionToken)
    }

    @Test fun appleAccountThatIsNewGoesToThePhoneStep() {
        val login = shell(R.id.loginFragment)
        login.tap(R.id.apple_btn)
        // A new Apple account gets no session; its credential travels to the phone step as a
        // Parcelable argument.
        val next = started()!!
        assertEquals(R.id.loginPhoneFragment, next.destination())
        assertNotNull(next.args()!!.getParcelable<android.os.Parcelable>("credential"))
        assertNull(prefs.sessionToken)
    }

    @Test fun phoneLoginWithCodeSavesTheSession() {
        val phone = shell(R.id.loginPhoneFragment)
        phone.tap(R.id.continue_btn)
        // An empty number is refused with an error on the field and starts no screen.
        assertEquals(phone.getString(R.string.error_empty_phone_number), phone.view<TextInputLayout>(R.id.phone_til).error)
        assertNull(started())

        phone.type(R.id.phone_edit, "12345678")
        phone.tap(R.id.continue_btn)
        val next = started()!!
        assertEquals(R.id.loginPhoneVerifyFragment, next.destination())
        // The number from the arguments is the key later used to look up the code the backend
        // sent.
        val number = next.args()!!.getString("phoneNumber")!!
        val verify = open(next)
        // The countdown text must hold a non-zero digit, and resend must stay disabled.
        assertTrue(verify.text(R.id.code_expire_text).any { it.isDigit() && it != '0' })
        assertTrue(!verify.view<android.view.View>(R.id.resend_btn).isEnabled)

        // A wrong code must set a field error and store no session.
        verify.type(R.id.phone_edit, "000000")
        settle()
        assertTrue(verify.view<TextInputLayout>(R.id.phone_til).error!!.isNotEmpty())
        assertNull(prefs.sessionToken)

        // codeSentTo gives the code issued to that number, so the right code can be typed.
        verify.type(R.id.phone_edit, backend.codeSentTo(number)!!)
        settle()
        assertNotNull(prefs.sessionToken)
        // On success the verify screen finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(verify).resultCode)
        assertTrue(verify.isFinishing)
    }

    @Test fun skipTermsAndBanners() {
        val login = shell(R.id.loginFragment)
        // The welcome pager must hold three images.
        assertEquals(3, login.view<RecyclerView>(R.id.image_pager).adapter!!.itemCount)
        login.tap(R.id.skip_btn)
        assertEquals(R.id.chooseMallFragment, started()!!.destination())
        // The same login activity is reused after skip, and each tap's intent is read in order.
        login.tap(R.id.term_of_service)
        val web = started()!!
        assertEquals(R.id.webPageFragment, web.destination())
        // The terms page url must start with the test backend's base url.
        assertTrue(web.args()!!.getString("url")!!.startsWith(backend.baseUrl()))
    }
}
