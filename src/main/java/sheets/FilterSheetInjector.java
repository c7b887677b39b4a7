package sheets;

/**
 * Implemented by the fragment component; Hilt_VoucherBottomSheet casts its component to this type.
 */
public interface FilterSheetInjector {
  /**
   * Hilt_VoucherBottomSheet's cast relies on this exact parameter type.
   */
  void inject(VoucherBottomSheet fragment);
}
