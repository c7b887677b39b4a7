package com.dalletor.app.views.floormap;

import dagger.internal.Preconditions;

/** Provides the key under which FloorMapViewModel is registered. */
public final class FloorMapViewModelKeyProvider {
  /**
   * The key comes from the class name string, so renaming the class requires changing that string.
   */
  public static String getKey() {
      return Preconditions.checkNotNullFromProvides(FloorMapViewModelNames.getClassName());
  }
}
