/*
 * Runs a non-cancellable dialog that confirms account deletion by phone number. Once the entered
 * phone matches the profile phone, each listed linked sign-in provider is unlinked from the
 * current Firebase user. Deletion is requested from the view model only after every unlink
 * succeeds. Progress flows as DeleteAccountState values through the view model's uiState, which
 * the observer maps to the loading overlay, the form, the success view or an error dialog.
 * onCreateDialog creates the binding that onStart and every later step use.
 */
package com.dalletor.app.views.delete_account

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dalletor.app.MainApp
import com.dalletor.app.utils.applyCountryPrefix
import com.google.firebase.auth.FirebaseAuth
import app.binding.DeleteAccountBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.aeonmalllogiplus.app.R
import app.ui2.hideKeyboard
import app.ui2.openMain
import app.ui2.showError
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class DeleteAccountDialog: HiltDeleteAccountFragment() {

    /**
     * Set in onCreateDialog, which the dialog lifecycle runs before onStart touches any view.
     */
    private lateinit var binding: DeleteAccountBinding
    private val viewModel: DeleteAccountViewModel by viewModels()
    @Inject
    lateinit var app: MainApp
    /**
     * Blocks back-press and outside-touch dismissal, so the dialog closes only through its
     * buttons, then wires clicks and starts observing state.
     */
    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        setupButtons()
        setupObserver()
    }

    private fun verifyPhoneAndUnlink() {
        // Loading is shown first, and each early return below replaces it with an Error state.
        viewModel.setLoadingState()
        val phone = binding.phoneEdit.text.toString().applyCountryPrefix()
        if (phone.isEmpty()) {
            viewModel.setState(DeleteAccountState.Error(getString(R.string.error_empty_phone_number)))
            return
        }
        // A null profile gives an empty string, so any non-empty entry is then rejected as
        // incorrect.
        val profilePhone = viewModel.profile?.phoneNumber.orEmpty()
        if (phone != profilePhone) {
            viewModel.setState(DeleteAccountState.Error(getString(R.string.error_incorrect_phone_number)))
            return
        }
        val currentUser = FirebaseAuth.getInstance().currentUser
        // Keeps providers other than the base "firebase" entry that also appear in the view
        // model's loginProviders; a null user yields an empty list, which goes straight to
        // deletion.
        val providers =
            FirebaseAuth.getInstance().currentUser?.providerData?.filter {
                it.providerId != "firebase" && viewModel.loginProviders.contains(it.providerId)
            } ?: emptyList()
        // An account with no listed linked sign-in has nothing to unlink first.
        if (providers.isEmpty()) {
            viewModel.deleteAccount()
            return
        }
        // The asynchronous unlink callbacks fill these lists, and their combined size shows when
        // every task has finished.
        val successUnlinkProvider = mutableListOf<String>()
        val failedUnlinkProvider = mutableListOf<String>()
        var errorMsg = ""

        providers.forEach { userInfo ->
            val providerId = userInfo.providerId
            if (viewModel.loginProviders.contains(providerId) && currentUser != null) {
                currentUser.unlink(providerId)
                    ?.addOnFailureListener { error ->
                        failedUnlinkProvider.add(providerId)
                        // Messages from all failed unlinks are joined with spaces into one error.
                        errorMsg += error.message + " "
                    }
                    ?.addOnSuccessListener { successUnlinkProvider.add(providerId) }
                    ?.addOnCompleteListener {
                        // Only act once every provider has reported back
                        if (successUnlinkProvider.size + failedUnlinkProvider.size == providers.size) {
                            // Example: with google.com and phone listed, one failure and one
                            // success give an Error holding the failure's message, while two
                            // successes call deleteAccount.
                            when {
                                failedUnlinkProvider.size > 0 -> viewModel.setState(
                                    DeleteAccountState.Error(
                                        errorMsg
                                    )
                                )
                                successUnlinkProvider.size == providers.size -> viewModel.deleteAccount()
                                else -> {}
                            }
                        }
                    }
            }
        }

    }

    /**
     * Observe the view state
     *
     */
    private fun setupObserver() {
        // Each state replaces the previous screen. Error leaves the views as they are and shows a
        // dialog whose dismissal calls resetState.
        lifecycleScope.launch {
            viewModel.uiState.collectLatest {
                when (it) {
                    is DeleteAccountState.LoadingState -> {
                        binding.loadingOverlay.visibility = View.VISIBLE
                    }
                    is DeleteAccountState.ContentState -> {
                        binding.loadingOverlay.visibility = View.GONE
                        binding.deleteAccountContentView.visibility = View.VISIBLE
                        binding.deleteAccountSuccessContentView.visibility = View.GONE
                    }
                    is DeleteAccountState.Error -> {
                        this@DeleteAccountDialog.showError(
                            it.errorMsg ?: getString(R.string.common_error_message),
                            getString(R.string.error), onDismiss = {
                                viewModel.resetState()
                            })
                    }
                    is DeleteAccountState.SuccessState -> {
                        binding.loadingOverlay.visibility = View.GONE
                        binding.deleteAccountContentView.visibility = View.GONE
                        binding.deleteAccountSuccessContentView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Bind button click
     *
     */
    private fun setupButtons() {
        binding.cancelBtn.setOnClickListener { onCancelClick() }
        binding.deleteBtn.setOnClickListener { onVerifyClick() }
        // deleteBtn starts phone verification and unlinking, while gotItBtn finishes the flow.
        binding.gotItBtn.setOnClickListener { onDeleteClick() }
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun onVerifyClick() {
        binding.phoneEdit.hideKeyboard()
        verifyPhoneAndUnlink()
    }

    private fun onDeleteClick() {
        // Notifies the app through deleteAccountEvent, then closes the dialog and opens the main
        // screen.
        app.deleteAccountEvent.postValue(Unit)
        dismiss()
        openMain(requireContext())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with a null parent because the AlertDialog hosts the view. The builder's
        // setCancelable repeats the flag that onStart also sets on the dialog.
        val view = layoutInflater.inflate(R.layout.delete_account, null)
        binding = DeleteAccountBinding.bind(view)
        val alertDialogBuilder =
            AlertDialog.Builder(requireContext())
        alertDialogBuilder.setView(view)
        alertDialogBuilder.setCancelable(false)
        val alertDialog = alertDialogBuilder.create()
        return alertDialog
    }
}
