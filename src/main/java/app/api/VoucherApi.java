package app.api;

import com.dalletor.app.models.GetDefaultVoucherDto;
import com.dalletor.app.models.MallVoucherDto;
import com.dalletor.app.models.PageResultDto;
import com.dalletor.app.models.TenantGroupVoucherDto;
import com.dalletor.app.models.TenantVoucherDto;
import com.dalletor.app.models.ValidateMallVoucherDto;
import com.dalletor.app.models.ValidateTenantVoucherDto;

import java.util.List;

import kh.t_2;

import nh.f_2;
import nh.o_2;
import nh.s_2;

public interface VoucherApi {
    @o_2("v1/tenant-vouchers/{id}/collect")
    Object collectTenantVoucher(
            @s_2("id") String id,
            hd.d_2<? super t_2<Boolean>> continuation
    );

    /**
     * This reads default vouchers but takes its input as a request body, so it is declared with
     * o_2 rather than f_2.
     */
    @o_2("v1/tenant-vouchers/default")
    Object getDefaultTenantVouchers(
            @nh.a_2 GetDefaultVoucherDto getDefaultVoucherDto,
            hd.d_2<? super t_2<List<TenantVoucherDto>>> continuation
    );

    @f_2("v1/tenants/{slug}/vouchers")
    Object getTenantVouchers(
            @s_2("slug") String slug,
            hd.d_2<? super t_2<List<TenantVoucherDto>>> continuation
    );

    @o_2("v1/mall-vouchers/validate")
    Object validateMallVoucher(
            @nh.a_2 ValidateMallVoucherDto validateMallVoucherDto,
            hd.d_2<? super t_2<MallVoucherDto>> continuation
    );

    /**
     * Offset comes before limit, matching the other voucher listings. The type and tenantId values
     * are passed through as query strings unchanged.
     */
    @f_2("v1/tenant-vouchers/my-voucher")
    Object getMyTenantVouchers(
            @nh.t_2("offset") int offset,
            @nh.t_2("limit") int limit,
            @nh.t_2("type") String type,
            @nh.t_2("tenantId") String tenantId,
            hd.d_2<? super t_2<PageResultDto<TenantVoucherDto>>> continuation
    );

    /**
     * The whole list goes in the request body, and the response is also a list of
     * TenantVoucherDto.
     */
    @o_2("v1/tenant-vouchers/validate")
    Object validateTenantVouchers(
            @nh.a_2 List<ValidateTenantVoucherDto> vouchers,
            hd.d_2<? super t_2<List<TenantVoucherDto>>> continuation
    );

    /**
     * getMyMallVoucherPage shares this path and these parameters. It differs only in returning the
     * page without the t_2 wrapper.
     */
    @f_2("v1/mall-vouchers/my-voucher")
    Object getMyMallVouchers(
            @nh.t_2("offset") int offset,
            @nh.t_2("limit") int limit,
            @nh.t_2("type") String type,
            hd.d_2<? super t_2<PageResultDto<MallVoucherDto>>> continuation
    );

    @f_2("v1/mall-vouchers/my-voucher")
    Object getMyMallVoucherPage(
            @nh.t_2("offset") int offset,
            @nh.t_2("limit") int limit,
            @nh.t_2("type") String type,
            hd.d_2<? super PageResultDto<MallVoucherDto>> continuation
    );

    /**
     * Unlike getMyTenantVouchers, this takes no type or tenantId filter, and it returns the page
     * without the t_2 wrapper.
     */
    @f_2("v1/tenant-vouchers/my-voucher-group")
    Object getMyTenantGroupVouchers(
            @nh.t_2("offset") int offset,
            @nh.t_2("limit") int limit,
            hd.d_2<? super PageResultDto<TenantGroupVoucherDto>> continuation
    );
}
