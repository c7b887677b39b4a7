/*
 * Returns ProductListViewModel's fully qualified class name as a string key.
 */
package com.dalletor.app.views.productlist;

public final class ProductListViewModelKey {
  public static String className() {
    return "com.dalletor.app.views.productlist.ProductListViewModel";
  }
}
