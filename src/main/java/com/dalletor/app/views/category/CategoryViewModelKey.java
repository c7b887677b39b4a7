package com.dalletor.app.views.category;

import bd.d_2;

import cd.a_2;

/**
 * Key derived from the CategoryViewModel class name through d_2.d.
 */
public final class CategoryViewModelKey implements a_2 {
  /**
   * Stays correct only while the name string matches the actual class.
   */
  public static String getKey() {
    return d_2.d(CategoryViewModelName.getClassName());
  }
}
