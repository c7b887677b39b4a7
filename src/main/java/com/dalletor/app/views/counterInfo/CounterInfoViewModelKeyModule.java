package com.dalletor.app.views.counterInfo;

import cd.a_2;

public final class CounterInfoViewModelKeyModule implements a_2 {
  public static String viewModelKey() {
    // The key is derived from the class name string through bd.d_2.d.
    return bd.d_2.d(CounterInfoViewModelNames.getViewModelClassName());
  }
}
