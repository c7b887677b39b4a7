package com.dalletor.app.views.myvoucher;

import androidx.lifecycle.ViewModel;

import com.dalletor.app.models.MallVoucherDto;
import com.dalletor.app.models.TenantGroupVoucherDto;

import data.Resource;

import kotlinx.coroutines.flow.Flow;

import app.repo.VoucherRepo;

/**
 * Screen state holder for the user's mall and tenant group vouchers.
 */
public final class MyVoucherViewModel extends ViewModel {
    private final VoucherRepo voucherRepository;

    public MyVoucherViewModel(VoucherRepo voucherRepo) {
        super();
        this.voucherRepository = voucherRepo;
    }

    // Default-argument bridge: bit 0 of mask means mallId was left out and is passed as null.
    public static Object loadMallVouchers$default(MyVoucherViewModel model, String mallId, hd.d_2 continuation, int mask, Object marker) {
        // Example: mask 1 means mallId is ignored and null is passed; mask 0 keeps the given
        // mallId.
        return model.loadMallVouchers((mask & 1) != 0 ? null : mallId, continuation);
    }

    /**
     * mallId may be null; the repository decides what a null mall means.
     */
    public final Object loadMallVouchers(String mallId, hd.d_2<? super Flow<Resource<MallVoucherDto>>> continuation) {
        return this.voucherRepository.getMyMallVouchers(mallId, continuation);
    }

    /**
     * Tenant group vouchers take no mall filter, unlike loadMallVouchers.
     */
    public final Object loadTenantGroupVouchers(hd.d_2<? super Flow<Resource<TenantGroupVoucherDto>>> continuation) {
        return this.voucherRepository.getMyTenantVouchersGroup(continuation);
    }
}
