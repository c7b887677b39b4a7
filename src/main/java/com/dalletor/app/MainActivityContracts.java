package com.dalletor.app;

import com.dalletor.app.views.ShellActivityInjector;
import com.dalletor.app.views.branddetail.BrandDetailActivityInjector;

import dagger.hilt.android.internal.managers.f_2;

/**
 * Gathers the activity-level injector and entry-point contracts into one type for the component to
 * implement.
 */
public abstract class MainActivityContracts implements
    MainActivityInjector,
    ShellActivityInjector,
    BrandDetailActivityInjector,
    tc.a_2,
    xc.a_2.a_3,
    f_2.a_2,
    ad.a_2 {
}
