/*
 * Sends the view model's paged galleries into GalleryAdapter and opens a tapped gallery's link
 * through openWebUrl. A spinner or an empty message follows the adapter's refresh state.
 */
package com.dalletor.app.views.gallery

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import app.binding.GalleryBinding
import app.ui2.openWebUrl
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The mall's photo galleries, paged.
 */
class GalleryFragment : GeneratedGalleryFragment() {
    private lateinit var binding: GalleryBinding
    private val viewModel by viewModels<GalleryViewModel>()
    private val adapter by lazy { GalleryAdapter { findNavController().openWebUrl(Uri.parse(it.link)) } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GalleryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backBtn.setOnClickListener { requireActivity().finish() }
        adapter.addLoadStateListener {
            val refresh = it.refresh
            // Only refresh is read, so loading further pages does not show the spinner.
            binding.progressBar.isVisible = refresh is LoadState.Loading
            // The empty message shows once a refresh has finished with no items, whether it
            // succeeded or failed.
            binding.emptyData.isVisible = refresh !is LoadState.Loading && adapter.itemCount == 0
        }
        binding.gallery.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops a submitData still waiting when a newer PagingData arrives. The
            // view-lifecycle scope stops collection when the view is destroyed.
            viewModel.galleryPagingFlow.collectLatest { adapter.submitData(it) }
        }
    }
}
