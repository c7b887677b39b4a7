/*
 * Shows one promotion, fetching it on first display and keeping it in the view model. A recreated
 * view, for example after rotation, then draws from memory without a second request. During the
 * fetch a progress bar is shown. On success the result is stored and rendered; otherwise an error
 * message is shown. The back button finishes the host activity.
 */
package com.dalletor.app.views.promotiondetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.PromotionDetailBinding
import app.ui2.DateUtils
import app.ui2.load
import app.ui2.showError
import com.dalletor.app.models.PromotionDto
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.launch

/**
 * One promotion, fetched by the id under "promotionId" (from the promotion list, or from a
 * promotion deep link).
 */
class PromotionDetailFragment : PromotionDetailFragmentBase() {
    private lateinit var binding: PromotionDetailBinding
    private val viewModel by viewModels<PromotionDetailViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PromotionDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backBtn.setOnClickListener { requireActivity().finish() }
        // A promotion kept from an earlier fetch is reused; a fetch happens only when none is
        // kept.
        val promotion = viewModel.promotion
        if (promotion != null) showPromotion(promotion) else fetchPromotion()
    }

    private fun fetchPromotion() {
        // Without an id nothing is fetched, and the view stays empty.
        val id = arguments?.getString("promotionId") ?: return
        binding.progressBar.isVisible = true
        viewLifecycleOwner.lifecycleScope.launch {
            val response = viewModel.fetchPromotion(id)
            binding.progressBar.isVisible = false
            val promotion = response.data
            // A success that carries no data is handled like a failure.
            if (response.success && promotion != null) {
                viewModel.promotion = promotion
                showPromotion(promotion)
            } else {
                showError(response.message ?: getString(R.string.common_error_message))
            }
        }
    }

    private fun showPromotion(promotion: PromotionDto) {
        // Prefers the mobile image, then the full image, then the thumbnail; when none exists,
        // load gets null.
        binding.image.load((promotion.mobileImage ?: promotion.image ?: promotion.thumbnail)?.url)
        binding.title.text = promotion.title
        // Null dates are dropped. Both dates give "start - end", a single date shows without a
        // dash, and no dates give empty text.
        binding.date.text = listOfNotNull(DateUtils.formatDate(promotion.startDate), DateUtils.formatDate(promotion.endDate)).joinToString(" - ")
        binding.content.text = promotion.content
        binding.url.text = promotion.url
    }
}
