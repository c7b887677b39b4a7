/*
 * The contract the Hilt component implements to fill a ProfileDetailFragment's members.
 */
package com.dalletor.app.views.profileDetail;

public interface ProfileDetailFragmentInjector {

    void injectFragment(ProfileDetailFragment hiltInjectedFragment);
}
