/*
 * HiltBaseActivity.inject casts its generated component to this type to fill a ShellActivity.
 */
package com.dalletor.app.views;

public interface ShellActivityInjector {
    void injectShellActivity(ShellActivity activity);
}
