/*
 * Returns the fully qualified ChooseMallViewModel name, which ChooseMallViewModelKeyModule
 * returns.
 */
package com.dalletor.app.views.choosemall;

public final class ChooseMallViewModelNames {
  public static String getViewModelClassName() {
    return "com.dalletor.app.views.choosemall.ChooseMallViewModel";
  }
}
