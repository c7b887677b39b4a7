/*
 * Gives the fully qualified name of ProfileDetailViewModel as a fixed string.
 */
package com.dalletor.app.views.profileDetail;

public final class ProfileDetailViewModelClassName {
    public static String getClassName() {
        return "com.dalletor.app.views.profileDetail.ProfileDetailViewModel";
    }
}
