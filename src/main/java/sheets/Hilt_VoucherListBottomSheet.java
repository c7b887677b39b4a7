package sheets;

import app.ui.HiltBottomSheetFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base for VoucherListBottomSheet (see HiltBottomSheetFragment): injects it through its injector. */
public abstract class Hilt_VoucherListBottomSheet extends HiltBottomSheetFragment {
  Hilt_VoucherListBottomSheet() {
  }

  /**
   * The component must implement OptionSheetInjector, or this cast throws ClassCastException.
   */
  @Override
  protected void inject(Object component) {
    ((OptionSheetInjector) component).inject((VoucherListBottomSheet) UnsafeCasts.unsafeCast(this));
  }
}
