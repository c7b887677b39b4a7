package mallvoucher;

import app.ui.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

import voucher.VoucherDetailFragmentInjector;

/** Hilt base for MallVoucherTabs (see HiltFragment): injects it through its injector. */
public abstract class Hilt_MallVoucherTabs extends HiltFragment {
  Hilt_MallVoucherTabs() {
  }

  Hilt_MallVoucherTabs(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The component must implement VoucherDetailFragmentInjector, or this cast throws
   * ClassCastException.
   */
  @Override
  protected void inject(Object component) {
    ((VoucherDetailFragmentInjector) component).inject((MallVoucherTabs) UnsafeCasts.unsafeCast(this));
  }
}
