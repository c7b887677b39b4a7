/*
 * Contract that ChooseMallFragmentBase casts its component to before injecting.
 */
package com.dalletor.app.views.choosemall;

public interface ChooseMallFragmentInjector {
  void injectChooseMallFragment(ChooseMallFragment chooseMallFragment);
}
