/*
 * Shows a paged list of the user's addresses and lets them set a default, edit, delete or add one.
 * In selection mode it can also hand a chosen address back to the caller. onViewCreated checks
 * login, then setupViews wires load-state visibility and setupData streams paging data from
 * viewModel into the adapter. Adapter row callbacks go to the handle methods, and edits or
 * additions open R.id.shippingAddressFragment through activityResultLauncher. After any change,
 * navigateToSelf replaces this fragment with a fresh instance instead of refreshing the adapter,
 * and selectedAddress carries the latest choice across that rebuild.
 */
package com.dalletor.app.views.address

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import androidx.paging.LoadState
import com.dalletor.app.models.AddressDto
import dagger.hilt.android.AndroidEntryPoint
import app.binding.AddressBinding
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui2.finishWithResult
import app.ui2.showMessage
import app.ui2.showToast
import app.ui2.startShellForResult

@AndroidEntryPoint
class AddressFragment : AddressFragmentBase() {
    private lateinit var binding: AddressBinding
    private val navArgs: AddressFragmentArgs by navArgs()
    private val viewModel: AddressViewModel by viewModels()
    /**
     * Starts as navArgs.selectedAddress and is overwritten by each RESULT_OK result that carries
     * data, even with null when that result has no "address" extra.
     */
    private var selectedAddress: AddressDto? = null

    /**
     * Guards all view and data setup. When not logged in, nothing is bound and showMessage gets a
     * callback that finishes the hosting activity.
     */
    private fun runIfLoggedIn(action: () -> Unit) {
        if (viewModel.isLoggedIn()) action()
        else showMessage(
            getString(R.string.view_address_without_login),
            getString(R.string.not_logged_in)
        ) { requireActivity().finish() }
    }

    private fun navigateToShipping() {
        // The "shouldReturn" flag mirrors shouldShowCheckbox, so the opened screen knows whether
        // this list is in selection mode.
        activityResultLauncher.startShellForResult(
            requireContext(),
            R.id.shippingAddressFragment,
            bundleOf("shouldReturn" to navArgs.shouldShowCheckbox)
        )
    }

    /**
     * Lazy, so it is built on first use in setupViews or setupData, after navArgs is readable.
     */
    private val adapter: AddressAdapter by lazy {
        AddressAdapter(
            actionSetNewDefault = { handleSetNewDefault(it) },
            actionEdit = { handleEditAddress(it) },
            actionDelete = { handleDeleteAddress(it) },
            actionCheckbox = {
                finishWithResult(bundleOf("address" to it))
            }
        )
    }

    private fun handleDeleteAddress(dto: AddressDto) {
        // A primary address is never sent for deletion; the user only gets a message.
        if (dto.primary == true) {
            showMessage(
                getString(R.string.address_default_delete_message)
            )
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                // dto.id must be non-null here.
                val response = viewModel.deleteAddress(dto.id!!)
                // A successful response whose data is not true shows nothing and leaves the list
                // as it is.
                if (response.success && response.data == true) {
                    this@AddressFragment.showToast(
                        getString(R.string.address_deleted)
                    )
                    // Refresh Address list
                    navigateToSelf()
                }
                if (!response.success) {
                    this@AddressFragment.showToast(
                        response.message ?: "Error Update Primary Address"
                    )
                }
            }
        }
    }

    private fun handleEditAddress(dto: AddressDto) {
        // Same target as adding, plus "addressInfo", so the opened screen starts from the existing
        // address.
        activityResultLauncher.startShellForResult(
            requireContext(),
            R.id.shippingAddressFragment,
            bundleOf(
                "shouldReturn" to navArgs.shouldShowCheckbox,
                "addressInfo" to dto
            )
        )
    }

    private fun handleSetNewDefault(dto: AddressDto) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Follows the same response rules as handleDeleteAddress: refresh only when success
            // and data are both true, toast on failure.
            val response = viewModel.setDefaultAddress(dto.id!!)
            if (response.success && response.data == true) {
                this@AddressFragment.showToast(
                    getString(R.string.default_address_updated)
                )
                // Refresh Address list
                navigateToSelf()
            }
            if (!response.success) {
                this@AddressFragment.showToast(
                    response.message ?: "Error Update Primary Address"
                )
            }
        }
    }

    /**
     * The new instance runs onViewCreated again and fetches a fresh list. It keeps selection mode
     * and the latest selection, falling back to the original argument when selectedAddress is
     * null.
     */
    private fun navigateToSelf() {
        findNavController().navigate(
            R.id.addressFragment,
            bundleOf(
                "shouldShowCheckbox" to navArgs.shouldShowCheckbox,
                "selectedAddress" to (selectedAddress ?: navArgs.selectedAddress)
            ),
            navOptions {
                // Inclusive, so the current address entry is removed from the back stack and the
                // new instance takes its place.
                popUpTo(R.id.addressFragment) { inclusive = true }
            }
        )
    }

    /**
     * Registered as a property initializer, because registerForActivityResult must be called
     * before the fragment reaches STARTED.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                selectedAddress = it.getParcelableExtra("address")
                val shouldRefresh = it.getBooleanExtra("shouldRefresh", false)

                // Example: "address" present and shouldRefresh false returns it to the caller;
                // with shouldRefresh true the list is rebuilt; with no address nothing happens.
                if (selectedAddress != null && shouldRefresh == false) {
                    finishWithResult(
                        bundleOf("address" to selectedAddress)
                    )
                } else if (selectedAddress != null && shouldRefresh == true) {
                    navigateToSelf()
                }
            }

            // An OK result with no data still rebuilds the list. Results that are not OK are
            // ignored.
            if (result.data == null) {
                navigateToSelf()
            }
        }
    }

    private fun setupData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops work on an older PagingData as soon as a newer one arrives.
            viewModel.getAddresses().collectLatest { pagingData ->
                adapter.setSelectionMode(navArgs.shouldShowCheckbox)
                // The highlight comes from the navigation argument, not from selectedAddress.
                adapter.setSelectedAddressId(navArgs.selectedAddress?.id.orEmpty())
                adapter.submitData(lifecycle, pagingData)
            }
        }
    }

    private fun setupViews() {
        binding.apply {
            // The back button returns selectedAddress, which may be null, to the caller.
            backBtn.setOnClickListener { onAddAddressClick(it) }
            addNewAddressBtn.setOnClickListener { onConfirmClick(it) }
            // Registered before the adapter is attached, so the first refresh state is already
            // observed.
            adapter.addLoadStateListener { loadState ->
                val refreshState = loadState.refresh

                when (refreshState) {
                    is LoadState.Loading -> {
                        updateVisibility(
                            isProgress = true,
                            isList = false,
                            isEmpty = false
                        )
                    }

                    is LoadState.Error -> {
                        // A load error shows the same empty container as a list with no items.
                        updateVisibility(
                            isProgress = false,
                            isList = false,
                            isEmpty = true
                        )
                    }

                    is LoadState.NotLoading -> {
                        // The snapshot holds only the items loaded so far, so zero means the
                        // refresh returned nothing.
                        if (adapter.snapshot().size == 0) {
                            updateVisibility(
                                isProgress = false,
                                isList = false,
                                isEmpty = true
                            )
                        } else {
                            updateVisibility(isProgress = false, isList = true, isEmpty = false)
                        }
                    }
                }
            }
            addressList.adapter = adapter
        }
    }

    private fun onAddAddressClick(view: View) {
        finishWithResult(bundleOf("address" to selectedAddress))
    }

    private fun onConfirmClick(view: View) {
        navigateToShipping()
    }

    /**
     * Exactly one of the three views is visible in every call made above.
     */
    private fun updateVisibility(isProgress: Boolean, isList: Boolean, isEmpty: Boolean) {
        binding.apply {
            progressBar.visibility = if (isProgress) View.VISIBLE else View.GONE
            addressList.visibility = if (isList) View.VISIBLE else View.GONE
            mapEmptyContainer.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        runIfLoggedIn {
            selectedAddress = navArgs.selectedAddress
            setupViews()
            setupData()
        }
    }
}
