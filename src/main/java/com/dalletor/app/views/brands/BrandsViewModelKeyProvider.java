/*
 * Supplies BrandsViewModel's class name as a view-model key and rejects a null name.
 */
package com.dalletor.app.views.brands;

import dagger.internal.Preconditions;

public final class BrandsViewModelKeyProvider {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(BrandsViewModelNames.getViewModelClassName());
  }
}
