package com.dalletor.app.views.choosemall;

import dagger.internal.Preconditions;

public final class ChooseMallViewModelKeyModule {
  public static String viewModelKey() {
    // The key is derived from the class name string through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ChooseMallViewModelNames.getViewModelClassName());
  }
}
