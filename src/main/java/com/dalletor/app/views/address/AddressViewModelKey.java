/*
 * Supplies the view model's fully qualified class name as a string key.
 */
package com.dalletor.app.views.address;

public final class AddressViewModelKey {
  public static String getClassName() {
    return "com.dalletor.app.views.address.AddressViewModel";
  }
}
