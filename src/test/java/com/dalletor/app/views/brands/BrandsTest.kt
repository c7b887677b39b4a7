/*
 * Opens the brands list with the Fashion category preset. It checks that only that category's two
 * brands are listed and that tapping one starts the brand screen with its slug.
 */
package com.dalletor.app.views.brands

import androidx.core.os.bundleOf
import com.dalletor.app.models.TenantCategoryDto
import com.dalletor.app.views.branddetail.BrandDetailActivity
import kh.com.aeonmalllogiplus.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest

class BrandsTest : AppTest() {
    @Test fun fashionChipListsItsBrandsAndATapOpensTheBrand() {
        signIn()
        val fashion = TenantCategoryDto(null, "tc-1", null, null, "Fashion")
        val activity = shell(R.id.brandsFragment, bundleOf("initialCategory" to fashion))
        val texts = activity.shownTexts()
        assertTrue(texts.toString(), "Fashion" in texts)
        assertTrue(texts.toString(), texts.containsAll(listOf("Urban Threads", "Little Steps")))
        assertTrue(texts.toString(), "Tech Corner" !in texts)
        val list = activity.view<androidx.recyclerview.widget.RecyclerView>(R.id.brand_list)
        assertEquals(2, list.adapter!!.itemCount)
        // Drains the started-activity queue so the search below sees only what the tap starts.
        nextStarted()
        activity.row(R.id.brand_list, 0).performClick()
        settle()
        val started = generateSequence { nextStarted() }.first { it.component?.className == BrandDetailActivity::class.java.name }
        // Either seeded Fashion brand may come first in the list, so both slugs are accepted.
        assertTrue(started.getStringExtra("tenantSlug") in listOf("urban-threads", "little-steps"))
    }
}
