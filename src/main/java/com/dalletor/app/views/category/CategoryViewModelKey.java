package com.dalletor.app.views.category;

import dagger.internal.Preconditions;

/**
 * Key derived from the CategoryViewModel class name through checkNotNullFromProvides.
 */
public final class CategoryViewModelKey {
  /**
   * Stays correct only while the name string matches the actual class.
   */
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(CategoryViewModelName.getClassName());
  }
}
