/*
 * Shows a tenant's story, contact number, first mobile image and floor map, taken from a view
 * model shared with the host activity, and wires the back, share and cart buttons. onCreateView
 * must run first to create the binding; onViewCreated then sets up the buttons and observes
 * tenantDetailLiveData, which feeds each tenant into setupTenant. When a tenant is bound, the
 * content cross-fades in over the shimmer, after a one-second pause only on the view model's
 * initial load.
 */
package com.dalletor.app.views.branddetail.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.FragmentBrandInfoBinding
import com.dalletor.app.models.TenantDetailDto
import app.ui2.addBadge
import app.ui2.callPhone
import app.ui2.getStatusBarHeight
import app.ui2.navigateToShell
import app.ui2.share
import com.dalletor.app.utils.createCartBadge
import com.dalletor.app.utils.ViewFadeUtils
import com.dalletor.app.views.branddetail.BrandDetailViewModel
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BrandInfoFragment : HiltBrandInfoFragment() {

    /**
     * activityViewModels gives every fragment of the same activity one shared instance, so tenant
     * data loaded elsewhere appears here.
     */
    private val viewModel: BrandDetailViewModel by activityViewModels()
    private lateinit var binding: FragmentBrandInfoBinding

    private val adapter by lazy { BrandDetailAboutImageAdapter() }

    private fun setupTenant(tenant: TenantDetailDto) {
        // The coroutine is tied to the view lifecycle, so the delay ends if the view is destroyed
        // and the binding is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.storyContent.text = tenant.description
            binding.contactInfoValue.visibility =
                if (tenant.contactNumber != null) View.VISIBLE else View.GONE
            binding.contactInfoValue.text = tenant.contactNumber.let { it }
            // Only the first image is shown; with a null or empty list the adapter is never
            // attached.
            tenant.mobileImages?.firstOrNull()?.let {
                binding.storeImages.adapter = adapter.apply { setItems(listOf(it)) }
            }
            binding.contactInfoContainer.setOnClickListener {
                // When contactNumber is null the row is hidden, but the listener is still set.
                // A null number starts no call.
                tenant.contactNumber?.let {
                    this@BrandInfoFragment.callPhone(
                        it.toString()
                    )
                }
            }

            binding.floorMapValue.text = tenant.floorMap?.title
            binding.floorMapValue.visibility =
                if (tenant.floorMap != null) View.VISIBLE else View.GONE

            // The listener is set even without a floor map; the row is then hidden and
            // initialFloor would be null.
            binding.floorMapContainer.setOnClickListener {
                findNavController().navigateToShell(
                    requireContext(),
                    R.id.floorMapFragment,
                    bundleOf("initialFloor" to tenant.floorMap?.id)
                )
            }

            // Delay initial load only
            if (viewModel.isInitialLoad) delay(1000)

            // showContent set to true picks contentView to fade in over the shimmer.
            showContentState(showContent = true)
        }
    }

    private fun setupViews() {

        // Top padding equal to the status bar height keeps the layout below the status bar.
        binding.root.setPadding(0,getStatusBarHeight(requireContext()),0,0)

        binding.backButton.setOnClickListener {
            (requireActivity()).finish()
        }

        binding.shareButton.setOnClickListener {
            // Nothing is shared until tenant data has arrived.
            viewModel.tenantDetailLiveData.value?.let {
                share(shareText = it.url ?: "")
            }
        }

        val cartCount = viewModel.app.cartCount

        // The badge is rebuilt on every count change while the view exists.
        cartCount.observe(viewLifecycleOwner) {
            binding.cartButton.addBadge(
                createCartBadge(
                    context = requireContext(),
                    count = it
                )
            )
        }

        binding.cartButton.setOnClickListener {
            findNavController().navigateToShell(requireContext(), fragmentId = R.id.cartFragment)
        }
    }

    /**
     * showError applies only when showContent is false; for example, showError = true fades
     * errorView.root in, while both false passes the shimmer as both views.
     */
    private fun showContentState(
        showContent: Boolean = false,
        showError: Boolean = false,
        animate: Boolean = false
    ) {
        // Determine which "show" view to use
        val showView = when {
            showContent -> binding.contentView
            showError -> binding.errorView.root
            else -> binding.shimmerLoadingContainer
        }

        ViewFadeUtils.crossFade(showView, binding.shimmerLoadingContainer)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        // The root is not attached here because the fragment manager attaches the returned view.
        binding = FragmentBrandInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Each new tenant value reruns setupTenant, which replaces the listeners and texts.
        viewModel.tenantDetailLiveData.observe(viewLifecycleOwner, this::setupTenant)
    }

}
