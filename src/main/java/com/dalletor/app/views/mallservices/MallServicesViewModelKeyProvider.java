package com.dalletor.app.views.mallservices;

public final class MallServicesViewModelKeyProvider implements cd.a_2 {
    public static String getViewModelKey() {
        // Key derived from the class name string above, so both change together.
        return bd.d_2.d(MallServicesViewModelKeys.getViewModelClassName());
    }
}
