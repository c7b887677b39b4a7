/*
 * Holds the state of the tenant detail screen and wraps three repositories. `loadTenantDetail`
 * turns the tenant repository's Flow into LiveData, and `getNumOfCartItems` fetches the cart count
 * once. `searchProducts` and `fetchProductCategories` pass filters straight through to the product
 * repository, and `trackView` sends the screen-view call. The activity sets `screenName` and
 * `isInitialLoad`, and it fills `tenantDetailLiveData` and `app.cartCount` from results produced
 * here.
 */
package com.dalletor.app.views.branddetail

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.paging.PagingData
import com.dalletor.app.MainApp
import com.dalletor.app.models.CartItemsCountDto
import com.dalletor.app.models.ProductCategoryDto
import com.dalletor.app.models.ProductDto
import com.dalletor.app.models.TenantDetailDto
import com.dalletor.app.models.network.ApiResponse
import com.dalletor.app.models.others.ProductSortOptions
import app.repo.CartRepo
import app.repo.ProductRepo
import app.repo.TenantRepo
import com.dalletor.app.utils.AppPreferences
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

class BrandDetailViewModel(
    private val tenantRepo: TenantRepo,
    private val productRepo: ProductRepo,
    private val cartRepo: CartRepo,
    val prefs: AppPreferences,
    val app: MainApp,
) : ViewModel() {

    var tenantSlug: String? = null
    var extraData: JSONObject? = null
    var sortOption: ProductSortOptions? = null
    var screenName: String = ""

    /**
     * Outside code cannot replace this object, but it can still set its value.
     */
    var tenantDetailLiveData = MutableLiveData<TenantDetailDto>()
        private set
    var isInitialLoad = true
    val toastEvents = MutableLiveData<Unit>()
    val selectedCategories = mutableListOf<String>()

    val loadingState = MutableLiveData(true)
    val hasItems = MutableLiveData(true)


    /**
     * Emits exactly one value. For example, a successful response with `totalItemQuantity` 3 emits
     * 3. A failed response emits 0. A thrown exception, including a null quantity failing `!!`, is
     * caught and also emits 0.
     */
    fun getNumOfCartItems(): LiveData<Int> = liveData {
        try {
            val res = cartRepo.getCartItemsCount()
            if (res.success) {
                val count = res.data as CartItemsCountDto
                emit(count.totalItemQuantity!!)
            } else {
                Log.e(
                    ">> On Get Number of Cart Items",
                    res.message ?: "error getting cart items"
                )
                emit(0)
            }
        } catch (e: Exception) {
            emit(0)
            e.printStackTrace()
        }
    }

    suspend fun fetchProductCategories(
        slug: List<String>? = null,
    ): ApiResponse<List<ProductCategoryDto>> {
        return productRepo.getProductCategoryChildren(
            slug,
        )
    }

    fun searchProducts(
        filter: String? = null, minPrice: Double? = null,
        maxPrice: Double? = null,
        totalRating: Int? = null,
        sort: String? = ProductSortOptions.NewArrival.code,
        categories: List<String>? = null,
        tags: List<String>? = null,
        isOnSale: String? = null,
    ): Flow<PagingData<ProductDto>> {
        return productRepo.getProductsPaging(
            filter,
            minPrice,
            maxPrice,
            totalRating,
            sort,
            categories,
            tags,
            isOnSale,
        )
    }

    /**
     * `asLiveData` collects the Flow only while the LiveData has an active observer.
     */
    fun loadTenantDetail(tenantId: String): LiveData<TenantDetailDto> {
        return tenantRepo.getTenantDetailV2(tenantId).asLiveData()
    }

    /**
     * The screen name is passed to the repository unchanged. Failures come back in the
     * `ApiResponse` rather than being handled here.
     */
    suspend fun trackView(screenName: String): ApiResponse<Boolean> {
        return tenantRepo.postTrackTenantView(screenName)
    }
}
