/*
 * Shows the tracking screen for one mall order. The order number comes from the arguments; without
 * it, the error view shows and nothing is fetched. Otherwise the order and its tracking are
 * fetched one after the other. Both must succeed, and the order must carry data, before the
 * content view is filled. showState keeps exactly one of the progress, content and error views
 * visible at any time.
 */
package com.dalletor.app.views.tracking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.TrackingBinding
import app.ui2.DateUtils
import app.ui2.showError
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.launch

/**
 * Delivery tracking of one mall order (arg "mallOrderNumber"): estimate, pickup and delivery
 * addresses, and the timeline of its steps.
 */
class TrackingFragment : Hilt_TrackingFragment() {

    private lateinit var binding: TrackingBinding
    private val viewModel by viewModels<TrackingViewModel>()
    private val adapter by lazy { TimelineAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TrackingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener { requireActivity().finish() }
        binding.trackingList.adapter = adapter
        setupData()
    }

    private fun setupData() {
        // `return showState(...)` compiles because showState returns Unit.
        val mallOrderNumber = arguments?.getString("mallOrderNumber") ?: return showState(showError = true)
        showState(showProgress = true)
        viewLifecycleOwner.lifecycleScope.launch {
            // The calls run in sequence, so the tracking request starts only after the order
            // response arrives.
            val order = viewModel.fetchOrder(mallOrderNumber)
            val tracking = viewModel.fetchTracking(mallOrderNumber)
            val dto = order.data
            // Any one of these failures shows the error. The message is taken from the order
            // first, then from tracking, then the generic text, so an order message wins even when
            // only tracking failed.
            if (!order.success || dto == null || !tracking.success) {
                showState(showError = true)
                showError(order.message ?: tracking.message ?: getString(R.string.common_error_message))
                return@launch
            }
            showState(showContent = true)
            binding.orderId.text = "#${dto.mallOrderNumber}"
            binding.orderCode.text = dto.nham24Data?.bookingNumber
            // Null results are dropped and equal ones merged. Two different dates show as "A - B",
            // equal dates show once, and two nulls give an empty text.
            binding.dateEstimation.text = listOfNotNull(
                DateUtils.formatDate(dto.minEstimatedDeliveryDate),
                DateUtils.formatDate(dto.maxEstimatedDeliveryDate)
            ).distinct().joinToString(" - ")
            binding.pickUpText.text = dto.mall?.name
            binding.addressText.text = dto.mall?.address
            binding.deliveryText.text = dto.shippingAddress?.name
            binding.address2Text.text = dto.shippingAddress?.landmarkNote
            binding.phone2Text.text = dto.shippingAddress?.phoneNumber
            // Reversed, so the last entry the server returned becomes row 0, which TimelineAdapter
            // marks as the current step. Null data shows an empty timeline.
            adapter.setItems(tracking.data.orEmpty().reversed())
        }
    }

    private fun showState(showProgress: Boolean = false, showContent: Boolean = false, showError: Boolean = false) {
        binding.progressBar.isVisible = showProgress
        binding.contentView.isVisible = showContent
        binding.errorView.root.isVisible = showError
    }
}
