package sheets;

/**
 * Implemented by the fragment component; Hilt_CartBottomSheet casts its component to this type.
 */
public interface BottomSheetInjector {
  /**
   * Hilt_CartBottomSheet's cast relies on this exact parameter type.
   */
  void inject(CartBottomSheet fragment);
}
