/*
 * Contract that CounterInfoFragmentBase casts its component to before injecting.
 */
package com.dalletor.app.views.counterInfo;

public interface CounterInfoFragmentInjector {
  void injectCounterInfoFragment(CounterInfoFragment counterInfoFragment);
}
