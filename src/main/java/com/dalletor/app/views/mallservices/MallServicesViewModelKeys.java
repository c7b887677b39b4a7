/*
 * Returns MallServicesViewModel's fully qualified class name as a fixed string for
 * MallServicesViewModelKeyProvider.
 */
package com.dalletor.app.views.mallservices;

public final class MallServicesViewModelKeys {
    public static final String getViewModelClassName() {
        return "com.dalletor.app.views.mallservices.MallServicesViewModel";
    }
}
