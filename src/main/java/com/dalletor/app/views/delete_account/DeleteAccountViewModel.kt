/*
 * Holds the state of an account-deletion screen and runs its requests through the repo. It loads
 * the profile when created. deleteAccount moves the state to loading, then to success or error
 * after the repo deletes the account and logs out. The UI reads uiState, a StateFlow shared from
 * the private MutableStateFlow that starts at ContentState, and every setter emits from a new
 * coroutine.
 */
package com.dalletor.app.views.delete_account

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repo.AeonRepo
import com.dalletor.app.models.ProfileDetailDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class DeleteAccountViewModel(
    private val repo: AeonRepo
) : ViewModel() {

    private val state: MutableStateFlow<DeleteAccountState> =
        MutableStateFlow(DeleteAccountState.ContentState)

    /**
     * The upstream stays shared for 5000 ms after the last collector leaves, so a short stop in
     * collection does not restart it.
     */
    val uiState: StateFlow<DeleteAccountState> = state.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        DeleteAccountState.ContentState
    )

    /**
     * This stays null until the profile fetch in init succeeds, and it stays null if that fetch
     * fails.
     */
    var profile: ProfileDetailDto? = null

    val loginProviders = listOf("google.com", "apple.com", "phone", "facebook.com")

    fun resetState() {
        viewModelScope.launch {
            state.emit(DeleteAccountState.ContentState)
        }
    }

    fun setLoadingState() {
        viewModelScope.launch {
            state.emit(DeleteAccountState.LoadingState)
        }
    }

    /**
     * The parameter hides the field, so the field is reached through the qualified this. The emit
     * runs in a launched coroutine and may land after this call returns.
     */
    fun setState(state: DeleteAccountState) {
        viewModelScope.launch {
            this@DeleteAccountViewModel.state.emit(state)
        }
    }

    // Loads the current profile as soon as the screen's view model is created
    init {
        viewModelScope.launch {
            repo.getProfile().let { network ->
                if (network.success) {
                    profile = network.data
                }
                if (!network.success) {
                    Log.e(">> DeleteAccountVM", network.message ?: "Error getting profile")
                }
            }
        }
    }

    fun deleteAccount() {
        viewModelScope.launch {
            setState(DeleteAccountState.LoadingState)
            repo.deleteAccount().let { network ->
                if (network.success) {
                    //success
                    // Sign out locally once the deletion request has gone through
                    if (repo.logout()) {
                        //success
                        setState(DeleteAccountState.SuccessState)
                    } else {
                        // Error carries no message here because only the logout failed, so there
                        // is no network message to pass on.
                        setState(DeleteAccountState.Error())
                    }
                } else {
                    //error
                    setState(DeleteAccountState.Error(network.message))
                }
            }
        }
    }
}
