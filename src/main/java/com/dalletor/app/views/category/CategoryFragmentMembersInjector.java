/*
 * Assigns the supplied MainApp directly to the given CategoryFragment's mainApp field.
 */
package com.dalletor.app.views.category;

import com.dalletor.app.MainApp;

public final class CategoryFragmentMembersInjector {
  public static void injectMainApp(CategoryFragment instance, MainApp mainApp) {
    instance.mainApp = mainApp;
  }
}
