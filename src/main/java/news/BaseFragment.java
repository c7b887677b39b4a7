package news;

import app.ui.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base for NotificationNewsFragment (see HiltFragment): injects it through its injector. */
public abstract class BaseFragment extends HiltFragment {
  BaseFragment() {
  }

  BaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The component must implement NewsFragmentInjector, or this cast throws ClassCastException.
   */
  @Override
  protected void inject(Object component) {
    ((NewsFragmentInjector) component).inject((NotificationNewsFragment) UnsafeCasts.unsafeCast(this));
  }
}
