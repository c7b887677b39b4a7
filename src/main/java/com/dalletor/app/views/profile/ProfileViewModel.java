/*
 * View model for the profile screen. It answers whether a user is logged in from stored
 * preferences and forwards four loads to repositories. Each load takes a Kotlin continuation and
 * returns whatever the repository returns, so callers run it from a coroutine. Nothing is cached
 * here.
 */
package com.dalletor.app.views.profile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalletor.app.models.CountActiveOrderDto;
import com.dalletor.app.models.ProductDto;
import com.dalletor.app.models.ProfileDetailDto;
import com.dalletor.app.models.SettingDto;
import com.dalletor.app.models.network.ApiResponse;
import com.dalletor.app.utils.AppPreferences;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.repo.AeonRepo;
import app.repo.ProductRepo;

public final class ProfileViewModel extends ViewModel {
    private final AeonRepo aeonRepo;
    private final AppPreferences prefs;
    private final ProductRepo productRepo;
    /**
     * Starts with no value and is never set in this class; the class only hands it out to
     * observers.
     */
    private final MutableLiveData<Unit> state;

    public ProfileViewModel(AeonRepo aeonRepo, AppPreferences appPreferences, ProductRepo productRepo) {
        super();
        this.aeonRepo = aeonRepo;
        this.prefs = appPreferences;
        this.productRepo = productRepo;
        this.state = new MutableLiveData<>();
    }

    public final boolean isLoggedIn() {
        // Checked against the stored login info on every call, so clearing that info in
        // preferences shows up at once.
        return this.prefs.getLoginInfo() != null;
    }

    public final Object fetchActiveOrderCount(Continuation<? super ApiResponse<CountActiveOrderDto>> continuation) {
        return this.aeonRepo.getMallOrdersCount(continuation);
    }

    public final Object fetchProfileDetail(Continuation<? super ApiResponse<ProfileDetailDto>> continuation) {
        return this.aeonRepo.getProfile(continuation);
    }

    /**
     * Loads the wish list, not a general product list.
     */
    public final Object fetchProducts(Continuation<? super ApiResponse<List<ProductDto>>> continuation) {
        return this.productRepo.getWishList(continuation);
    }

    public final Object fetchSettings(Continuation<? super ApiResponse<List<SettingDto>>> continuation) {
        return this.aeonRepo.getSetting(continuation);
    }

    public final MutableLiveData<Unit> getStateLiveData() {
        return this.state;
    }
}
