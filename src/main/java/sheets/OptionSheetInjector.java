package sheets;

/**
 * Implemented by the fragment component; Hilt_VoucherListBottomSheet casts its component to this type.
 */
public interface OptionSheetInjector {
  /**
   * The argument type picks the overload, so it must stay exactly VoucherListBottomSheet.
   */
  void inject(VoucherListBottomSheet fragment);
}
