/*
 * Returns the fully qualified CategoryViewModel class name as a string.
 */
package com.dalletor.app.views.category;

public final class CategoryViewModelName {
  public static String getClassName() {
    return "com.dalletor.app.views.category.CategoryViewModel";
  }
}
