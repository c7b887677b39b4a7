package app.api;

import com.dalletor.app.models.PageResultDto;
import com.dalletor.app.models.TenantCategoryDto;
import com.dalletor.app.models.TenantDetailDto;
import com.dalletor.app.models.TenantDto;

import java.util.List;

import kh.t_2;

import nh.f_2;
import nh.o_2;
import nh.s_2;

public interface TenantApi {
    @f_2("v1/tenants/{slug}")
    Object getTenantDetail(
            @s_2("slug") String slug,
            hd.d_2<? super t_2<TenantDetailDto>> continuation
    );

    @o_2("v1/tenants/{slug}/views")
    Object recordTenantView(
            @s_2("slug") String slug,
            hd.d_2<? super t_2<Boolean>> continuation
    );

    /**
     * Only searchText is sent, so the result page size and position are decided by the server.
     */
    @f_2("v1/tenants/global")
    Object getGlobalTenants(
            @nh.t_2("searchText") String searchText,
            hd.d_2<? super t_2<PageResultDto<TenantDto>>> continuation
    );

    /**
     * getTenantsByProductCategories uses the same path. This method sends one productCategoryId,
     * while the other sends a productCategoryIds list. The query key, not the path, selects the
     * filtering.
     */
    @f_2("v1/tenants")
    Object getTenantsByCategory(
            @nh.t_2("offset") int offset,
            @nh.t_2("limit") int limit,
            @nh.t_2("searchText") String searchText,
            @nh.t_2("categoryIds") List<String> categoryIds,
            @nh.t_2("productCategoryId") String productCategoryId,
            hd.d_2<? super PageResultDto<TenantDto>> continuation
    );

    @f_2("v1/tenant-categories")
    Object getTenantCategories(
            @nh.t_2("offset") int offset,
            @nh.t_2("limit") int limit,
            hd.d_2<? super PageResultDto<TenantCategoryDto>> continuation
    );

    /**
     * This returns a plain list rather than a page, so it takes no offset or limit.
     */
    @f_2("v1/tenants/discount")
    Object getDiscountedTenants(
            @nh.t_2("searchText") String searchText,
            @nh.t_2("categoryIds") List<String> categoryIds,
            hd.d_2<? super t_2<List<TenantDto>>> continuation
    );

    /**
     * There are no parameters: the featured set is fixed by the server for each call.
     */
    @f_2("v1/tenants/featured")
    Object getFeaturedTenants(hd.d_2<? super t_2<List<TenantDto>>> continuation);

    @f_2("v1/tenant-categories/featured")
    Object getFeaturedTenantCategories(hd.d_2<? super t_2<List<TenantCategoryDto>>> continuation);

    @f_2("v1/tenants")
    Object getTenantsByProductCategories(
            @nh.t_2("offset") int offset,
            @nh.t_2("limit") int limit,
            @nh.t_2("searchText") String searchText,
            @nh.t_2("categoryIds") List<String> categoryIds,
            @nh.t_2("productCategoryIds") List<String> productCategoryIds,
            hd.d_2<? super t_2<PageResultDto<TenantDto>>> continuation
    );
}
