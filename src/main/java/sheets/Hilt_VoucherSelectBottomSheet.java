package sheets;

import app.ui.HiltBottomSheetFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base for VoucherSelectBottomSheet (see HiltBottomSheetFragment): injects it through its injector. */
public abstract class Hilt_VoucherSelectBottomSheet extends HiltBottomSheetFragment {
  Hilt_VoucherSelectBottomSheet() {
  }

  /**
   * The component must implement SelectSheetInjector, or this cast throws ClassCastException.
   */
  @Override
  protected void inject(Object component) {
    ((SelectSheetInjector) component).inject((VoucherSelectBottomSheet) UnsafeCasts.unsafeCast(this));
  }
}
