/*
 * Declares the Retrofit endpoints for tenants and tenant categories as suspend functions seen from
 * Java, each ending in a Continuation and returning Object. Lookups by slug, searchable and
 * category-filtered listings, featured lists and a view counter are each defined only by their
 * verb, path and query annotations.
 */
package app.api;

import com.dalletor.app.models.PageResultDto;
import com.dalletor.app.models.TenantCategoryDto;
import com.dalletor.app.models.TenantDetailDto;
import com.dalletor.app.models.TenantDto;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TenantApi {
    @GET("v1/tenants/{slug}")
    Object getTenantDetail(
            @Path("slug") String slug,
            Continuation<? super Response<TenantDetailDto>> continuation
    );

    @POST("v1/tenants/{slug}/views")
    Object recordTenantView(
            @Path("slug") String slug,
            Continuation<? super Response<Boolean>> continuation
    );

    @GET("v1/tenants/global")
    Object getGlobalTenants(
            @Query("searchText") String searchText,
            Continuation<? super Response<PageResultDto<TenantDto>>> continuation
    );

    /**
     * Shares GET v1/tenants with getTenantsByProductCategories. This one sends a single
     * productCategoryId and resumes with the bare page, while the other sends a list of
     * productCategoryIds and returns a Response wrapper.
     */
    @GET("v1/tenants")
    Object getTenantsByCategory(
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("searchText") String searchText,
            @Query("categoryIds") List<String> categoryIds,
            @Query("productCategoryId") String productCategoryId,
            Continuation<? super PageResultDto<TenantDto>> continuation
    );

    @GET("v1/tenant-categories")
    Object getTenantCategories(
            @Query("offset") int offset,
            @Query("limit") int limit,
            Continuation<? super PageResultDto<TenantCategoryDto>> continuation
    );

    /**
     * Returns a plain list rather than a page, so no offset or limit is sent, and null filters are
     * omitted from the query string.
     */
    @GET("v1/tenants/discount")
    Object getDiscountedTenants(
            @Query("searchText") String searchText,
            @Query("categoryIds") List<String> categoryIds,
            Continuation<? super Response<List<TenantDto>>> continuation
    );

    @GET("v1/tenants/featured")
    Object getFeaturedTenants(Continuation<? super Response<List<TenantDto>>> continuation);

    @GET("v1/tenant-categories/featured")
    Object getFeaturedTenantCategories(Continuation<? super Response<List<TenantCategoryDto>>> continuation);

    /**
     * Each element of productCategoryIds and categoryIds is sent as a separate repeated query
     * parameter.
     */
    @GET("v1/tenants")
    Object getTenantsByProductCategories(
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("searchText") String searchText,
            @Query("categoryIds") List<String> categoryIds,
            @Query("productCategoryIds") List<String> productCategoryIds,
            Continuation<? super Response<PageResultDto<TenantDto>>> continuation
    );
}
