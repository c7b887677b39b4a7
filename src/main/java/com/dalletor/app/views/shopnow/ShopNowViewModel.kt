/*
 * Holds search state and turns it into tenant and product data. Callers set keyword, category,
 * categoryIds, sortOptions and priceFilter, then call setFlags. setFlags fires productsTrigger, so
 * products queries ProductRepo with whatever state is current at that moment. getTenants is a
 * separate one-shot load.
 */
package com.dalletor.app.views.shopnow

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.dalletor.app.MainApp
import com.dalletor.app.models.ProductCategoryDto
import com.dalletor.app.models.TenantDto
import com.dalletor.app.models.others.ProductSortOptions
import app.repo.ProductRepo
import app.repo.TenantRepo
import org.json.JSONObject

class ShopNowViewModel(
    private val productRepo: ProductRepo,
    private val tenantRepo: TenantRepo,
    val app: MainApp
) : ViewModel() {

    var keyword: String? = null
    var category: ProductCategoryDto? = null
    val categoryIds = mutableListOf<String>()
    var sortOptions: ProductSortOptions? = null
    var priceFilter: JSONObject? = null

    /**
     * Carries no data; each value only starts a new query, and products emits nothing before the
     * first setFlags call.
     */
    private val productsTrigger = MutableLiveData<Unit>()

    /**
     * Emits once: on failure an empty list with the repo message, on success the list with null.
     * The keyword argument shadows the property, so omitting it searches with null.
     */
    fun getTenants(tenants: List<String>? = null, keyword: String? = null): LiveData<Pair<List<TenantDto>, String?>> = liveData {
        val tenantList = mutableListOf<TenantDto>()

        // Only the selected category is sent; the !! throws if its id is null.
        val categoryIds = if (category != null) listOf(category?.id!!) else null

        val next = tenantRepo.getTenants(keyword = keyword, productCategoryIds = categoryIds)
        if (next.success) {
            tenantList.addAll(next.data as List<TenantDto>)
        }
        val errorLoading = if (!next.success) {
            Log.e(">> getTenantsError", next.message ?: "Error getting tenants")
            next.message
        } else {
            null
        }

        emit(Pair(tenantList, errorLoading))
    }

    /**
     * The flags are stored before the trigger fires, but products itself never reads them.
     */
    fun setFlags(flag: Boolean, flag2: Boolean) {
        firstFlag.value = flag
        secondFlag.value = flag2
        productsTrigger.value = Unit
    }

    val firstFlag = MutableLiveData(true)
    val secondFlag = MutableLiveData(true)

    // Builds a new product stream on each access, reloaded whenever the flags are set
    val products
        get() = productsTrigger.switchMap {
            val categoryIds = if (category != null) listOf(category?.id!!) else null

            // JSONObject.get throws on a missing key, so a non-null priceFilter needs both
            // minPrice and maxPrice; a non-Double value, such as an integer, is passed as null.
            // The selected category goes as categoriesIds, while the categoryIds list goes as
            // attributesIds.
            productRepo.getProductsForYou(
                null,
                minPrice = priceFilter?.get("minPrice") as? Double,
                maxPrice = priceFilter?.get("maxPrice") as? Double,
                null,
                sort = sortOptions?.code,
                categoriesIds = categoryIds,
                attributesIds = this.categoryIds,
                productName = keyword
            ).asLiveData()
        }

}
