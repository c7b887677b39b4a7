package com.dalletor.app.views.counterInfo;

import dagger.internal.Preconditions;

public final class CounterInfoViewModelKeyModule {
  public static String viewModelKey() {
    // The key is derived from the class name string through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(CounterInfoViewModelNames.getViewModelClassName());
  }
}
