/*
 * Tests the cart screen under Robolectric against seeded data with a signed-in user. Screens are
 * opened with shell and their views reached through row, child, view and tap, plus two local
 * shortcuts for a row's text and a product row inside a shop row. The scenarios cover selection by
 * shop and all with the running total, the checkout arguments, quantity limits that persist on
 * reopening, deletion down to the empty state with discounted products, and collecting a shop
 * voucher that then appears among the user's vouchers.
 */
package com.dalletor.app.views.cart

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dalletor.app.models.CartItemDto
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import testing.AppTest

/** The cart: items by shop, selection and total, quantities, deletion, a shop's vouchers, checkout. */
class CartTest : AppTest() {
    /**
     * Runs before every test, so each one starts from freshBackend's data with a signed-in user.
     */
    @Before fun seeded() { freshBackend(); signIn() }

    private fun View.text(id: Int) = child<TextView>(id).text.toString()
    /**
     * shop picks the row in cart_item_list; i picks the product row within that shop's
     * product_list.
     */
    private fun Activity.item(shop: Int, i: Int) = row(R.id.cart_item_list, shop).child<View>(R.id.product_list).row(i)

    @Test fun itemsShowByShopAndTheSelectedOnesGoToCheckout() {
        val cart = shell(R.id.cartFragment)
        assertEquals(listOf("Tech Corner", "Bean & Leaf"), (0..1).map { cart.row(R.id.cart_item_list, it).text(R.id.brand_name) })
        assertEquals("Wireless Earbuds", cart.item(0, 0).text(R.id.product_name))
        assertEquals("2", cart.item(1, 0).text(R.id.quantity))
        // Nothing is selected on opening, so checkout starts disabled.
        assertFalse(cart.view<View>(R.id.checkout_btn).isEnabled)

        cart.row(R.id.cart_item_list, 1).tap(R.id.brand_checkbox)
        // $19.00 is the second shop alone. Adding the first shop gives $73.00, so the first shop's
        // items come to $54.00.
        assertEquals("$19.00", cart.text(R.id.total_price))
        cart.row(R.id.cart_item_list, 0).tap(R.id.brand_checkbox)
        assertEquals("$73.00", cart.text(R.id.total_price))
        cart.row(R.id.cart_item_list, 0).tap(R.id.brand_checkbox)  // unticking one shop keeps the other's
        assertEquals("$19.00", cart.text(R.id.total_price))
        assertFalse(cart.view<CheckBox>(R.id.all_btn).isChecked)
        // Selecting all brings back $73.00. Unticking the first shop's first product then drops it
        // to $19.00, leaving only cart-2 for checkout.
        cart.tap(R.id.all_btn)
        assertEquals("$73.00", cart.text(R.id.total_price))
        cart.item(0, 0).tap(R.id.product_checkbox)
        assertEquals("$19.00", cart.text(R.id.total_price))

        cart.tap(R.id.checkout_btn)
        val (screen, args) = nextStarted()!!.shellTarget()
        assertEquals(R.id.checkoutFragment, screen)
        // Only the selected items' ids reach checkout, in the cartItems parcelable array.
        assertEquals(listOf("cart-2"), args!!.getParcelableArray("cartItems")!!.map { (it as CartItemDto).id })
    }

    @Test fun quantityStaysWithinStockAndAtLeastOne() {
        val cart = shell(R.id.cartFragment)
        val vm = ViewModelProvider(cart.shown)[CartViewModel::class.java]
        // The quantity is set through the view model directly; refresh and settle then make the
        // list show it.
        assertTrue(runBlocking { vm.updateCartItemQuantity("cart-1", 15) }.success)  // all 15 in stock
        vm.refresh()
        settle()
        val earbuds = cart.item(0, 0)
        assertEquals("15", earbuds.text(R.id.quantity))
        // At the stock limit plus is disabled, and one minus re-enables it.
        assertFalse(earbuds.child<View>(R.id.plus_btn).isEnabled)
        earbuds.tap(R.id.minus_btn)
        assertEquals("14", earbuds.text(R.id.quantity))
        assertTrue(earbuds.child<View>(R.id.plus_btn).isEnabled)

        val beans = cart.item(1, 0)
        // One tap takes this item from 2 to 1, the floor, which disables minus.
        beans.tap(R.id.minus_btn)
        assertEquals("1", beans.text(R.id.quantity))
        assertFalse(beans.child<View>(R.id.minus_btn).isEnabled)

        // Reopening the cart reads the quantities back, showing the changes were stored and not
        // only drawn.
        val again = shell(R.id.cartFragment)
        assertEquals(listOf("14", "1"), listOf(again.item(0, 0).text(R.id.quantity), again.item(1, 0).text(R.id.quantity)))
    }

    @Test fun swipeDeletesAnItemDeleteRemovesTheSelectedAndAnEmptyCartOffersDiscounts() {
        val cart = shell(R.id.cartFragment)
        // Deleting this item removes the first shop's row entirely, leaving one shop.
        cart.item(0, 0).tap(R.id.delete_container)
        assertEquals(listOf("Bean & Leaf"), listOf(cart.row(R.id.cart_item_list, 0).text(R.id.brand_name)))
        assertEquals(1, cart.view<RecyclerView>(R.id.cart_item_list).adapter!!.itemCount)

        // Selecting all and deleting empties the cart, which then shows the empty view and a list
        // of discounted products.
        cart.tap(R.id.all_btn)
        cart.tap(R.id.delete_btn)
        assertTrue(cart.view<View>(R.id.empty_view).isShown)
        val discounted = cart.view<RecyclerView>(R.id.discount_list)
        assertTrue(discounted.isShown)
        // Only bound rows have view holders, so the check covers the rows shown; each must have
        // differing before and after prices.
        val shown = (0 until discounted.adapter!!.itemCount).mapNotNull { discounted.findViewHolderForAdapterPosition(it)?.itemView }
        assertTrue(shown.isNotEmpty() && shown.all { it.text(R.id.price_before_discount) != it.text(R.id.price_after_discount) })
    }

    @Test fun aShopsVoucherCollectedFromTheCartIsAmongMyVouchers() {
        val cart = shell(R.id.cartFragment)
        // The first shop offers vouchers, so its button shows; the tap opens a dialog, read here
        // through ShadowDialog.
        assertTrue(cart.row(R.id.cart_item_list, 0).child<View>(R.id.voucher_btn).isShown)
        cart.row(R.id.cart_item_list, 0).tap(R.id.voucher_btn)
        val sheet = ShadowDialog.getLatestDialog()
        val list = sheet.findViewById<View>(R.id.voucher_list)!!
        val voucher = list.row(0)
        assertEquals("10% off Tech Corner", voucher.text(R.id.voucher_title))
        assertEquals(app.getString(R.string.voucher_collect), voucher.text(R.id.collect_btn))
        // Collecting changes the button label within the same open sheet.
        voucher.tap(R.id.collect_btn)
        assertEquals(app.getString(R.string.common_collected_text),
            list.row(0).text(R.id.collect_btn))
        // The collected voucher appears in the first store group of the user's vouchers, next to
        // another shop's voucher.
        val mine = shell(R.id.myVoucherFragment).view<RecyclerView>(R.id.store_vouchers).row(0).child<View>(R.id.voucher_list) as RecyclerView
        assertEquals(listOf("10% off Tech Corner", "$2 off Urban Threads"), (0 until mine.adapter!!.itemCount).map { mine.row(it).text(R.id.voucher_title) })
    }
}
