package com.dalletor.app;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Gathers the contracts needed to build the activity component.
 */
public abstract class ActivityBaseContracts implements
    tc.b_2,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.b_2.d_2,
    ad.a_2 {
}
