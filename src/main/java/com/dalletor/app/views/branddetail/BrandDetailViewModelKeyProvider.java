/*
 * Returns that class-name key after passing it through Dagger's non-null check for provided
 * values.
 */
package com.dalletor.app.views.branddetail;

import dagger.internal.Preconditions;

public final class BrandDetailViewModelKeyProvider {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(BrandDetailViewModelKey.getClassName());
  }
}
