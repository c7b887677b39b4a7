/*
 * ViewModel that wraps AeonRepo; fetchAccountFlag forwards its Continuation to the repository's
 * logout call and returns that Boolean result or the suspension marker.
 */
package com.dalletor.app.views.setting;

import androidx.lifecycle.ViewModel;

import kotlin.coroutines.Continuation;

import app.repo.AeonRepo;

public final class ProfileSettingViewModel extends ViewModel {
   private final AeonRepo aeonRepository;

   public ProfileSettingViewModel(AeonRepo aeonRepo) {
      super();
      this.aeonRepository = aeonRepo;
   }

   public final Object fetchAccountFlag(Continuation<? super Boolean> $completion) {
      return this.aeonRepository.logout($completion);
   }
}
