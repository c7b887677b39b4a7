/*
 * A single-method contract that the component implements to inject a ProfileFragment's members.
 */
package com.dalletor.app.views.profile;

public interface ProfileFragmentInjector {

    void injectFragment(ProfileFragment hiltInjectedFragment);
}
