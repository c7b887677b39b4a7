package com.dalletor.app.views.profileDetail;

import bd.d_2;

public final class ProfileDetailViewModelKeyProvider implements cd.a_2 {

    /**
     * Key derived from the class name string, so renaming the class also requires updating that
     * string.
     */
    public static String getKey() {
        return d_2.d(ProfileDetailViewModelClassName.getClassName());
    }
}
