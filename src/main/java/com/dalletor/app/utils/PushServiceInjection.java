/*
 * Member injection for PushService: stores the given MainApp in its mainApp field.
 */
package com.dalletor.app.utils;

import com.dalletor.app.MainApp;

public final class PushServiceInjection {
    public static void injectApp(PushService pushService, MainApp app) {
        pushService.mainApp = app;
    }
}
