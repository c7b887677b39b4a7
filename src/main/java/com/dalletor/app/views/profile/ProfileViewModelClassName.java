/*
 * Gives the fully qualified name of ProfileViewModel as a fixed string.
 */
package com.dalletor.app.views.profile;

public final class ProfileViewModelClassName {
    public static String getClassName() {
        return "com.dalletor.app.views.profile.ProfileViewModel";
    }
}
