/*
 * Lets a component inject members into a CategoryFragment instance.
 */
package com.dalletor.app.views.category;

public interface CategoryFragmentInjector {
  void injectCategoryFragment(CategoryFragment categoryFragment);
}
