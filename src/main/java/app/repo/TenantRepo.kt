/*
 * Wraps a tenant network API so that each call yields an ApiResponse, a paged Flow or a
 * single-item Flow. The suspend methods follow one pattern: getBodyOrError unwraps the response
 * using the shared error adapter, ApiResponse.success wraps a good body, and any Throwable is
 * printed and turned into ApiResponse.error carrying its message. The paged methods give
 * flowOfPagingData a loader that maps a page number to rows, with a fixed page size of 30.
 */
package app.repo

import androidx.paging.PagingData
import app.api.TenantApi
import com.dalletor.app.models.PageResultDto
import com.dalletor.app.models.TenantCategoryDto
import com.dalletor.app.models.TenantDetailDto
import com.dalletor.app.models.TenantDto
import com.dalletor.app.models.network.ApiErrorJsonAdapter
import com.dalletor.app.models.network.ApiResponse
import com.dalletor.app.models.network.getBodyOrError
import com.dalletor.app.utils.flowOfPagingData
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TenantRepo(private val api: TenantApi, private val moshi: Moshi) {
    /**
     * Built on first use from the injected Moshi, then reused by every call that unwraps a
     * response body.
     */
    private val errorJsonAdapter by lazy { ApiErrorJsonAdapter(moshi) }

    suspend fun getFeaturedTenantCategories(): ApiResponse<List<TenantCategoryDto>> {
        return try {
            api.getFeaturedTenantCategories()
                .getBodyOrError<List<TenantCategoryDto>>(errorJsonAdapter)
                .let(ApiResponse.Companion::success)
        } catch (ex: Throwable) {
            ex.printStackTrace()
            ApiResponse.error<List<TenantCategoryDto>>(ex.message)
        }
    }

    suspend fun getFeaturedTenants(): ApiResponse<List<TenantDto>> {
        return try {
            api.getFeaturedTenants()
                .getBodyOrError<List<TenantDto>>(errorJsonAdapter)
                .let(ApiResponse.Companion::success)
        } catch (ex: Throwable) {
            ex.printStackTrace()
            ApiResponse.error(ex.message)
        }
    }

    fun getTenantCategories(shake: TenantCategoryDto?): Flow<PagingData<TenantCategoryDto>> {
        // The offset is the page number times 30, so page 2 asks for offset 60 with limit 30.
        return flowOfPagingData(30) { page ->
            api.getTenantCategories(page * 30, 30).rows
                .toMutableList()
                .apply {
                    // Move the given category to the front of the page if it is present
                    shake?.let { s ->
                        val oldIndex = indexOf(s)
                        // indexOf relies on TenantCategoryDto equality, so only an equal item is
                        // found, and only its first occurrence is moved. The move is applied to
                        // each loaded page separately, so the category is first overall only when
                        // it arrives on page 0; on a later page it only leads that page.
                        if (oldIndex > -1) {
                            removeAt(oldIndex)
                            add(0, s)
                        }
                    }
                }
        }
    }

    fun getTenantDetailV2(tenantId: String): Flow<TenantDetailDto> = flow {
        // Errors are only logged, so on failure the flow completes without emitting; emit stays
        // outside the try, so a collector's own exception is not swallowed here.
        val detail: TenantDetailDto = try {
            api.getTenantDetail(tenantId).getBodyOrError(errorJsonAdapter)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return@flow
        }
        emit(detail)
    }

    suspend fun getTenantGlobal(id: String?): ApiResponse<List<TenantDto>> {
        return try {
            // Only the rows of the page result are returned; any paging fields around them are
            // dropped.
            api.getGlobalTenants(id).getBodyOrError<PageResultDto<TenantDto>>(errorJsonAdapter).rows
                .let(ApiResponse.Companion::success)
        } catch (ex: Throwable) {
            ex.printStackTrace()
            ApiResponse.error(ex.message)
        }
    }

    suspend fun getTenants(
        categoryIds: List<String>? = null,
        keyword: String? = null,
        productCategoryIds: List<String>? = null
    ): ApiResponse<List<TenantDto>> {
        return try {
            // Always asks for offset 0 with limit 30, so callers get only the first page. Null
            // filters are passed to the API unchanged.
            api.getTenantsByProductCategories(0, 30, keyword, categoryIds, productCategoryIds)
                .getBodyOrError<PageResultDto<TenantDto>>(errorJsonAdapter).rows
                .let(ApiResponse.Companion::success)
        } catch (ex: Throwable) {
            ex.printStackTrace()
            ApiResponse.error(ex.message)
        }
    }

    suspend fun getTenantsDiscount(
        tenantIds: List<String>? = null,
        searchKey: String? = null
    ): ApiResponse<List<TenantDto>> {
        return try {
            api.getDiscountedTenants(searchKey, tenantIds)
                .getBodyOrError<List<TenantDto>>(errorJsonAdapter)
                .let(ApiResponse.Companion::success)
        } catch (ex: Throwable) {
            ex.printStackTrace()
            ApiResponse.error(ex.message)
        }
    }

    fun getTenantsPaging(
        tenantIds: List<String>? = null,
        searchKey: String? = null,
        sortType: String? = null
    ): Flow<PagingData<TenantDto>> {
        // Same offset rule as the category paging: page 1 requests offset 30 and limit 30.
        return flowOfPagingData(30) {
            api.getTenantsByCategory(it * 30, 30, searchKey, tenantIds, sortType).rows
        }
    }

    suspend fun postTrackTenantView(id: String?): ApiResponse<Boolean> {
        return try {
            // A null id is passed to the API as is.
            api.recordTenantView(id)
                .getBodyOrError<Boolean>(errorJsonAdapter)
                .let(ApiResponse.Companion::success)
        } catch (ex: Throwable) {
            ex.printStackTrace()
            ApiResponse.error<Boolean>(ex.message)
        }
    }

    companion object
}
