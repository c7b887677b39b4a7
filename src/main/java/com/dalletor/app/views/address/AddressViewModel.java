package com.dalletor.app.views.address;

import androidx.lifecycle.ViewModel;

import com.dalletor.app.models.AddressDto;
import com.dalletor.app.models.ProfileDetailDto;
import com.dalletor.app.models.network.ApiResponse;

import kotlinx.coroutines.flow.Flow;

import app.repo.AeonRepo;
import androidx.paging.PagingData;
import com.dalletor.app.utils.AppPreferences;
import kotlin.coroutines.Continuation;

/**
 * ViewModel for Address management screens.
 * Handles add/edit/delete address operations.
 */
public final class AddressViewModel extends ViewModel {

    /**
     * Both collaborators are supplied through the constructor and are never reassigned, so every
     * call goes to the same repository and preferences.
     */
    private final AeonRepo repository;
    private final AppPreferences preferences;

    public AddressViewModel(AeonRepo aeonRepo, AppPreferences prefs) {
        this.repository = aeonRepo;
        this.preferences = prefs;
    }

    /** Returns true if login info is stored in the preferences. */
    public final boolean isLoggedIn() {
        // Only the presence of stored login info is checked; its contents are not validated here.
        return preferences.getLoginInfo() != null;
    }

    /**
     * Fetches the customer profile detail.
     */
    public final Object getProfileDetail(Continuation<? super com.dalletor.app.models.network.ApiResponse<ProfileDetailDto>> continuation) {
        // The Continuation parameter makes this a suspend call; the returned Object is either the
        // result or a suspension marker.
        return repository.getProfile(continuation);
    }

    /**
     * Returns the addresses as a flow.
     */
    public final Object getAddresses(Continuation<? super Flow<PagingData<AddressDto>>> continuation) {
        // Suspends to obtain a Flow; collecting that Flow is left to the caller.
        return repository.getAddresses(continuation);
    }

    /**
     * Adds a new address.
     */
    public final Object saveAddress(AddressDto address, Continuation<? super com.dalletor.app.models.network.ApiResponse<AddressDto>> continuation) {
        // Delegates to addAddress, so saving always creates an address and never updates one.
        return repository.createAddress(address, continuation);
    }

    /**
     * Updates an existing address.
     */
    public final Object updateAddress(AddressDto address, Continuation<? super com.dalletor.app.models.network.ApiResponse<Boolean>> continuation) {
        // The Boolean response carries the outcome of the update, not the updated address.
        return repository.updateAddress(address, continuation);
    }

    /**
     * Sets the address with the given id as the default address.
     */
    public final Object setDefaultAddress(String addressId, Continuation<? super com.dalletor.app.models.network.ApiResponse<Boolean>> continuation) {
        // Passes the id through as given; an unknown id is left to the repository to handle.
        return repository.updatePrimaryAddress(addressId, continuation);
    }

    /**
     * Deletes the address with the given id.
     */
    public final Object deleteAddress(String addressId, Continuation<? super com.dalletor.app.models.network.ApiResponse<Boolean>> continuation) {
        // Deletes by id only, so the caller needs no full AddressDto.
        return repository.deleteAddress(addressId, continuation);
    }
}
