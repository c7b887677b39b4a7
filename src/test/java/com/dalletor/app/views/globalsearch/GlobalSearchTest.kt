/*
 * Covers global search. Featured stores show before typing, and a matching term keeps them. A term
 * with no match shows a no-result line that contains the term. The keyboard's action key opens the
 * detailed results with the query as an argument.
 */
package com.dalletor.app.views.globalsearch

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import kh.com.aeonmalllogiplus.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest

class GlobalSearchTest : AppTest() {
    @Test fun featuredStoresShowAndANonMatchSaysNoResults() {
        signIn()
        val activity = shell(R.id.globalSearchFragment)
        assertTrue(activity.shownTexts().toString(), "Urban Threads" in activity.shownTexts())
        activity.type(R.id.search_text, "urban")
        // Waits 3000 rather than the default before reading texts, so the list reflects the typed
        // term.
        settle(3000)
        assertTrue(activity.shownTexts().toString(), "Urban Threads" in activity.shownTexts())
        activity.type(R.id.search_text, "zzqx")
        settle(3000)
        val texts = activity.shownTexts()
        // The no-result line holds both the typed term and the no-result string, so it is matched
        // by containing each rather than by equality.
        assertTrue(texts.toString(), texts.any { it.contains("zzqx") && it.contains(app.getString(R.string.search_suggest_no_result)) })
        assertTrue(texts.toString(), "Urban Threads" !in texts)
    }

    @Test fun theKeyboardsActionKeyOpensTheResultsForTheTypedText() {
        signIn()
        val activity = shell(R.id.globalSearchFragment)
        activity.type(R.id.search_text, "coffee")
        val field = activity.view<EditText>(R.id.search_text)
        // Masking imeOptions with IME_MASK_ACTION gives the action id the field declares, which is
        // the id a keyboard's action key sends.
        field.onEditorAction(field.imeOptions and EditorInfo.IME_MASK_ACTION)
        settle()
        val (screen, args) = appStarted()!!.shellTarget()
        assertEquals(R.id.detailGlobalSearchFragment, screen)
        assertEquals("coffee", args?.getString("query"))
    }
}
