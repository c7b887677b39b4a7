/*
 * Holds the fully qualified BrandsViewModel class name as a fixed string.
 */
package com.dalletor.app.views.brands;

public final class BrandsViewModelNames {
  public static String getViewModelClassName() {
    return "com.dalletor.app.views.brands.BrandsViewModel";
  }
}
