package voucher;

import mallvoucher.MallVoucherTabs;
import storevoucher.StoreVoucherTabs;

/**
 * Implemented by the fragment component; Hilt_MallVoucherTabs and
 * Hilt_StoreVoucherTabs cast their components to this type.
 */
public interface VoucherDetailFragmentInjector {
  /**
   * Each Hilt_ base casts its component to this type and calls the overload for its own class.
   */
  void inject(MallVoucherTabs fragment);
  void inject(StoreVoucherTabs fragment);
}
