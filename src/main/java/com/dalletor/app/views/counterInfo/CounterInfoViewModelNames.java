/*
 * Returns the fully qualified CounterInfoViewModel name, which CounterInfoViewModelKeyModule
 * returns.
 */
package com.dalletor.app.views.counterInfo;

public final class CounterInfoViewModelNames {
  public static String getViewModelClassName() {
    return "com.dalletor.app.views.counterInfo.CounterInfoViewModel";
  }
}
