package com.dalletor.app.views.tracking;

/**
 * Implemented by the fragment component; Hilt_TrackingFragment casts its component to this type.
 */
public interface TrackingFragmentInjector {
  void inject(TrackingFragment fragment);
}
