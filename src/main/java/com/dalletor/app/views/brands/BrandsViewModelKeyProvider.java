package com.dalletor.app.views.brands;

import bd.d_2;

import cd.a_2;

/**
 * Builds the view model key from the class name in BrandsViewModelNames.
 */
public final class BrandsViewModelKeyProvider implements a_2 {
  public static String getViewModelKey() {
    return d_2.d(BrandsViewModelNames.getViewModelClassName());
  }
}
