/*
 * Declares the Retrofit endpoints for collecting, listing and validating tenant and mall vouchers,
 * as suspend functions seen from Java that take a trailing Continuation and return Object.
 * Validation and default-voucher lookups send their input as a serialized request body via POST.
 * Listings use GET with offset and limit query parameters. Declarations whose continuation takes a
 * Response let the caller read the status code, while the others resume with the parsed body
 * alone.
 */
package app.api;

import com.dalletor.app.models.GetDefaultVoucherDto;
import com.dalletor.app.models.MallVoucherDto;
import com.dalletor.app.models.PageResultDto;
import com.dalletor.app.models.TenantGroupVoucherDto;
import com.dalletor.app.models.TenantVoucherDto;
import com.dalletor.app.models.ValidateMallVoucherDto;
import com.dalletor.app.models.ValidateTenantVoucherDto;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VoucherApi {
    /**
     * The voucher is addressed by id in the path, and the reply body is a Boolean.
     */
    @POST("v1/tenant-vouchers/{id}/collect")
    Object collectTenantVoucher(
            @Path("id") String id,
            Continuation<? super Response<Boolean>> continuation
    );

    /**
     * This reads default vouchers but takes its input as a request body, so it is declared with
     * POST rather than GET.
     */
    @POST("v1/tenant-vouchers/default")
    Object getDefaultTenantVouchers(
            @Body GetDefaultVoucherDto getDefaultVoucherDto,
            Continuation<? super Response<List<TenantVoucherDto>>> continuation
    );

    /**
     * Returns a plain list for one tenant's slug, with no paging parameters.
     */
    @GET("v1/tenants/{slug}/vouchers")
    Object getTenantVouchers(
            @Path("slug") String slug,
            Continuation<? super Response<List<TenantVoucherDto>>> continuation
    );

    @POST("v1/mall-vouchers/validate")
    Object validateMallVoucher(
            @Body ValidateMallVoucherDto validateMallVoucherDto,
            Continuation<? super Response<MallVoucherDto>> continuation
    );

    /**
     * A null type or tenantId is dropped from the query, leaving only offset and limit.
     */
    @GET("v1/tenant-vouchers/my-voucher")
    Object getMyTenantVouchers(
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("type") String type,
            @Query("tenantId") String tenantId,
            Continuation<? super Response<PageResultDto<TenantVoucherDto>>> continuation
    );

    /**
     * The whole list is serialized as a single request body, and the reply is a list of
     * TenantVoucherDto.
     */
    @POST("v1/tenant-vouchers/validate")
    Object validateTenantVouchers(
            @Body List<ValidateTenantVoucherDto> vouchers,
            Continuation<? super Response<List<TenantVoucherDto>>> continuation
    );

    /**
     * getMyMallVoucherPage shares this path and these parameters. It differs only in returning the
     * page without the Response wrapper.
     */
    @GET("v1/mall-vouchers/my-voucher")
    Object getMyMallVouchers(
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("type") String type,
            Continuation<? super Response<PageResultDto<MallVoucherDto>>> continuation
    );

    /**
     * Sends the same request as getMyMallVouchers. With Retrofit's coroutine support, a non-2xx
     * status here surfaces as an HttpException rather than as a Response the caller can inspect.
     */
    @GET("v1/mall-vouchers/my-voucher")
    Object getMyMallVoucherPage(
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("type") String type,
            Continuation<? super PageResultDto<MallVoucherDto>> continuation
    );

    /**
     * Unlike getMyTenantVouchers, this takes no type or tenantId filter, and it returns the page
     * without the Response wrapper.
     */
    @GET("v1/tenant-vouchers/my-voucher-group")
    Object getMyTenantGroupVouchers(
            @Query("offset") int offset,
            @Query("limit") int limit,
            Continuation<? super PageResultDto<TenantGroupVoucherDto>> continuation
    );
}
