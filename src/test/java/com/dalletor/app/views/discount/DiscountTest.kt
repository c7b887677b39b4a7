/*
 * Checks the discount screen: which products and brands are listed, narrowing by a category chip,
 * and the brand search reached through the all button, which shows an empty state for a term with
 * no match. Views are found through a recursive walk of the view tree, by their shown text rather
 * than by id.
 */
package com.dalletor.app.views.discount

import android.view.View
import android.widget.TextView
import com.dalletor.app.views.ShellActivity
import kh.com.aeonmalllogiplus.app.R
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest

class DiscountTest : AppTest() {
    @Test fun discountedBrandsAndProductsShow() {
        signIn()
        val activity = shell(R.id.discountFragment)
        val texts = activity.shownTexts()
        assertTrue(texts.toString(), "Classic Tee" in texts && "Wireless Earbuds" in texts && "Tech Corner" in texts)
        assertTrue(texts.toString(), "Linen Shirt" !in texts)
        // Depth-first search for the first shown TextView whose text equals the category name
        // exactly; null when no such view is shown.
        fun find(v: View): View? = if (v is TextView && v.isShown && v.text.toString() == "T-Shirts & Shirts") v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var chip: View = find(activity.window.decorView) ?: error(texts.toString())
        // The matched text may not take clicks itself, so the walk climbs to the nearest clickable
        // ancestor, the chip.
        while (!chip.isClickable) chip = chip.parent as View
        chip.performClick()
        settle()
        val narrowed = activity.shownTexts()
        assertTrue(narrowed.toString(), "Classic Tee" in narrowed && "Wireless Earbuds" !in narrowed)
    }

    @Test fun brandSearchWithNoMatchShowsTheEmptyState() {
        signIn()
        shell(R.id.discountFragment).tap(R.id.all_btn)
        // The all button starts the search screen as a new shell intent. Started intents are
        // drained until one targets the search destination, and that one is launched.
        val search = launch(ShellActivity::class.java, generateSequence { nextStarted() }.first { it.shellTarget().first == R.id.discountSearchFragment })
        assertSoon(true) { "Tech Corner" in search.shownTexts() }
        search.type(R.id.search_text, "zzz")
        // until gives null if the empty state never appears; falling back to the current texts
        // lets the assertion message show what was on screen.
        val texts = until { search.shownTexts().takeIf { "Nothing here yet" in it } } ?: search.shownTexts()
        assertTrue(texts.toString(), "Nothing here yet" in texts && "Tech Corner" !in texts)
    }
}
