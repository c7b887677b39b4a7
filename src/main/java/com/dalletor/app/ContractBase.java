/*
 * Bundles Hilt's ViewModelComponent with the entry point that exposes view model factories, in one
 * abstract type with no members of its own.
 */
package com.dalletor.app;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ContractBase implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    GeneratedComponent {
}
