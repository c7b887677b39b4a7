/*
 * Returns ProductDetailViewModel's fully qualified class name as a string key.
 */
package com.dalletor.app.views.productdetail;

public final class ProductDetailViewModelKey {
  public static String className() {
    return "com.dalletor.app.views.productdetail.ProductDetailViewModel";
  }
}
