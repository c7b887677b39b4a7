package sheets;

import app.ui.HiltBottomSheetFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base for VoucherBottomSheet (see HiltBottomSheetFragment): injects it through its injector. */
public abstract class Hilt_VoucherBottomSheet extends HiltBottomSheetFragment {
  Hilt_VoucherBottomSheet() {
  }

  /**
   * The component must implement FilterSheetInjector, or this cast throws ClassCastException.
   */
  @Override
  protected void inject(Object component) {
    ((FilterSheetInjector) component).inject((VoucherBottomSheet) UnsafeCasts.unsafeCast(this));
  }
}
