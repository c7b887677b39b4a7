package com.dalletor.app.views.review

import androidx.core.os.bundleOf
import com.dalletor.app.views.ShellActivity
import kh.com.aeonmalllogiplus.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest

/** A product's reviews, opened from its page. */
class ReviewTest : AppTest() {

    @Test fun aProductsPageOpensItsRatingCountAndReviews() {
        val page = shell(R.id.productDetailFragment, bundleOf("productSlug" to "wireless-earbuds", "tenantSlug" to "tech-corner"))
        page.tap(R.id.view_review_btn)
        val reviews = launch(ShellActivity::class.java, nextStarted()!!)
        assertEquals("(2)", reviews.text(R.id.rating_count))
        assertTrue(reviews.shownTexts().containsAll(listOf("Wireless Earbuds", "Battery lasts all week.", "Good sound, the case is a bit big.")))
    }
}
