package sheets;

import app.repo.VoucherRepo;

/**
 * Sets VoucherBottomSheet's injected field directly, so the field must not be private.
 */
public final class VoucherBottomSheetMembersInjector {
  /**
   * This is a direct field write. It must run before onViewCreated starts the first load.
   */
  public static void injectVoucherRepo(VoucherBottomSheet instance, VoucherRepo voucherRepo) {
    instance.voucherRepo = voucherRepo;
  }
}
