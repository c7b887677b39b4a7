package sheets;

import app.ui.HiltBottomSheetFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base for CartBottomSheet (see HiltBottomSheetFragment): injects it through its injector. */
public abstract class Hilt_CartBottomSheet extends HiltBottomSheetFragment {
  Hilt_CartBottomSheet() {
  }

  /**
   * The component must implement BottomSheetInjector, or this cast throws ClassCastException.
   */
  @Override
  protected void inject(Object component) {
    ((BottomSheetInjector) component).inject((CartBottomSheet) UnsafeCasts.unsafeCast(this));
  }
}
