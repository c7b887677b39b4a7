/*
 * Provides that class-name key and fails fast if it were ever null.
 */
package com.dalletor.app.views.productdetail;

import dagger.internal.Preconditions;

public  final class ProductDetailViewModelKeyProvider {
  public static String className() {
    return Preconditions.checkNotNullFromProvides(ProductDetailViewModelKey.className());
  }
}
