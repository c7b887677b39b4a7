/*
 * Drives the address screens through the shell activity against a backend seeded with two
 * addresses, Home as primary and Office. The first test makes Office primary, sees that deleting
 * the primary shows a dialog instead, deletes Home and picks Office in checkbox mode. The second
 * walks list, form and map pin, passing each activity's result back by hand. The third edits the
 * primary address and checks the server's copy.
 */
package com.dalletor.app.views.address

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.dalletor.app.models.AddressDto
import com.dalletor.app.views.ShellActivity
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.AppTest

/** My addresses: the list, picking one, the primary one, deleting; adding on the map's pin; editing. */
class AddressTest : AppTest() {
    /**
     * Each test starts from a freshly seeded backend and a signed-in user, so changes made by one
     * test do not reach the next.
     */
    @Before fun seeded() { freshBackend(); signIn() }

    /**
     * Returns a row's address text and whether its primary label is shown, e.g. "[Blue gate, house
     * 21], Home" to true for the seeded home.
     */
    private fun Activity.address(i: Int) = row(R.id.address_list, i).let { r ->
        r.child<TextView>(R.id.address_txt).text.toString() to r.child<View>(R.id.default_label).isShown
    }
    private fun Activity.rowTap(i: Int, id: Int) { row(R.id.address_list, i).child<View>(id).performClick(); settle() }
    private fun Activity.count() = view<androidx.recyclerview.widget.RecyclerView>(R.id.address_list).adapter!!.itemCount

    @Test fun theListSetsThePrimaryDeletesOthersAndPicksOne() {
        val list = shell(R.id.addressFragment)
        assertEquals(listOf("[Blue gate, house 21], Home" to true, "[Tower B, 7th floor], Office" to false), (0..1).map { list.address(it) })

        list.rowTap(1, R.id.not_default_label)
        assertEquals(app.getString(R.string.default_address_updated), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(false, true), (0..1).map { list.address(it).second })
        // Row 1 is now the primary: its delete brings up a dialog, and the count of 1 below shows
        // it was not deleted.
        list.rowTap(1, R.id.delete_container)
        assertEquals(app.getString(R.string.address_default_delete_message),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        list.rowTap(0, R.id.delete_container)
        assertEquals(app.getString(R.string.address_deleted), ShadowToast.getTextOfLatestToast())
        assertEquals(1, list.count())

        // With shouldShowCheckbox the same screen acts as a picker: ticking a row finishes the
        // activity and returns that address under "address".
        val picker = shell(R.id.addressFragment, bundleOf("shouldShowCheckbox" to true))
        picker.rowTap(0, R.id.checkbox)
        assertTrue(picker.isFinishing)
        assertEquals("Office", shadowOf(picker).resultIntent.getParcelableExtra<AddressDto>("address")!!.name)
    }

    @Test fun aNewAddressTakesThePinsPlaceAndIsSaved() {
        val list = shell(R.id.addressFragment)
        list.tap(R.id.add_new_address_btn)
        val asked = shadowOf(list).nextStartedActivityForResult
        // The list starts the form for a result, and the form at once starts the map pin screen,
        // read here from the next started intent.
        val form = launch(ShellActivity::class.java, appStarted()!!)
        val pickIntent = nextStarted()!!
        assertEquals(R.id.pickAddressFragment, pickIntent.shellTarget().first)
        val pin = launch(ShellActivity::class.java, pickIntent)
        val name = pin.text(R.id.location_txt)
        pin.tap(R.id.confirm_btn)
        val picked = shadowOf(pin).resultIntent.getParcelableExtra<AddressDto>("addressInfo")!!
        val mall = prefs.getMall()
        // With the pin unmoved, the picked address carries the mall's own coordinates and the
        // place name the screen displayed.
        assertEquals(Triple(name, mall.latitude, mall.longitude), Triple(picked.name, picked.latitude, picked.longitude))

        // Each result is passed back by hand: the pin's to the form here, and the form's to the
        // list below with the request code the list used.
        shadowOf(form).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pin).resultIntent)
        settle()
        assertEquals(PHONE, form.text(R.id.phone_edit))
        form.tap(R.id.work_label_type)
        form.tap(R.id.confirm_btn)
        assertTrue(form.isFinishing)
        shadowOf(list).callOnActivityResult(asked.requestCode, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        settle()
        assertEquals(3, list.count())
        assertEquals(name to false, list.address(2))
        assertEquals(app.getString(R.string.address_work), list.row(R.id.address_list, 2).child<TextView>(R.id.label_txt).text.toString())
    }

    @Test fun anEditIsSavedAndAnEmptyPhoneIsRefused() {
        val home = runBlocking { app.repo.getPrimaryAddress() }.data!!
        val form = shell(R.id.shippingAddressFragment, bundleOf("addressInfo" to home, "shouldReturn" to true))
        // house_edit holds the address's landmark note, which the list shows in brackets before
        // the name.
        assertEquals("Blue gate, house 21", form.text(R.id.house_edit))
        form.type(R.id.phone_edit, "")
        form.tap(R.id.confirm_btn)
        assertEquals("Enter all info", ShadowToast.getTextOfLatestToast())
        assertFalse(form.isFinishing)

        form.type(R.id.phone_edit, "+85598765432")
        form.type(R.id.house_edit, "Red gate")
        form.tap(R.id.confirm_btn)
        assertTrue(form.isFinishing)
        assertTrue(shadowOf(form).resultIntent.getBooleanExtra("shouldRefresh", false))
        val saved = runBlocking { app.repo.getPrimaryAddress() }.data!!
        assertEquals("Red gate" to "+85598765432", saved.landmarkNote to saved.phoneNumber)
    }
}
