/*
 * Thin ViewModel that forwards voucher queries to VoucherRepo, returning paged Flows of mall
 * vouchers or tenant group vouchers through Kotlin suspend calls.
 */
package com.dalletor.app.views.myvoucher;

import androidx.lifecycle.ViewModel;

import com.dalletor.app.models.MallVoucherDto;
import com.dalletor.app.models.TenantGroupVoucherDto;

import androidx.paging.PagingData;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.repo.VoucherRepo;

public final class MyVoucherViewModel extends ViewModel {
    private final VoucherRepo voucherRepository;

    public MyVoucherViewModel(VoucherRepo voucherRepo) {
        super();
        this.voucherRepository = voucherRepo;
    }

    // Default-argument bridge: bit 0 of mask means mallId was left out and is passed as null.
    public static Object loadMallVouchers$default(MyVoucherViewModel model, String mallId, Continuation continuation, int mask, Object marker) {
        // Only bit 0 is tested: mask 1 sends null even if a mallId was given, and mask 0 passes
        // mallId unchanged.
        return model.loadMallVouchers((mask & 1) != 0 ? null : mallId, continuation);
    }

    /**
     * Kotlin suspend signature: the result is the Flow or a suspension marker; mallId may be null
     * when reached through the default bridge.
     */
    public final Object loadMallVouchers(String mallId, Continuation<? super Flow<PagingData<MallVoucherDto>>> continuation) {
        return this.voucherRepository.getMyMallVouchers(mallId, continuation);
    }

    /**
     * Takes no filter; the query is left entirely to getMyTenantVouchersGroup.
     */
    public final Object loadTenantGroupVouchers(Continuation<? super Flow<PagingData<TenantGroupVoucherDto>>> continuation) {
        return this.voucherRepository.getMyTenantVouchersGroup(continuation);
    }
}
