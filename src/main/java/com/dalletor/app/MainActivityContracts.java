/*
 * Gathers MainActivityInjector, ShellActivityInjector and BrandDetailActivityInjector with Hilt's
 * activity component and the entry points for view model factories and fragment component
 * builders. Implementing MainActivityInjector is what lets the cast in HiltActivityBase succeed on
 * a component of this type.
 */
package com.dalletor.app;

import com.dalletor.app.views.ShellActivityInjector;
import com.dalletor.app.views.branddetail.BrandDetailActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class MainActivityContracts implements
    MainActivityInjector,
    ShellActivityInjector,
    BrandDetailActivityInjector,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent {
}
