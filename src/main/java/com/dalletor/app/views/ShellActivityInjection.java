/*
 * Member injection for ShellActivity: stores the given MainApp in its app field.
 */
package com.dalletor.app.views;

import com.dalletor.app.MainApp;

public final class ShellActivityInjection {
    public static void injectApp(ShellActivity shellActivity, MainApp app) {
        shellActivity.app = app;
    }
}
