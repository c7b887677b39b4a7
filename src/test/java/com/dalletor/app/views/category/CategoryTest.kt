/*
 * Opens the category screen and checks that the first tab is Clothing, that its subcategories are
 * shown and that tapping one starts the product list.
 */
package com.dalletor.app.views.category

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import kh.com.aeonmalllogiplus.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest

class CategoryTest : AppTest() {
    @Test fun categoriesAreTabsWithSubcategoriesAndATapOpensProducts() {
        signIn()
        val activity = shell(R.id.categoryFragment)
        val tabs = activity.view<TabLayout>(R.id.tab_category)
        assertEquals("Clothing", tabs.getTabAt(0)!!.text.toString())
        val texts = activity.shownTexts()
        assertTrue(texts.toString(), "T-Shirts & Shirts" in texts && "Dresses" in texts)
        // Depth-first search for the first shown TextView reading "Dresses".
        fun find(v: View): View? = if (v is TextView && v.isShown && v.text.toString() == "Dresses") v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var row: View = find(activity.window.decorView)!!
        // The text itself is not clickable; walking up to the first clickable parent reaches the
        // row that owns the click listener.
        while (!row.isClickable) row = row.parent as View
        // Clears earlier started intents so the next one read is the one the tap started.
        nextStarted()
        row.performClick()
        settle()
        val target = nextStarted()!!.shellTarget()
        assertEquals(R.id.productListFragment, target.first)
    }
}
