package com.dalletor.app.views.webpage;

/**
 * Implemented by the fragment component; Hilt_WebPageFragment casts its component to this type.
 */
public interface WebPageFragmentInjector {
  void inject(WebPageFragment fragment);
}
