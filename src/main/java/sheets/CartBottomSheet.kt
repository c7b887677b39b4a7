package sheets

import app.repo.CartRepo

/**
 * The cart sheet AppComponent injects; nothing in the app opens it yet.
 */
class CartBottomSheet : Hilt_CartBottomSheet() {
    /**
     * Not private, so the members injector can assign it.
     */
    lateinit var cartRepo: CartRepo
}
