/*
 * Opens the brand screen for the seeded "urban-threads" tenant, checks its three bottom tabs, then
 * filters the brand's products. The first test reads the shown texts on the default tab, the
 * products tab and the info tab. The second checks that the Discount chip keeps only discounted
 * products and that a 20 to 35 price range keeps only Linen Shirt.
 */
package com.dalletor.app.views.branddetail

import android.content.Intent
import android.widget.EditText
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
        // Setting selectedItemId switches the tab; the texts are read only after settle().
        tabs.selectedItemId = R.id.brandProductFragment
        settle()
        texts = activity.shownTexts()
        assertTrue(texts.toString(), "Discount" in texts && "Summer Wrap Dress" in texts)
        tabs.selectedItemId = R.id.brandInfoFragment
        settle()
        texts = activity.shownTexts()
        assertTrue(texts.toString(), "Everyday clothing made to last." in texts && "+855 12 300 001" in texts)
    }

    @Test fun discountChipAndPriceFilterNarrowTheBrandsProducts() {
        signIn()
        val activity = launch(BrandDetailActivity::class.java,
            Intent(app, BrandDetailActivity::class.java).putExtra("tenantSlug", "urban-threads"))
        activity.view<BottomNavigationView>(R.id.brand_bottom_nav).selectedItemId = R.id.brandProductFragment
        settle()
        activity.tapText("Discount")
        var texts = activity.shownTexts()
        assertTrue(texts.toString(), "Classic Tee" in texts && "Summer Wrap Dress" !in texts && "Linen Shirt" !in texts)
        // The second tap turns the chip off: Linen Shirt, which the chip hid, shows once only the
        // price range applies.
        activity.tapText("Discount")
        activity.tap(R.id.filter_btn)
        // The price range is typed into the filter dialog, which is reached through dialogRoot().
        dialogRoot().child<EditText>(R.id.start_price_edit).setText("20")
        dialogRoot().child<EditText>(R.id.end_price_edit).setText("35")
        dialogRoot().tap(R.id.apply_btn)
        texts = activity.shownTexts()
        assertTrue(texts.toString(), "Linen Shirt" in texts && "Classic Tee" !in texts && "Summer Wrap Dress" !in texts)
    }
}
