/*
 * View model for the profile detail screen. It forwards login verification, profile loading,
 * avatar upload and profile update to AeonRepo, and holds one profile detail that callers store in
 * it. The suspend-style calls take a continuation, while the avatar upload returns LiveData for
 * the caller to observe.
 */
package com.dalletor.app.views.profileDetail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dalletor.app.models.ProfileDetailDto;
import com.dalletor.app.models.ProfileDetailUpdateDto;
import com.dalletor.app.models.auth.LoginResultDto;
import com.dalletor.app.models.network.ApiResponse;

import java.io.File;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

import app.repo.AeonRepo;

public final class ProfileDetailViewModel extends ViewModel {
    /**
     * Null until setProfileDetail is called; fetchProfileDetail does not fill it.
     */
    private ProfileDetailDto profileDetail;
    private final AeonRepo repository;

    public ProfileDetailViewModel(AeonRepo aeonRepo) {
        super();
        this.repository = aeonRepo;
    }

    public final Object verifyLogin(String str, Continuation<? super Pair<LoginResultDto, String>> continuation) {
        // The string goes unchanged to loginWithFirebase, and the pair comes back as the
        // repository builds it.
        return this.repository.loginWithFirebase(str, continuation);
    }

    public final Object fetchProfileDetail(Continuation<? super ApiResponse<ProfileDetailDto>> continuation) {
        return this.repository.getProfile(continuation);
    }

    public final ProfileDetailDto getProfileDetail() {
        return this.profileDetail;
    }

    public final void setProfileDetail(ProfileDetailDto profileDetailDto) {
        this.profileDetail = profileDetailDto;
    }

    public final LiveData<Boolean> uploadAvatar(File file) {
        return this.repository.updateProfilePhoto(file);
    }

    public final Object updateProfile(ProfileDetailUpdateDto profileDetailUpdateDto, Continuation<? super ApiResponse<Boolean>> continuation) {
        return this.repository.updateProfile(profileDetailUpdateDto, continuation);
    }
}
