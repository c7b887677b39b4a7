package onboarding;

import emptystate.EmptyStateFragment;

/**
 * Implemented by the fragment component; Hilt_EmptyStateFragment casts its component to this type.
 */
public interface OnboardingFragmentInjector {
  /**
   * Hilt_EmptyStateFragment's cast relies on this exact parameter type.
   */
  void inject(EmptyStateFragment fragment);
}
