package com.dalletor.app;

/**
 * Members injector for MainActivity.
 */
public interface MainActivityInjector {
  /**
   * Sets the injectable fields of the given activity from the component.
   */
  public void injectMainActivity(MainActivity mainActivity);
}
