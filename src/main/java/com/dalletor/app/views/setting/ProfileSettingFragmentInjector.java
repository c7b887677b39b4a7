package com.dalletor.app.views.setting;

/**
 * The component implements this so HiltProfileSettingFragment can cast it and inject a
 * ProfileSettingFragment.
 */
public interface ProfileSettingFragmentInjector {
   void injectProfileSettingFragment(ProfileSettingFragment profileSettingFragment);
}
