/*
 * Returns that class-name key after passing it through Dagger's non-null check for provided
 * values.
 */
package com.dalletor.app.views.address;

import dagger.internal.Preconditions;

public final class AddressViewModelKeyProvider {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(AddressViewModelKey.getClassName());
  }
}
