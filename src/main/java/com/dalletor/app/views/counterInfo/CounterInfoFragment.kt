/*
 * Shows a mall's pickup counter details, fetched for the mall slug passed in the navigation
 * arguments. onViewCreated wires the click listeners and then starts the fetch in the view's
 * lifecycle scope. On success the view model keeps the returned counter, and the contact click
 * handler later reads it to place a call. setLoadingState switches which of the content, progress,
 * error and empty views is visible.
 */
package com.dalletor.app.views.counterInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.binding.CounterInfoBinding
import kotlinx.coroutines.launch
import app.ui2.ImageLoader
import app.ui2.callPhone
import app.ui2.showToast

class CounterInfoFragment : CounterInfoFragmentBase() {

    private val navArgs: CounterInfoFragmentArgs by navArgs()
    private val viewModel: CounterInfoViewModel by viewModels()
    private lateinit var binding: CounterInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and is assigned here; setupClickListeners and setupData run later in
        // onViewCreated and depend on it already being set.
        binding = CounterInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()
        setupData()
    }

    private fun setupData() {
        // A missing slug shows the error view and a toast and skips the fetch entirely.
        if (navArgs.mallSlug == null) {
            setLoadingState(error = true)
            showToast("Mall not found")
            return
        }


        // The launched fetch is tied to the fragment's view lifecycle, so it is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.fetchCounterInfo(navArgs.mallSlug).apply {
                if (success) {
                    setLoadingState(contentView = true)
                    // Kept on the view model so the contact click handler can read the loaded
                    // counter later.
                    viewModel.pickupCounter = data
                    ImageLoader.load(binding.counterImage, data?.mobileImage?.url)
                    binding.pickupCounter.text = data?.floor
                    binding.pickupTime.text = data?.time
                    binding.counterContact.text = data?.contact
                    binding.counterNote.text = data?.note

                }
                if (!success) {
                    setLoadingState(error = true)
                    showToast(message ?: "Error occurred")
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding.closeButton.setOnClickListener {
            requireActivity().finish()
        }
        binding.counterContact.setOnClickListener {
            // Tapping the contact does nothing until a counter that has a contact has been loaded.
            if (viewModel.pickupCounter != null && viewModel.pickupCounter!!.contact != null) {
                callPhone(viewModel.pickupCounter!!.contact!!)
            }
        }
    }

    /**
     * Every flag defaults to false, so passing one flag shows that view and hides the other three.
     * For example, setLoadingState(error = true) hides the progress, content and empty views.
     */
    private fun setLoadingState(
        contentView: Boolean = false,
        loading: Boolean = false,
        error: Boolean = false,
        empty: Boolean = false
    ) {
        binding.progressBar.isVisible = loading
        binding.contentView.isVisible = contentView
        binding.errorState.root.isVisible = error
        binding.emptyState.root.isVisible = empty
    }
}
