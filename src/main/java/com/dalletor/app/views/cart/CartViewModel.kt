/*
 * Backs the cart screen: nothing loads until refresh() sets refreshTrigger, and switchMap then
 * runs a liveData block that fetches cart items, updates mainApp.cartCount, caps quantities at
 * stock and emits the items grouped by product tenant. Failures surface through hasError and
 * errorMessage, not through the emitted list. The suspend methods pass quantity changes, deletions
 * and a discounted-product query to the repositories, and none of them calls refresh().
 */
package com.dalletor.app.views.cart

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.repo.CartRepo
import app.repo.ProductRepo
import com.dalletor.app.MainApp
import com.dalletor.app.models.CartItemDto
import com.dalletor.app.models.DeleteCartItemsDto
import com.dalletor.app.models.MallDto
import com.dalletor.app.models.PatchCartItemDto
import com.dalletor.app.models.ProductDto
import com.dalletor.app.models.network.ApiResponse
import com.dalletor.app.models.others.CartItemByTenant
import com.dalletor.app.models.others.ProductDiscountType
import com.dalletor.app.utils.AppPreferences

class CartViewModel(
    private val cartRepository: CartRepo,
    private val mainApp: MainApp,
    private val productRepository: ProductRepo,
    private val preferences: AppPreferences,
) : ViewModel() {
    /**
     * Nothing here adds to this list; the refresh loop only overwrites entries that already equal
     * a loaded item.
     */
    val cartItems = mutableListOf<CartItemDto>()
    /**
     * Assigned only on a successful load, so a failed refresh leaves the previous items in place.
     */
    var displayedItems: List<CartItemDto> = mutableListOf()
    private val refreshTrigger = MutableLiveData<Unit>()
    val cartItemsByTenant: LiveData<List<CartItemByTenant>> =
        refreshTrigger.switchMap {
            liveData {
                try {
                    var cartItemsCount: List<CartItemDto> = emptyList()
                    // Reset first so a successful reload clears an earlier failure; errorMessage
                    // keeps its old text.
                    hasError = false
                    val response = cartRepository.getCartItems()
                    if (response.success) {
                        cartItemsCount = response.data as List<CartItemDto>
                        var ItemsCount = cartRepository.getCartItemsCount()
                        if (ItemsCount.success) {
                            // Filled from a second request, so if that request fails the badge
                            // keeps its previous value.
                            mainApp.cartCount.value = ItemsCount.data?.totalItemQuantity
                        }
                        // Clamp each quantity to the product's available stock
                        cartItemsCount = cartItemsCount.map { item ->
                            item.quantity =
                                minOf(item.quantity, item.product?.stockQuantity ?: 0)
                            item
                        }
                        // The map changes each item in place: quantity 5 with stock 3 becomes 3,
                        // and a missing product gives 0.
                        displayedItems = cartItemsCount.toMutableList()
                    }
                    else {
                        val message = response.message
                        hasError = true
                        errorMessage = message ?: "Error occurred"
                        Log.e(">> OnGetCartItemsError", message ?: "Error occurred")
                    }
                    cartItemsCount.forEach { item ->
                        if (cartItems.contains(item)) {
                            cartItems.indexOf(item).let { index ->
                                cartItems[index] = item
                            }
                        }
                    }
                    // Groups appear in the order of each tenant's first item, and items without a
                    // product share one null-tenant group.
                    emit(cartItemsCount.groupBy { it.product?.tenant }.map { CartItemByTenant(it.key, null, null, it.value) })

                } catch (e: Exception) {
                    hasError = true
                    errorMessage = e.message.toString()
                    // An empty list is still emitted, so observers receive a value even when
                    // loading throws.
                    emit(emptyList())
                    e.printStackTrace()
                }
            }
        }

    /**
     * Both values are read once at construction and do not follow later preference changes.
     */
    val isLoggedIn: Boolean = preferences.user != null
    val mall: MallDto? = preferences.getSelectedMall()
    var hasError = false
    var errorMessage = ""

    suspend fun updateCartItemQuantity(
        id: String,
        quantity: Int,
    ): ApiResponse<Boolean> {
        return cartRepository.updateCartItem(
            id,
            PatchCartItemDto(quantity)
        )
    }

    suspend fun deleteCartItems(ids: List<String>): ApiResponse<Boolean> {
        return cartRepository.deleteCartItems(DeleteCartItemsDto(ids))
    }

    fun refresh() {
        refreshTrigger.value = Unit
    }

    suspend fun removeCartItem(id: String): ApiResponse<Boolean> {
        return cartRepository.deleteCartItem(id)
    }

    suspend fun getDiscountedProducts(): ApiResponse<List<ProductDto>> {
        // Requests at most 40 products, passing the discount type's code as the brands filter.
        return productRepository.getProductsList(
            top = 40,
            brandsIds = ProductDiscountType.Discount.code
        )
    }
}
