package sheets;

import app.repo.VoucherRepo;

/**
 * Sets VoucherSelectBottomSheet's injected field directly, so the field must not be private.
 */
public final class VoucherSelectBottomSheetMembersInjector {
  /**
   * This is a direct field write. It must run before onViewCreated fetches the vouchers.
   */
  public static void injectVoucherRepo(VoucherSelectBottomSheet instance, VoucherRepo voucherRepo) {
    instance.voucherRepo = voucherRepo;
  }
}
