package com.dalletor.app.views.productdetail;

import bd.d_2;

import cd.a_2;

/**
 * Exposes the processed form of the view model key for lookup.
 */
public  final class ProductDetailViewModelKeyProvider implements a_2 {
  public static String className() {
    return d_2.d(ProductDetailViewModelKey.className());
  }
}
