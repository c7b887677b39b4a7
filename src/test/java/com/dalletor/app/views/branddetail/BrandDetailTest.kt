package com.dalletor.app.views.branddetail

import android.content.Intent
import com.google.android.material.bottomnavigation.BottomNavigationView
import kh.com.aeonmalllogiplus.app.R
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest

class BrandDetailTest : AppTest() {
    @Test fun shopProductsAndInfoTabsShowTheBrand() {
        signIn()
        val activity = launch(BrandDetailActivity::class.java,
            Intent(app, BrandDetailActivity::class.java).putExtra("tenantSlug", "urban-threads"))
        var texts = activity.shownTexts()
        assertTrue(texts.toString(), "Urban Threads" in texts && "Classic Tee" in texts)
        val tabs = activity.view<BottomNavigationView>(R.id.brand_bottom_nav)
        tabs.selectedItemId = R.id.brandProductFragment
        settle()
        texts = activity.shownTexts()
        assertTrue(texts.toString(), "Discount" in texts && "Summer Wrap Dress" in texts)
        tabs.selectedItemId = R.id.brandInfoFragment
        settle()
        texts = activity.shownTexts()
        assertTrue(texts.toString(), "Everyday clothing made to last." in texts && "+855 12 300 001" in texts)
    }
}
