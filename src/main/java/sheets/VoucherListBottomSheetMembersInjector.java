package sheets;

import app.repo.VoucherRepo;

/**
 * Sets VoucherListBottomSheet's injected field directly, so the field must not be private.
 */
public final class VoucherListBottomSheetMembersInjector {
  /**
   * This is a direct field write. It must happen before onViewCreated starts the voucher fetch.
   */
  public static void injectVoucherRepo(VoucherListBottomSheet instance, VoucherRepo voucherRepo) {
    instance.voucherRepo = voucherRepo;
  }
}
