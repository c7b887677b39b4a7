package com.dalletor.app.views.floormap;

import cd.a_2;

/** Provides the key under which FloorMapViewModel is registered. */
public final class FloorMapViewModelKeyProvider implements a_2 {
  /**
   * The key comes from the class name string, so renaming the class requires changing that string.
   */
  public static String getKey() {
      return bd.d_2.d(FloorMapViewModelNames.getClassName());
  }
}
