/*
 * Holds the product list filters and exposes paged products and the tenants for the current
 * category. The filters are plain mutable fields that are read only when trigger gets a value.
 * setLoadingFlags updates both flags and then fires trigger, so productPagedList's switchMap
 * starts a new repository query. Filters should therefore be set before that call. The tenants
 * result is a pair of a list and an optional error message.
 */
package com.dalletor.app.views.productlist

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.paging.PagingData
import app.repo.ProductRepo
import app.repo.TenantRepo
import com.dalletor.app.MainApp
import com.dalletor.app.models.ProductCategoryDto
import com.dalletor.app.models.ProductDto
import com.dalletor.app.models.TenantDto
import com.dalletor.app.models.network.ApiResponse
import com.dalletor.app.models.others.ProductSortOptions
import org.json.JSONObject

class ProductListViewModel(
    private val productRepository: ProductRepo,
    private val tenantRepository: TenantRepo,
    val app: MainApp
) : ViewModel() {

    // Each new value reloads the product list with the current filters
    private val trigger = MutableLiveData<Unit>()
    val selectedTenantIds = mutableListOf<String>()
    var category: ProductCategoryDto? = null
    var searchQuery: String? = null
    var priceFilter: JSONObject? = null
    var sortOptions: ProductSortOptions? = null
    val isLoading = MutableLiveData(true)
    val isRefreshing = MutableLiveData(true)


    /**
     * This uses the value setter, so it must run on the main thread; each call reloads the
     * products, even if nothing has changed.
     */
    fun setLoadingFlags(loading: Boolean, refreshing: Boolean) {
        isLoading.value = loading
        isRefreshing.value = refreshing
        trigger.value = Unit
    }

    /**
     * The getter builds a new switchMap LiveData on each access, so an observer should keep the
     * one it received.
     */
    val productPagedList: LiveData<PagingData<ProductDto>>
        get() = trigger.switchMap {
            productRepository.getProductsForYou(
                null,
                priceFilter?.get("minPrice") as? Double,
                priceFilter?.get("maxPrice") as? Double,
                null,
                sortOptions?.code,
                if (category == null) null else listOf(category?.id!!),
                selectedTenantIds,
                searchQuery
            ).asLiveData()
        }

    suspend fun fetchProductByCode(code: String): ApiResponse<Boolean> {
        return productRepository.postTrackProductCategories(code)
    }

    /**
     * Each access starts a new liveData block that calls getTenants again.
     */
    val tenants: LiveData<Pair<List<TenantDto>, String?>>
        get() = liveData {
            val result = mutableListOf<TenantDto>()
            var errorMsg: String? = null
            val res =
                tenantRepository.getTenants(productCategoryIds = if (category == null) null else listOf(category?.id!!))
            // On failure the list stays empty and the message is returned, so the observer
            // receives an empty list paired with the message.
            if (res.success) {
                result.addAll(res.data!!)
            }
            if (!res.success) {
                errorMsg = res.message
                Log.e(">> getTenantsError", res.message ?: "Error getting tenants")
            }
            emit(result to errorMsg)
        }
}
