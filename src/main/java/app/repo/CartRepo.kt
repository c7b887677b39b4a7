/*
 * Wraps each CartApi call in a suspend method that returns an ApiResponse instead of throwing.
 * Every method follows the same path: call the API, pass the response with the shared error
 * adapter to getBodyOrError, and wrap the result with ApiResponse.success. Any Throwable along the
 * way is printed and turned into ApiResponse.error carrying its message. The only shared state is
 * the lazily built adapter.
 */
package app.repo

import com.dalletor.app.models.CartItemDto
import com.dalletor.app.models.CartItemsCountDto
import com.dalletor.app.models.CreateCartItemDto
import com.dalletor.app.models.DeleteCartItemsDto
import com.dalletor.app.models.PatchCartItemDto
import com.dalletor.app.models.network.ApiErrorJsonAdapter
import com.dalletor.app.models.network.ApiResponse
import com.dalletor.app.models.network.getBodyOrError
import app.api.CartApi
import com.squareup.moshi.Moshi

class CartRepo(
    private val api: CartApi,
    private val moshi: Moshi
) {
    /**
     * Built from the injected Moshi the first time an API call returns, then reused by all six
     * methods.
     */
    private val errorAdapter: ApiErrorJsonAdapter by lazy { ApiErrorJsonAdapter(moshi) }

    suspend fun createCartItem(dto: CreateCartItemDto): ApiResponse<Boolean> {
        return try {
            val response = api.addCartItem(dto)
            ApiResponse.success(response.getBodyOrError(errorAdapter))
        } catch (t: Throwable) {
            t.printStackTrace()
            // The throwable's message can be null, so the error response may carry no text.
            ApiResponse.error(t.message)
        }
    }

    suspend fun deleteCartItem(cartItemId: String): ApiResponse<Boolean> {
        return try {
            val response = api.deleteCartItem(cartItemId)
            ApiResponse.success(response.getBodyOrError(errorAdapter))
        } catch (t: Throwable) {
            t.printStackTrace()
            ApiResponse.error(t.message)
        }
    }

    suspend fun deleteCartItems(dto: DeleteCartItemsDto): ApiResponse<Boolean> {
        return try {
            val response = api.deleteItems(dto)
            ApiResponse.success(response.getBodyOrError(errorAdapter))
        } catch (t: Throwable) {
            t.printStackTrace()
            ApiResponse.error(t.message)
        }
    }

    /**
     * A failure yields an error response rather than an empty list, so callers can tell a failed
     * load from an empty cart.
     */
    suspend fun getCartItems(): ApiResponse<List<CartItemDto>> {
        return try {
            val response = api.getCarts()
            ApiResponse.success(response.getBodyOrError(errorAdapter))
        } catch (t: Throwable) {
            t.printStackTrace()
            ApiResponse.error(t.message)
        }
    }

    suspend fun getCartItemsCount(): ApiResponse<CartItemsCountDto> {
        return try {
            val response = api.getCount()
            ApiResponse.success(response.getBodyOrError(errorAdapter))
        } catch (t: Throwable) {
            t.printStackTrace()
            ApiResponse.error(t.message)
        }
    }

    suspend fun updateCartItem(cartItemId: String, dto: PatchCartItemDto): ApiResponse<Boolean> {
        return try {
            val response = api.update(cartItemId, dto)
            ApiResponse.success(response.getBodyOrError(errorAdapter))
        } catch (t: Throwable) {
            t.printStackTrace()
            ApiResponse.error(t.message)
        }
    }
}
