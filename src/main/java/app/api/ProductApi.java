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

import kh.t_2;

import nh.f_2;
import nh.o_2;
import nh.s_2;

public interface ProductApi {
    @f_2("v1/product-categories/children")
    Object getProductCategoryChildren(
            @nh.t_2("tenantSlugs") List<String> tenantSlugs,
            @nh.t_2("discounted") String discounted,
            hd.d_2<? super t_2<List<ProductCategoryDto>>> continuation
    );

    /**
     * This shares its path with removeFromWishlist. Only the method annotation tells adding apart
     * from removing, so changing either annotation changes which action the server performs.
     */
    @nh.b_2("v1/products/{slug}/wishlist")
    Object addToWishlist(
            @s_2("slug") String slug,
            hd.d_2<? super t_2<Boolean>> continuation
    );

    /**
     * The limit comes before offset here, while getProductCategories takes offset first. Since
     * both are int, swapping arguments at a call site compiles without error and silently requests
     * the wrong page.
     */
    @f_2("v1/products/reviews")
    Object getProductReviews(
            @nh.t_2("limit") int limit,
            @nh.t_2("offset") int offset,
            hd.d_2<? super PageResultDto<ProductReviewDto>> continuation
    );

    /**
     * incrementProductViewCount uses the same annotation and path. A change to this endpoint must
     * be made in both declarations or the two will drift apart.
     */
    @o_2("v1/products/{slug}/views")
    Object recordProductView(
            @s_2("slug") String slug,
            hd.d_2<? super t_2<Boolean>> continuation
    );

    @f_2("v1/product-categories")
    Object getProductCategories(
            @nh.t_2("offset") int offset,
            @nh.t_2("limit") int limit,
            @nh.t_2("descendants") Integer descendants,
            @nh.t_2("tenantSlugs") List<String> tenantSlugs,
            hd.d_2<? super List<ProductCategoryDto>> continuation
    );

    /**
     * The slug fills the path segment, and tenantSlug is sent separately as a query parameter.
     */
    @f_2("v1/products/{slug}")
    Object getProductDetail(
            @s_2("slug") String slug,
            @nh.t_2("tenantSlug") String tenantSlug,
            hd.d_2<? super t_2<ProductDetailDto>> continuation
    );

    @f_2("v1/products/{slug}/related")
    Object getRelatedProducts(
            @s_2("slug") String slug,
            @nh.t_2("limit") int limit,
            @nh.t_2("offset") int offset,
            @nh.t_2("searchText") String searchText,
            @nh.t_2("minPrice") Integer minPrice,
            @nh.t_2("maxPrice") Integer maxPrice,
            @nh.t_2("minRating") Integer minRating,
            @nh.t_2("sort") String sort,
            @nh.t_2("categoryIds") List<String> categoryIds,
            @nh.t_2("tenantSlugs") List<String> tenantSlugs,
            @nh.t_2("discounted") String discounted,
            hd.d_2<? super t_2<PageResultDto<ProductDto>>> continuation
    );

    @f_2("v1/products/{slug}/reviews")
    Object getProductDetailReviews(
            @s_2("slug") String slug,
            @nh.t_2("limit") int limit,
            @nh.t_2("offset") int offset,
            hd.d_2<? super ProductDetailReviewPagingDto<ProductDetailReviewDto>> continuation
    );

    /**
     * Prices are Double here, unlike the Integer bounds of getRelatedProducts. The boxed filter
     * parameters accept null for "no filter value".
     */
    @f_2("v1/products/for-you")
    Object getProductsForYou(
            @nh.t_2("limit") int limit,
            @nh.t_2("offset") int offset,
            @nh.t_2("searchText") String searchText,
            @nh.t_2("minPrice") Double minPrice,
            @nh.t_2("maxPrice") Double maxPrice,
            @nh.t_2("minRating") Integer minRating,
            @nh.t_2("sort") String sort,
            @nh.t_2("categoryIds") List<String> categoryIds,
            @nh.t_2("tenantSlugs") List<String> tenantSlugs,
            @nh.t_2("discounted") String discounted,
            hd.d_2<? super PageResultDto<ProductDto>> continuation
    );

    @f_2("v1/products/wishlist")
    Object getWishlistProducts(
            @nh.t_2("limit") int limit,
            @nh.t_2("offset") int offset,
            hd.d_2<? super t_2<PageResultDto<ProductDto>>> continuation
    );

    /**
     * The review is sent as the request body rather than as query parameters.
     */
    @o_2("v1/products/reviews")
    Object createProductReview(
            @nh.a_2 ReviewItemDto reviewItemDto,
            hd.d_2<? super t_2<ProductReviewDto>> continuation
    );

    @f_2("v1/products/reviews/{id}")
    Object getProductReview(
            @s_2("id") String id,
            hd.d_2<? super t_2<ProductReviewDetailDto>> continuation
    );

    /**
     * This is the same path as getWishlistProducts. It differs only in that the page is delivered
     * without the t_2 wrapper, so callers must pick the declaration that matches the result type
     * they read.
     */
    @f_2("v1/products/wishlist")
    Object getWishlistProductPage(
            @nh.t_2("limit") int limit,
            @nh.t_2("offset") int offset,
            hd.d_2<? super PageResultDto<ProductDto>> continuation
    );

    /**
     * searchProducts uses the same path but takes Double prices and returns an unwrapped page.
     * Integer here means fractional price bounds can only be sent through searchProducts.
     */
    @f_2("v1/products")
    Object getProducts(
            @nh.t_2("limit") int limit,
            @nh.t_2("offset") int offset,
            @nh.t_2("searchText") String searchText,
            @nh.t_2("minPrice") Integer minPrice,
            @nh.t_2("maxPrice") Integer maxPrice,
            @nh.t_2("minRating") Integer minRating,
            @nh.t_2("sort") String sort,
            @nh.t_2("categoryIds") List<String> categoryIds,
            @nh.t_2("tenantSlugs") List<String> tenantSlugs,
            @nh.t_2("discounted") String discounted,
            hd.d_2<? super t_2<PageResultDto<ProductDto>>> continuation
    );

    @o_2("v1/products/{slug}/remind-me")
    Object subscribeProductReminder(
            @s_2("slug") String slug,
            hd.d_2<? super t_2<Boolean>> continuation
    );

    @f_2("v1/products/to-review")
    Object getProductsToReview(
            @nh.t_2("limit") int limit,
            @nh.t_2("offset") int offset,
            hd.d_2<? super PageResultDto<ProductDto>> continuation
    );

    @o_2("v1/products/{slug}/views")
    Object incrementProductViewCount(
            @s_2("slug") String slug,
            hd.d_2<? super t_2<Boolean>> continuation
    );

    @f_2("v1/products/recently-viewed")
    Object getRecentlyViewedProducts(
            @nh.t_2("limit") int limit,
            @nh.t_2("offset") int offset,
            hd.d_2<? super t_2<PageResultDto<ProductDto>>> continuation
    );

    @f_2("v1/products")
    Object searchProducts(
            @nh.t_2("limit") int limit,
            @nh.t_2("offset") int offset,
            @nh.t_2("searchText") String searchText,
            @nh.t_2("minPrice") Double minPrice,
            @nh.t_2("maxPrice") Double maxPrice,
            @nh.t_2("minRating") Integer minRating,
            @nh.t_2("sort") String sort,
            @nh.t_2("categoryIds") List<String> categoryIds,
            @nh.t_2("tenantSlugs") List<String> tenantSlugs,
            @nh.t_2("discounted") String discounted,
            hd.d_2<? super PageResultDto<ProductDto>> continuation
    );

    @o_2("v1/product-categories/{id}/views")
    Object recordProductCategoryView(
            @s_2("id") String id,
            hd.d_2<? super t_2<Boolean>> continuation
    );

    @o_2("v1/products/{slug}/wishlist")
    Object removeFromWishlist(
            @s_2("slug") String slug,
            hd.d_2<? super t_2<Boolean>> continuation
    );

    // Default-argument helpers: each set bit in the mask replaces that argument with its default value.
    final class ProductApiDefaults {
        /**
         * Each set mask bit replaces one argument with its default. Bit 1 sets offset to 0, bit 2
         * sets limit to 10, bit 4 sets descendants to null and bit 8 sets tenantSlugs to null. For
         * example, mask 3 with only descendants and tenantSlugs supplied calls
         * getProductCategories(0, 10, descendants, tenantSlugs, continuation).
         */
        public static Object getProductCategories$default(ProductApi productApi, int offset, int limit, Integer descendants, List tenantSlugs, hd.d_2 continuation, int mask, Object superCall) {
            // A non-null superCall always throws, so these helpers only dispatch to the given
            // ProductApi instance.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getProductCategories");
            }
            return productApi.getProductCategories((mask & 1) != 0 ? 0 : offset, (mask & 2) != 0 ? 10 : limit, (mask & 4) != 0 ? null : descendants, (mask & 8) != 0 ? null : tenantSlugs, continuation);
        }

        /**
         * Bit 1 belongs to slug, which has no default, so slug is always passed through. Bit 2
         * sets limit to 10 and bit 4 sets offset to 0, so mask 6 requests the first 10 reviews.
         */
        public static Object getProductDetailReviews$default(ProductApi productApi, String slug, int limit, int offset, hd.d_2 continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getProductReviewsPaging");
            }
            return productApi.getProductDetailReviews(slug, (mask & 2) != 0 ? 10 : limit, (mask & 4) != 0 ? 0 : offset, continuation);
        }

        /**
         * Unlike the other helpers, the default limit here is 20, not 10. Bit 1 sets limit to 20
         * and bit 2 sets offset to 0.
         */
        public static Object getWishlistProducts$default(ProductApi productApi, int limit, int offset, hd.d_2 continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getWishList");
            }
            return productApi.getWishlistProducts((mask & 1) != 0 ? 20 : limit, (mask & 2) != 0 ? 0 : offset, continuation);
        }
    }
}
