/*
 * Repository over ProductApi for product search, wishlist, reviews, view tracking and categories.
 * Each method calls the api directly and shares only the lazily built error adapter, so methods
 * can be called in any order. One-shot calls unwrap the Retrofit-style response with
 * getBodyOrError and that adapter. Paged calls give flowOfPagingData a block that turns a page
 * index into a skip of page times the page size.
 */
package app.repo

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import app.api.ProductApi
import com.dalletor.app.models.PageResultDto
import com.dalletor.app.models.ProductCategoryDto
import com.dalletor.app.models.ProductDetailDto
import com.dalletor.app.models.ProductDetailReviewDto
import com.dalletor.app.models.ProductDto
import com.dalletor.app.models.ProductReviewDetailDto
import com.dalletor.app.models.ProductReviewDto
import com.dalletor.app.models.ReviewItemDto
import com.dalletor.app.models.network.ApiErrorJsonAdapter
import com.dalletor.app.models.network.ApiResponse
import com.dalletor.app.models.network.getBodyOrError
import com.dalletor.app.models.others.ProductSortOptions
import com.dalletor.app.utils.flowOfPagingData
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow

/**
 * Wraps ProductApi calls. One-shot calls return ApiResponse, turning every thrown error into
 * ApiResponse.error with the throwable's message; list screens get paged flows from
 * flowOfPagingData.
 */
class ProductRepo (
    private val api: ProductApi,
    private val moshi: Moshi
) {
    companion object {
        /**
         * Page size, and default top, for most calls: page 2 becomes skip 20 with top 10.
         */
        private const val ITEMS_ON_PAGE = 10
    }

    /**
     * Built on first use from the injected Moshi and reused by every getBodyOrError call in this
     * class.
     */
    private val errorAdapter : ApiErrorJsonAdapter by lazy {
        ApiErrorJsonAdapter(moshi)
    }

    /**
     * Filters are passed through unchanged, nulls included, and only the rows of the result are
     * kept. There is no try/catch here, so any exception from the api is left to flowOfPagingData.
     */
    fun getProductsPaging(
        productName: String?,
        minPrice: Double?,
        maxPrice: Double?,
        rate: Int?,
        sort: String?,
        categoriesIds: List<String>?,
        attributeIds: List<String>?,
        brandsIds: String?
    ) = flowOfPagingData(
        ITEMS_ON_PAGE,
        block = { page ->
            api.searchProducts(ITEMS_ON_PAGE, page * ITEMS_ON_PAGE, productName, minPrice, maxPrice, rate, sort, categoriesIds, attributeIds, brandsIds).rows
        }
    )
    
    /**
     * Defaults ask for the first 10 products sorted by the NewArrival code. Prices are Int here
     * but Double in the paging search.
     */
    suspend fun getProductsList(
        top: Int = ITEMS_ON_PAGE,
        skip: Int = 0,
        productName: String? = null,
        minPrice: Int? = null,
        maxPrice: Int? = null,
        rate: Int? = null,
        sort: String = ProductSortOptions.NewArrival.code,
        categoriesIds: List<String>? = null,
        attributeIds: List<String>? = null,
        brandsIds: String? = null
    ): ApiResponse<List<ProductDto>> = try {
        // If getBodyOrError returns null, the !! throws a NullPointerException, which the catch
        // below turns into an error response.
        ApiResponse.success(
            api.getProducts(top, skip, productName, minPrice, maxPrice, rate, sort, categoriesIds, attributeIds, brandsIds).getBodyOrError<PageResultDto<ProductDto>>(errorAdapter)!!.rows
        )
    } catch (throwable: Throwable) {
        // The stack trace is printed before wrapping, and the message passed on may be null.
        throwable.printStackTrace()
        ApiResponse.error(throwable.message)
    }
    
    /**
     * Same paging scheme as the search, but the api takes productName first and brands last, so
     * the argument order differs from this method's parameters.
     */
    fun getProductsForYou(
        brands: String?,
        minPrice: Double?,
        maxPrice: Double?,
        rate: Int?,
        sort: String?,
        categoriesIds: List<String>?,
        attributesIds: List<String>?,
        productName: String?
    ) = flowOfPagingData(
        ITEMS_ON_PAGE,
        block = { page ->
            api.getProductsForYou(ITEMS_ON_PAGE, page * ITEMS_ON_PAGE, productName, minPrice, maxPrice, rate, sort, categoriesIds, attributesIds, brands).rows
        }
    )
    
    /**
     * Same defaults and unwrapping as getProductsList, scoped to the given productId.
     */
    suspend fun getProductsRelatedList(
        productId: String,
        top: Int = ITEMS_ON_PAGE,
        skip: Int = 0,
        productName: String? = null,
        minPrice: Int? = null,
        maxPrice: Int? = null,
        rate: Int? = null,
        sort: String = ProductSortOptions.NewArrival.code,
        categoriesIds: List<String>? = null,
        attributeIds: List<String>? = null,
        brandsIds: String? = null
    ): ApiResponse<List<ProductDto>> = try {
        ApiResponse.success(
            api.getRelatedProducts(productId, top, skip, productName, minPrice, maxPrice, rate, sort, categoriesIds, attributeIds, brandsIds).getBodyOrError<PageResultDto<ProductDto>>(errorAdapter)!!.rows
        )
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        ApiResponse.error(throwable.message)
    }
    
    suspend fun getProductBySlug(
        productId: String,
        productName: String
    ): ApiResponse<ProductDetailDto> = try {
        // Casting to a nullable type lets a null body come back as a success holding null rather
        // than an error.
        ApiResponse.success(api.getProductDetail(productId, productName).getBodyOrError(errorAdapter) as ProductDetailDto?)
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        ApiResponse.error(throwable.message)
    }
    
    suspend fun getWishList() = try {
        // Always asks for 20 rows from skip 0, independent of ITEMS_ON_PAGE.
        ApiResponse.success(api.getWishlistProducts(20, 0).getBodyOrError(errorAdapter)!!.rows)
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        ApiResponse.error(throwable.message)
    }
    
    /**
     * A non-null take replaces the page size in both the count and the skip: take 5 on page 3
     * gives skip 15. flowOfPagingData still receives ITEMS_ON_PAGE.
     */
    fun getWishListPaging(take: Int? = null) = flowOfPagingData(
        ITEMS_ON_PAGE,
        block = { page ->
            api.getWishlistProductPage(take ?: ITEMS_ON_PAGE, page * (take ?: ITEMS_ON_PAGE)).rows
        }
    )
    
    suspend fun updateProductFavorite(productId: String) = try {
        // The non-null Boolean cast throws on a null or non-Boolean body, and that exception
        // becomes an error response. The wishlist-removal, reminder and tracking calls below use
        // the same pattern.
        ApiResponse.success(api.addToWishlist(productId).getBodyOrError(errorAdapter) as Boolean)
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        ApiResponse.error(throwable.message)
    }
    
    suspend fun removeProductFavorite(productId: String) = try {
        ApiResponse.success(api.removeFromWishlist(productId).getBodyOrError(errorAdapter) as Boolean)
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        ApiResponse.error(throwable.message)
    }
    
    suspend fun addProductToRemindMe(productId: String) = try {
        ApiResponse.success(api.subscribeProductReminder(productId).getBodyOrError(errorAdapter) as Boolean)
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        ApiResponse.error(throwable.message)
    }
    
    /**
     * Pages through products the user has already reviewed, 10 per page.
     */
    fun getReviewedProducts() = flowOfPagingData(
        ITEMS_ON_PAGE,
        block = { page ->
            api.getProductReviews(ITEMS_ON_PAGE, page * ITEMS_ON_PAGE).rows
        }
    )
    
    /**
     * Without !!, a null body comes back as a success holding null.
     */
    suspend fun createProductReview(reviewItemDto: ReviewItemDto) = try {
        val response = api.createProductReview(reviewItemDto)
        ApiResponse.success(response.getBodyOrError<ProductReviewDto>(errorAdapter))
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        ApiResponse.error(throwable.message)
    }
    
    /**
     * Fetches one review's detail and unwraps it the same nullable way as createProductReview.
     */
    suspend fun getReviewedProductById(id: String) = try {
        val response = api.getProductReview(id)
        ApiResponse.success(response.getBodyOrError<ProductReviewDetailDto>(errorAdapter))
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        ApiResponse.error(throwable.message)
    }
    
    /**
     * Pages through products still waiting for a review.
     */
    fun getToReviewProduct() = flowOfPagingData(
        ITEMS_ON_PAGE,
        block = { page ->
            api.getProductsToReview(ITEMS_ON_PAGE, page * ITEMS_ON_PAGE).rows
        }
    )
    
    /**
     * Defaults give the first 10 recently viewed products, and a null body becomes an error
     * through the !!.
     */
    suspend fun getRecentlyViewedProductList(
        top: Int = ITEMS_ON_PAGE,
        skip: Int = 0
    ): ApiResponse<List<ProductDto>> = try {
        ApiResponse.success(
            api.getRecentlyViewedProducts(top, skip).getBodyOrError<PageResultDto<ProductDto>>(errorAdapter)!!.rows
        )
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        ApiResponse.error(throwable.message)
    }
    
    /**
     * Returns the server's Boolean for the view-count increment.
     */
    suspend fun addViewedProduct(productId: String) = try {
        ApiResponse.success(api.incrementProductViewCount(productId).getBodyOrError(errorAdapter) as Boolean)
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        ApiResponse.error(throwable.message)
    }
    
    /**
     * Records a product view and returns the server's Boolean.
     */
    suspend fun postTrackProduct(productId: String) = try {
        ApiResponse.success(api.recordProductView(productId).getBodyOrError(errorAdapter) as Boolean)
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        ApiResponse.error(throwable.message)
    }
    
    /**
     * Records a category view, keyed by category id, with the same Boolean handling.
     */
    suspend fun postTrackProductCategories(categoryId: String) = try {
        ApiResponse.success(api.recordProductCategoryView(categoryId).getBodyOrError(errorAdapter) as Boolean)
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        ApiResponse.error(throwable.message)
    }

    /**
     * Fetches one page of review rows: the first 10.
     */
    suspend fun getProductReviewsList(
        productId: String
    ) = try {
        // The api returns an already parsed object here, so there is no getBodyOrError step, and
        // failures reach the catch only as exceptions.
        val response = api.getProductDetailReviews(productId, 10, 0)
        ApiResponse.success(
            response.rows
        )
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        ApiResponse.error(throwable.message)
    }
    
    suspend fun getProductReviewsPaging(
        productId: String
    ): Triple<Flow<PagingData<ProductDetailReviewDto>>, MutableLiveData<Int>, MutableLiveData<MutableMap<String, String>>>{
        // Fresh LiveData per call, filled by the paging block each time a page loads, so it holds
        // the values from the latest page.
        val totalCounts = MutableLiveData<Int>()
        val headers = MutableLiveData<MutableMap<String, String>>()
        val paged = flowOfPagingData(
            ITEMS_ON_PAGE,
            block = { page ->
                api.getProductDetailReviews(productId, ITEMS_ON_PAGE, page * ITEMS_ON_PAGE).let { (totalCount, rows, headerMap) ->
                    headers.value = headerMap
                    // LiveData.setValue throws off the main thread, so this relies on the block
                    // being invoked there.
                    totalCounts.value = totalCount
                    // Only the rows become page content, while the total count and headers go to
                    // the LiveData.
                    rows
                }
            }
        )
        // Returned in the order: paged flow, total count, headers.
        return Triple(paged, totalCounts, headers)
    }

    /**
     * Returns the raw api result, or null on failure. It catches Exception rather than Throwable,
     * so Errors still propagate.
     */
    suspend fun getProductCategories(
        parentCategoryGroupId: Int? = null,
        accessLevel: List<String>? = null
    ) = try {
        // Passes fixed 0 and 10 ahead of the optional filters.
        api.getProductCategories(0, 10, parentCategoryGroupId, accessLevel)
    } catch (exception: Exception) {
        exception.printStackTrace()
        null
    }

    suspend fun getProductCategoryChildren(
        categories: List<String>? = null,
        productCategoryId: String? = null
    ) = try {
        // The body must be a non-null list, and a null body becomes an error through the !!.
        ApiResponse.success(api.getProductCategoryChildren(categories, productCategoryId).getBodyOrError<List<ProductCategoryDto>>(errorAdapter)!!)
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        ApiResponse.error(throwable.message)
    }
    
    
}
