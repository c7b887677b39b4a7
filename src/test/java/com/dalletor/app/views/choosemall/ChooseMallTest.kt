/*
 * Drives the mall picker, the cross-mall tenant search, the language picker and the pickup counter
 * screen. Each test opens one destination alone through shell, with arguments where needed.
 * Results are checked in prefs, in the backend's stored view count, in the activity result and in
 * the shown texts. mallViews reads the backend's counter by reflection so a test can compare it
 * before and after a tap.
 */
package com.dalletor.app.views.choosemall

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testing.AppTest

/** Mall choice and the screens around it: tenant search across malls, language, pickup counter. */
class ChooseMallTest : AppTest() {
    /**
     * RecyclerView adds its child rows during a layout pass, so a forced 1080×4000 measure and
     * layout makes the rows exist for getChildAt and for the shown-text checks.
     */
    private fun RecyclerView.laidOut(): RecyclerView {
        measure(1080, 4000); layout(0, 0, 1080, 4000); return this
    }

    /**
     * Reaches the backend's private store field and its find method by reflection, then reads the
     * views entry of the mall record with this slug; a null views value counts as 0.
     */
    private fun mallViews(slug: String): Int {
        val store = backend.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(backend)
        val find = store.javaClass.getDeclaredMethod("find", String::class.java, String::class.java).apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return ((find.invoke(store, "malls", slug) as Map<String, Any?>)["views"] as Number?)?.toInt() ?: 0
    }

    @Test fun choosingAMallStoresItTracksTheViewAndReturnsOk() {
        // Read before the screen opens so the later assertion checks an increase of exactly one,
        // whatever count the data started with.
        val before = mallViews("hillview")
        val screen = shell(R.id.chooseMallFragment)
        val list = screen.view<RecyclerView>(R.id.mall_list).laidOut()
        assertTrue(screen.shownTexts().containsAll(listOf("Riverside Mall", "Hillview Mall")))
        // Rows are matched by their mall_name text rather than by position, so the order of the
        // list does not affect the test.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { v -> v.findViewById<android.widget.TextView>(R.id.mall_name)?.text == "Hillview Mall" }
        row.performClick(); settle()
        assertEquals("hillview", prefs.selectedMallId)
        assertEquals(before + 1, mallViews("hillview"))
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }

    @Test fun tenantSearchFindsTenantsOfEveryMall() {
        val screen = shell(R.id.tenantGlobalFragment, bundleOf("isFromChooseMall" to true))
        screen.type(R.id.search_text, "gadget"); settle()
        screen.view<RecyclerView>(R.id.tenant).laidOut()
        assertTrue(screen.shownTexts().contains("Gadget Hub"))
        // A tenant whose name lacks the term must be absent, which shows the list is filtered by
        // the search and not just filled.
        assertFalse(screen.shownTexts().contains("Bean & Leaf"))
    }

    @Test fun chosenLanguageIsStoredAndSentWithRequests() {
        signIn()
        val screen = shell(R.id.chooseLanguageFragment)
        screen.tap(R.id.khmer_btn)
        assertEquals("km", prefs.language)
        // Prefs keep km while the profile from the backend reports kh, so the test expects a
        // different code on requests than the one stored.
        assertEquals("kh", runBlocking { app.repo.getProfile() }.data!!.languageCode)
    }

    @Test fun pickupCounterInfoOfTheMall() {
        val screen = shell(R.id.counterInfoFragment, bundleOf("mallSlug" to "riverside"))
        assertEquals("Ground Floor, next to Gate A", screen.text(R.id.pickup_counter))
        assertEquals("10:00 - 21:00", screen.text(R.id.pickup_time))
    }
}
