/*
 * Takes a product from the to-review list into the rating form, fills it, submits it, and then
 * reads the saved review from the success screen. Each step is a separate ShellActivity, launched
 * from the intent the previous screen recorded. Validation is checked in order, stars before text,
 * through the newest message dialog.
 */
package com.dalletor.app.views.ratingDetail

import android.Manifest
import android.view.View
import android.widget.RatingBar
import com.dalletor.app.MainActivity
import com.dalletor.app.views.ShellActivity
import kh.com.aeonmalllogiplus.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppTest

/** Writing a review from the to-review list (stars, text, photos), then reading it from the success screen. */
class RatingDetailTest : AppTest() {
    /**
     * Reads the body of the newest dialog through the platform message id.
     */
    private fun message() = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()

    /**
     * Clicks the review button of the first to-review row and launches the form from the intent it
     * recorded.
     */
    private fun openForm() = shell(R.id.toReviewFragment).let { list ->
        list.row(R.id.review_list, 0).child<View>(R.id.review_btn).performClick()
        launch(ShellActivity::class.java, nextStarted())
    }

    @Test fun aNewReviewNeedsStarsAndTextTakesPhotosAndIsThenShown() {
        signIn()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val form = openForm()
        assertEquals("The Night Market (Novel)", form.text(R.id.product_name))

        // The photo list starts with an add slot; adding a photo turns row 0 into a photo and adds
        // a new slot after it.
        form.row(R.id.photo_list, 0).child<View>(R.id.add_button).performClick()
        settle()
        assertTrue(form.row(R.id.photo_list, 0).child<View>(R.id.photo_container).isShown)
        form.row(R.id.photo_list, 1).child<View>(R.id.add_button).performClick()
        settle()
        // Two photos added and one removed leave one photo and the add slot, so the adapter counts
        // 2.
        form.row(R.id.photo_list, 0).child<View>(R.id.remove_button).performClick()
        settle()
        assertEquals(2, form.view<androidx.recyclerview.widget.RecyclerView>(R.id.photo_list).adapter!!.itemCount)

        form.tap(R.id.submit_btn)
        // With neither stars nor text, the rating message comes first.
        assertEquals("Please choose a rating.", message())
        form.view<RatingBar>(R.id.rating_star).rating = 4f
        form.tap(R.id.submit_btn)
        assertEquals("Please write a review.", message())
        form.type(R.id.rating_text, "Could not put it down.")
        form.tap(R.id.submit_btn)
        // A valid submit finishes the form and starts the success screen.
        assertTrue(form.isFinishing)
        val success = nextStarted()!!
        assertEquals(R.id.reviewSuccessFragment, success.shellTarget().first)

        launch(ShellActivity::class.java, success).tap(R.id.view_reviewed_btn)
        val read = launch(ShellActivity::class.java, nextStarted())
        assertEquals("Could not put it down.", read.text(R.id.rating_text))
        assertEquals(4f, read.view<RatingBar>(R.id.rating_star).rating)
        // The saved review keeps one photo, the one left after the removal.
        assertEquals(1, read.view<androidx.recyclerview.widget.RecyclerView>(R.id.photo_list).adapter!!.itemCount)
        read.tap(R.id.back_btn)
        // Back from the read screen starts MainActivity.
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
