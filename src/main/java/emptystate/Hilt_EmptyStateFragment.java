package emptystate;

import app.ui.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

import onboarding.OnboardingFragmentInjector;

/** Hilt base for EmptyStateFragment (see HiltFragment): injects it through its injector. */
public abstract class Hilt_EmptyStateFragment extends HiltFragment {
  Hilt_EmptyStateFragment() {
  }

  Hilt_EmptyStateFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The component must implement OnboardingFragmentInjector, or this cast throws
   * ClassCastException.
   */
  @Override
  protected void inject(Object component) {
    ((OnboardingFragmentInjector) component).inject((EmptyStateFragment) UnsafeCasts.unsafeCast(this));
  }
}
