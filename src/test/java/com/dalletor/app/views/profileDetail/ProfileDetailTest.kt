/*
 * Drives the profile detail screen and checks each edit through the backend's stored profile, read
 * directly with the app's repo. freshBackend runs before every test, so each test starts from the
 * seeded profile. Edits go through dialogs and sheets reached with dialogRoot or ShadowDialog,
 * then are polled until the stored profile changes. Linked sign-ins are set up through
 * FirebaseAuth and answered with the account helper.
 */
package com.dalletor.app.views.profileDetail

import android.Manifest
import android.view.View
import android.widget.EditText
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import java.util.Calendar
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.AppTest

/** Profile detail: the account's fields, name and gender saved (a malformed email refused), linked sign-ins, the once-only date of birth in its age range, the photo. */
class ProfileDetailTest : AppTest() {
    /**
     * Every test edits the profile, so the backend is restarted from its seed each time to keep
     * earlier edits out.
     */
    @Before fun fromTheSeed() = freshBackend()  // the tests change the profile

    /**
     * Calls the repo synchronously and fails with a null-pointer error if the response carries no
     * data.
     */
    private fun profile() = runBlocking { app.repo.getProfile() }.data!!

    @Test fun showsTheAccountAndSavesANewName() {
        signIn()
        val screen = shell(R.id.profileDetailFragment)
        // The gender is stored as a code, as the female test shows with F, but it is shown as a
        // word.
        assertEquals(listOf(PHONE, "dara@example.com", "Male"), listOf(R.id.phone_number_text, R.id.email_text, R.id.gender_text).map { screen.text(it) })
        // The seeded user already has a date of birth, so the birth entry is hidden, in keeping
        // with a date that can be set only once.
        assertEquals(View.GONE, screen.view<View>(R.id.birth_view).visibility)

        screen.tap(R.id.edit_profile_txt)
        // The edit dialog is taken from ShadowDialog so its text field can be filled before OK is
        // tapped.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edit_text_field)!!.setText("Dara Sokha")
        dialogRoot().tapText("OK")
        // The stored profile is checked first, and then the screen's own label.
        assertSoon("Dara Sokha") { profile().fullName!! }
        assertSoon("Dara Sokha") { screen.text(R.id.edit_profile_txt) }

        screen.tap(R.id.email_view)  // an address the pattern refuses is not sent
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edit_text_field)!!.setText("dara@")
        dialogRoot().tapText("OK")
        // The refusal is checked both as a toast and by the stored email staying unchanged.
        assertEquals("invalid email", ShadowToast.getTextOfLatestToast())
        assertEquals("dara@example.com", profile().email)
    }

    @Test fun theGenderSheetSavesFemale() {
        signIn()
        val screen = shell(R.id.profileDetailFragment)
        screen.tap(R.id.gender_view)
        dialogRoot().tap(R.id.female)
        // Choosing female stores the code F.
        assertSoon("F") { profile().gender!! }
    }

    @Test fun aBirthDateOutsideTenToSeventyYearsIsRefusedAndOneInsideIsSavedOnConfirm() {
        // This seeded phone has no date of birth, so the birth entry is offered.
        signIn("+85598765432")  // no date of birth yet
        val screen = shell(R.id.profileDetailFragment)
        screen.tap(R.id.birth_layout)
        val sheet = dialogRoot()
        fun pick(yearsAgo: Int) {
            // The picker's date is set directly to today minus the given years, and then Save is
            // tapped.
            sheet.child<SingleDateAndTimePicker>(R.id.picker).setDefaultDate(Calendar.getInstance().apply { add(Calendar.YEAR, -yearsAgo) }.time)
            sheet.tap(R.id.save_date_btn)
        }
        pick(5)
        // Five years is under the lower bound of ten, so the range message dialog appears and must
        // be dismissed with OK.
        assertNotNull(dialogRoot().withText("You must be older than 10 or younger than 70"))
        dialogRoot().tapText("OK")
        pick(30)
        // Thirty years is inside the range, so a confirmation follows, and only Confirm saves the
        // date.
        dialogRoot().tapText("Confirm")
        val year = Calendar.getInstance().get(Calendar.YEAR) - 30
        // Only the year is compared, so the day the test runs does not matter.
        assertSoon(year) { profile().dateOfBirth?.year ?: 0 }
        // Once a date is saved, the birth entry hides again.
        assertSoon(View.GONE) { screen.view<View>(R.id.birth_view).visibility }
    }

    @Test fun theGoogleSignInShowsLinkedAndAppleLinksToo() {
        signIn()
        // Signing in with a Google credential makes Google the current provider, so its link
        // button hides and the Apple one stays.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("dara@example.com", null))
        val screen = shell(R.id.profileDetailFragment)
        assertEquals(View.GONE to View.VISIBLE, screen.view<View>(R.id.google_btn).visibility to screen.view<View>(R.id.apple_btn).visibility)
        screen.tap(R.id.apple_btn)
        assertSoon(View.GONE) { screen.view<View>(R.id.apple_btn).visibility }
        assertEquals(View.VISIBLE, screen.view<View>(R.id.acc_apple).visibility)
    }

    @Test fun anAppleSignedUserLinksGoogleAndFacebook() {
        // Without the Facebook init provider set up, the Facebook button would run an
        // uninitialised SDK.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)  // as Android does at the app's start
        signIn()
        // The provider id marks this user as signed in with Apple, so both other link buttons are
        // offered.
        FirebaseAuth.getInstance().signInWithCredential(AuthCredential("apple.com", "apple-account"))
        val screen = shell(R.id.profileDetailFragment)
        screen.tap(R.id.google_btn)
        // account answers the provider activity the button started; the linked address then shows
        // in its row.
        screen.account("dara@example.com")
        assertSoon("dara@example.com") { screen.text(R.id.acc_google) }
        screen.tap(R.id.fb_btn)
        screen.account("dara@facebook.example")
        assertSoon("dara@facebook.example") { screen.text(R.id.acc_fb) }
    }

    @Test fun aCameraPhotoIsUploadedToTheProfile() {
        signIn()
        // The camera permission is granted beforehand, so no permission prompt stops the flow.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val screen = shell(R.id.profileDetailFragment)
        screen.tap(R.id.profile_detail_image)
        dialogRoot().tap(R.id.camera)
        // until polls the stored profile until its photo is set, then returns it.
        assertNotNull(until { profile().photo })
    }
}
