package com.dalletor.app.views.choosemall;

import cd.a_2;

public final class ChooseMallViewModelKeyModule implements a_2 {
  public static String viewModelKey() {
    // The key is derived from the class name string through bd.d_2.d.
    return bd.d_2.d(ChooseMallViewModelNames.getViewModelClassName());
  }
}
