package app.notification.orders;

import app.ui.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

import order.OrderFragmentInjector;

/** Hilt base for NotificationOrdersFragment (see HiltFragment): injects it through its injector. */
public abstract class BaseFragment extends HiltFragment {
  BaseFragment() {
  }

  BaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Every subclass must be a NotificationOrdersFragment, or this cast throws when the fragment
   * first attaches.
   */
  @Override
  protected void inject(Object component) {
    ((OrderFragmentInjector) component).inject((NotificationOrdersFragment) UnsafeCasts.unsafeCast(this));
  }
}
