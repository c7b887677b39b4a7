package com.dalletor.app.views.language;

/**
 * Implemented by the fragment component; Hilt_ChooseLanguageFragment casts its component to this type.
 */
public interface LanguageFragmentInjector {
  /**
   * The fragment component must implement this, or Hilt_ChooseLanguageFragment's cast fails.
   */
  void inject(ChooseLanguageFragment fragment);
}
