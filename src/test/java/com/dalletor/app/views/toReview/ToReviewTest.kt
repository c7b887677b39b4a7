/*
 * Checks the first to-review row: it shows a product name, and its review button starts the rating
 * form with that product as a parcelable argument.
 */
package com.dalletor.app.views.toReview

import android.widget.TextView
import com.dalletor.app.models.ProductDto
import kh.com.aeonmalllogiplus.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.AppTest

/** Products bought and not yet reviewed; the review button opens the rating form for that product. */
class ToReviewTest : AppTest() {

    @Test fun anUnreviewedProductOpensTheRatingForm() {
        signIn()
        val screen = shell(R.id.toReviewFragment)
        val row = screen.row(R.id.review_list, 0)
        assertEquals("The Night Market (Novel)", row.child<TextView>(R.id.name).text.toString())

        row.child<TextView>(R.id.review_btn).performClick()
        // shellTarget splits the start into screen id and argument bundle.
        val (rating, args) = nextStarted()!!.shellTarget()
        assertEquals(R.id.ratingDetailFragment, rating)
        // The typed getParcelable used here is deprecated, so the warning is suppressed.
        @Suppress("DEPRECATION")
        assertEquals("p-18", args!!.getParcelable<ProductDto>("product")!!.id)
    }
}
