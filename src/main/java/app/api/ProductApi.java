/*
 * Declares the HTTP endpoints for products, product categories, wishlists, reviews and view
 * tracking as a Retrofit interface. Its methods are suspend functions seen from Java: each takes a
 * trailing Continuation and returns Object. Retrofit builds the implementation, so each method's
 * behaviour comes entirely from its annotations. @Path values fill the path, @Query values are
 * appended to the URL, and a @Body is serialized as the request body. The nested
 * ProductApiDefaults class fills in default values for three of the methods when a caller omits
 * arguments.
 */
package app.api;

import com.dalletor.app.models.PageResultDto;
import com.dalletor.app.models.ProductCategoryDto;
import com.dalletor.app.models.ProductDetailDto;
import com.dalletor.app.models.ProductDetailReviewDto;
import com.dalletor.app.models.ProductDetailReviewPagingDto;
import com.dalletor.app.models.ProductDto;
import com.dalletor.app.models.ProductReviewDetailDto;
import com.dalletor.app.models.ProductReviewDto;
import com.dalletor.app.models.ReviewItemDto;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProductApi {
    /**
     * Each element of tenantSlugs becomes its own repeated tenantSlugs query parameter, and a null
     * list or a null discounted value is left out of the URL.
     */
    @GET("v1/product-categories/children")
    Object getProductCategoryChildren(
            @Query("tenantSlugs") List<String> tenantSlugs,
            @Query("discounted") String discounted,
            Continuation<? super Response<List<ProductCategoryDto>>> continuation
    );

    @POST("v1/products/{slug}/wishlist")
    Object addToWishlist(
            @Path("slug") String slug,
            Continuation<? super Response<Boolean>> continuation
    );

    /**
     * Unlike getProductDetailReviews, this is not tied to a slug and resumes with the bare page
     * rather than a Response.
     */
    @GET("v1/products/reviews")
    Object getProductReviews(
            @Query("limit") int limit,
            @Query("offset") int offset,
            Continuation<? super PageResultDto<ProductReviewDto>> continuation
    );

    /**
     * Sends the same POST to v1/products/{slug}/views as incrementProductViewCount, so the two
     * declarations produce identical requests.
     */
    @POST("v1/products/{slug}/views")
    Object recordProductView(
            @Path("slug") String slug,
            Continuation<? super Response<Boolean>> continuation
    );

    /**
     * Offset comes before limit here, the reverse of most paged methods in this interface, so
     * positional callers must match that order. Through ProductApiDefaults, omitted values become
     * offset 0 and limit 10, and descendants and tenantSlugs are not sent.
     */
    @GET("v1/product-categories")
    Object getProductCategories(
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("descendants") Integer descendants,
            @Query("tenantSlugs") List<String> tenantSlugs,
            Continuation<? super List<ProductCategoryDto>> continuation
    );

    @GET("v1/products/{slug}")
    Object getProductDetail(
            @Path("slug") String slug,
            @Query("tenantSlug") String tenantSlug,
            Continuation<? super Response<ProductDetailDto>> continuation
    );

    /**
     * Takes the same filters as getProducts, with Integer price bounds, but lists products related
     * to the given slug.
     */
    @GET("v1/products/{slug}/related")
    Object getRelatedProducts(
            @Path("slug") String slug,
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("searchText") String searchText,
            @Query("minPrice") Integer minPrice,
            @Query("maxPrice") Integer maxPrice,
            @Query("minRating") Integer minRating,
            @Query("sort") String sort,
            @Query("categoryIds") List<String> categoryIds,
            @Query("tenantSlugs") List<String> tenantSlugs,
            @Query("discounted") String discounted,
            Continuation<? super Response<PageResultDto<ProductDto>>> continuation
    );

    /**
     * The page arrives as ProductDetailReviewPagingDto rather than PageResultDto, and
     * getProductDetailReviews$default supplies limit 10 and offset 0.
     */
    @GET("v1/products/{slug}/reviews")
    Object getProductDetailReviews(
            @Path("slug") String slug,
            @Query("limit") int limit,
            @Query("offset") int offset,
            Continuation<? super ProductDetailReviewPagingDto<ProductDetailReviewDto>> continuation
    );

    /**
     * Price bounds here are Double, as in searchProducts, while getProducts and getRelatedProducts
     * use Integer. Each value is sent as its string form, so 5.0 goes out as "5.0" where an
     * Integer 5 goes out as "5".
     */
    @GET("v1/products/for-you")
    Object getProductsForYou(
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("searchText") String searchText,
            @Query("minPrice") Double minPrice,
            @Query("maxPrice") Double maxPrice,
            @Query("minRating") Integer minRating,
            @Query("sort") String sort,
            @Query("categoryIds") List<String> categoryIds,
            @Query("tenantSlugs") List<String> tenantSlugs,
            @Query("discounted") String discounted,
            Continuation<? super PageResultDto<ProductDto>> continuation
    );

    /**
     * getWishlistProducts$default supplies limit 20 and offset 0 when they are omitted.
     */
    @GET("v1/products/wishlist")
    Object getWishlistProducts(
            @Query("limit") int limit,
            @Query("offset") int offset,
            Continuation<? super Response<PageResultDto<ProductDto>>> continuation
    );

    @POST("v1/products/reviews")
    Object createProductReview(
            @Body ReviewItemDto reviewItemDto,
            Continuation<? super Response<ProductReviewDto>> continuation
    );

    @GET("v1/products/reviews/{id}")
    Object getProductReview(
            @Path("id") String id,
            Continuation<? super Response<ProductReviewDetailDto>> continuation
    );

    /**
     * This is the same path as getWishlistProducts. It differs only in that the page is delivered
     * without the Response wrapper, so callers must pick the declaration that matches the result type
     * they read.
     */
    @GET("v1/products/wishlist")
    Object getWishlistProductPage(
            @Query("limit") int limit,
            @Query("offset") int offset,
            Continuation<? super PageResultDto<ProductDto>> continuation
    );

    /**
     * Same path and parameters as searchProducts except for the Integer price bounds and the
     * Response wrapper, which lets the caller inspect the status code. A null filter is left out
     * of the query string.
     */
    @GET("v1/products")
    Object getProducts(
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("searchText") String searchText,
            @Query("minPrice") Integer minPrice,
            @Query("maxPrice") Integer maxPrice,
            @Query("minRating") Integer minRating,
            @Query("sort") String sort,
            @Query("categoryIds") List<String> categoryIds,
            @Query("tenantSlugs") List<String> tenantSlugs,
            @Query("discounted") String discounted,
            Continuation<? super Response<PageResultDto<ProductDto>>> continuation
    );

    @POST("v1/products/{slug}/remind-me")
    Object subscribeProductReminder(
            @Path("slug") String slug,
            Continuation<? super Response<Boolean>> continuation
    );

    @GET("v1/products/to-review")
    Object getProductsToReview(
            @Query("limit") int limit,
            @Query("offset") int offset,
            Continuation<? super PageResultDto<ProductDto>> continuation
    );

    @POST("v1/products/{slug}/views")
    Object incrementProductViewCount(
            @Path("slug") String slug,
            Continuation<? super Response<Boolean>> continuation
    );

    @GET("v1/products/recently-viewed")
    Object getRecentlyViewedProducts(
            @Query("limit") int limit,
            @Query("offset") int offset,
            Continuation<? super Response<PageResultDto<ProductDto>>> continuation
    );

    /**
     * With Retrofit's coroutine support, a non-2xx status on this bare-body declaration resumes
     * with an HttpException, whereas getProducts would hand back the Response.
     */
    @GET("v1/products")
    Object searchProducts(
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("searchText") String searchText,
            @Query("minPrice") Double minPrice,
            @Query("maxPrice") Double maxPrice,
            @Query("minRating") Integer minRating,
            @Query("sort") String sort,
            @Query("categoryIds") List<String> categoryIds,
            @Query("tenantSlugs") List<String> tenantSlugs,
            @Query("discounted") String discounted,
            Continuation<? super PageResultDto<ProductDto>> continuation
    );

    /**
     * Keyed by category id in the path, unlike the product view endpoints, which use a slug.
     */
    @POST("v1/product-categories/{id}/views")
    Object recordProductCategoryView(
            @Path("id") String id,
            Continuation<? super Response<Boolean>> continuation
    );

    /**
     * Uses DELETE on the same path that addToWishlist POSTs to.
     */
    @DELETE("v1/products/{slug}/wishlist")
    Object removeFromWishlist(
            @Path("slug") String slug,
            Continuation<? super Response<Boolean>> continuation
    );

    // Default-argument helpers: each set bit in the mask replaces that argument with its default value.
    final class ProductApiDefaults {
        /**
         * Bit 1 sets offset to 0, bit 2 sets limit to 10, bit 4 sets descendants to null and bit 8
         * sets tenantSlugs to null. For example, mask 3 with offset 5 and limit 50 calls
         * getProductCategories(0, 10, descendants, tenantSlugs). A non-null superCall throws
         * UnsupportedOperationException before any request is built.
         */
        public static Object getProductCategories$default(ProductApi productApi, int offset, int limit, Integer descendants, List tenantSlugs, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getProductCategories");
            }
            return productApi.getProductCategories((mask & 1) != 0 ? 0 : offset, (mask & 2) != 0 ? 10 : limit, (mask & 4) != 0 ? null : descendants, (mask & 8) != 0 ? null : tenantSlugs, continuation);
        }

        /**
         * Bit 1 belongs to slug, which has no default, so only bits 2 and 4 act, setting limit to
         * 10 and offset to 0. For example, mask 4 with limit 30 and offset 60 yields limit 30 and
         * offset 0.
         */
        public static Object getProductDetailReviews$default(ProductApi productApi, String slug, int limit, int offset, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getProductReviewsPaging");
            }
            return productApi.getProductDetailReviews(slug, (mask & 2) != 0 ? 10 : limit, (mask & 4) != 0 ? 0 : offset, continuation);
        }

        /**
         * Bit 1 sets limit to 20 and bit 2 sets offset to 0, while mask 0 passes both values
         * through unchanged.
         */
        public static Object getWishlistProducts$default(ProductApi productApi, int limit, int offset, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getWishList");
            }
            return productApi.getWishlistProducts((mask & 1) != 0 ? 20 : limit, (mask & 2) != 0 ? 0 : offset, continuation);
        }
    }
}
