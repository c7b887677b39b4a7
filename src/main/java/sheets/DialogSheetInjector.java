package sheets;

/**
 * Implemented by the fragment component; Hilt_SettingsBottomSheet casts its component to this type.
 */
public interface DialogSheetInjector {
  /**
   * Hilt_SettingsBottomSheet's cast relies on this exact parameter type.
   */
  void inject(SettingsBottomSheet fragment);
}
