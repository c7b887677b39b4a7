package sheets;

import app.ui.HiltBottomSheetFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base for SettingsBottomSheet (see HiltBottomSheetFragment): injects it through its injector. */
public abstract class Hilt_SettingsBottomSheet extends HiltBottomSheetFragment {
  Hilt_SettingsBottomSheet() {
  }

  /**
   * The component must implement DialogSheetInjector, or this cast throws ClassCastException.
   */
  @Override
  protected void inject(Object component) {
    ((DialogSheetInjector) component).inject((SettingsBottomSheet) UnsafeCasts.unsafeCast(this));
  }
}
