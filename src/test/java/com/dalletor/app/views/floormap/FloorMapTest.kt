/*
 * Tests the floor map. Floors appear as tabs, and an initialFloor argument selects its tab and
 * lists that floor's tenants. The store floor field opens a search that filters stores by the
 * typed text.
 */
package com.dalletor.app.views.floormap

import androidx.core.os.bundleOf
import com.dalletor.app.views.ShellActivity
import com.google.android.material.tabs.TabLayout
import kh.com.aeonmalllogiplus.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest

class FloorMapTest : AppTest() {
    @Test fun floorsAreTabsAndTheChosenFloorListsItsTenants() {
        signIn()
        val activity = shell(R.id.floorMapFragment, bundleOf("initialFloor" to "floor-2"))
        val tabs = activity.view<TabLayout>(R.id.tab_floor)
        assertEquals(listOf("Ground Floor", "First Floor"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // With initialFloor floor-2 the selected tab is index 1, the one titled First Floor.
        assertEquals(1, tabs.selectedTabPosition)
        val texts = activity.shownTexts()
        assertTrue(texts.toString(), "Tech Corner" in texts && "Home Nest" in texts)
    }

    @Test fun aFloorsSearchFindsTheStore() {
        signIn()
        shell(R.id.floorMapFragment).tap(R.id.store_floor_text)
        // Skips started intents until one targets the floor map search, then launches that one.
        val search = launch(ShellActivity::class.java, generateSequence { nextStarted() }.first { it.shellTarget().first == R.id.floorMapSearchFragment })
        search.type(R.id.search_text, "coffee")
        // Falls back to the current texts when the match never shows, so a failure reports what
        // was listed.
        val texts = until { search.shownTexts().takeIf { "Bean & Leaf" in it } } ?: search.shownTexts()
        assertTrue(texts.toString(), "Bean & Leaf" in texts && "Urban Threads" !in texts)
    }
}
