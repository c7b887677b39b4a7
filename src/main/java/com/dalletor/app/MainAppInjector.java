package com.dalletor.app;

/**
 * Members injector for MainApp.
 */
public interface MainAppInjector {
  /**
   * Sets the injectable fields of the given application from the component.
   */
  public void injectMainApp(MainApp mainApp);
}
