package sheets;

/**
 * Implemented by the fragment component; Hilt_VoucherSelectBottomSheet casts its component to this type.
 */
public interface SelectSheetInjector {
  /**
   * Hilt_VoucherSelectBottomSheet passes itself here, so the argument type must stay
   * VoucherSelectBottomSheet.
   */
  void inject(VoucherSelectBottomSheet fragment);
}
