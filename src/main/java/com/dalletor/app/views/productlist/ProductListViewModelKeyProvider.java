/*
 * Provides that class-name key and fails fast if it were ever null.
 */
package com.dalletor.app.views.productlist;

import dagger.internal.Preconditions;

public  final class ProductListViewModelKeyProvider {
  public static String className() {
    return Preconditions.checkNotNullFromProvides(ProductListViewModelKey.className());
  }
}
