/*
 * States the delete-account dialog renders: loading, the form, success, or an error with an
 * optional message.
 */
package com.dalletor.app.views.delete_account

sealed interface DeleteAccountState {
    object LoadingState : DeleteAccountState
    data class Error(val errorMsg: String? = null) : DeleteAccountState
    object SuccessState : DeleteAccountState
    object ContentState : DeleteAccountState
}
