/*
 * Opens the user's review list and checks the first row's product name. It then follows that row's
 * click to the rating detail screen, launched from the started intent, where the review text must
 * show and must not be editable.
 */
package com.dalletor.app.views.myreview

import android.widget.EditText
import android.widget.TextView
import com.dalletor.app.views.ShellActivity
import kh.com.aeonmalllogiplus.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.AppTest

/** The user's own reviews; one opens read-only on the rating screen. */
class MyReviewTest : AppTest() {

    @Test fun myReviewOpensToRead() {
        signIn()
        val screen = shell(R.id.myReviewFragment)
        val row = screen.row(R.id.review_list, 0)
        assertEquals("House Blend Coffee Beans 250 g", row.child<TextView>(R.id.name).text.toString())

        row.performClick()
        val opened = nextStarted()!!
        // The reviewId argument ties the row to its review.
        assertEquals(R.id.ratingDetailFragment to "review-1", opened.shellTarget().let { it.first to it.second!!.getString("reviewId") })
        val review = launch(ShellActivity::class.java, opened)
        assertEquals("Lovely chocolatey roast, great for espresso.", review.text(R.id.rating_text))
        // An input type of 0 (TYPE_NULL) means the field takes no typed input, which is how
        // read-only is checked.
        assertEquals(0, review.view<EditText>(R.id.rating_text).inputType)
    }
}
