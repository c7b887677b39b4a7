package com.dalletor.app.views.branddetail;

import cd.a_2;

/**
 * Provides the key for BrandDetailViewModel from its fixed class name.
 */
public final class BrandDetailViewModelKeyProvider implements a_2 {
  public static String getKey() {
    // The key is derived from the fixed class name string.
    return bd.d_2.d(BrandDetailViewModelKey.getClassName());
  }
}
