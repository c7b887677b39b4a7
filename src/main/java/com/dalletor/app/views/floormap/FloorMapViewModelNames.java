/*
 * Returns FloorMapViewModel's fully qualified class name, which the key provider uses as its
 * registration key.
 */
package com.dalletor.app.views.floormap;

public final class FloorMapViewModelNames {
  public static String getClassName() {
    String className = "com.dalletor.app.views.floormap.FloorMapViewModel";
    return className;
  }
}
