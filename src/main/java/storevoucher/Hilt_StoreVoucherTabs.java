package storevoucher;

import app.ui.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

import voucher.VoucherDetailFragmentInjector;

/** Hilt base for StoreVoucherTabs (see HiltFragment): injects it through its injector. */
public abstract class Hilt_StoreVoucherTabs extends HiltFragment {
  Hilt_StoreVoucherTabs() {
  }

  Hilt_StoreVoucherTabs(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * StoreVoucherTabs shares VoucherDetailFragmentInjector with MallVoucherTabs. The cast type
   * picks the matching inject overload.
   */
  @Override
  protected void inject(Object component) {
    ((VoucherDetailFragmentInjector) component).inject((StoreVoucherTabs) UnsafeCasts.unsafeCast(this));
  }
}
