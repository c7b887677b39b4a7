package com.dalletor.app;

/**
 * Gathers the injector and entry-point contracts implemented at the application level.
 */
public abstract class MainAppBase implements
    MainAppInjector,
    uc.a_2.a_3,
    dagger.hilt.android.internal.managers.b_2.b_3,
    dagger.hilt.android.internal.managers.g_2.a_2,
    ad.a_2 {
}
