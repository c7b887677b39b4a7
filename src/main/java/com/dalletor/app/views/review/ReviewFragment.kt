/*
 * Shows one product's rating header and its paged reviews. The product comes in as a parcelable
 * argument and is stored on the view model before anything reads it. Its slug drives fetchReviews,
 * which returns a paging flow and a LiveData of the total count. The adapter's load-state listener
 * switches between the progress, error, empty and list views. A tap on a review photo opens the
 * image viewer in a shell.
 */
package com.dalletor.app.views.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import app.binding.ReviewFragmentBinding
import app.ui2.PriceFormatter
import app.ui2.navigateToShell
import com.dalletor.app.models.ProductDetailDto
import com.dalletor.app.models.others.ImageViewerData
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The reviews of one product ("productInfo"): its rating, the review count and the paged reviews.
 */
class ReviewFragment : HiltReviewFragment() {

    private lateinit var binding: ReviewFragmentBinding
    private val viewModel: ReviewViewModel by viewModels()

    private val adapter by lazy { ReviewItemAdapter(::openImageViewer) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReviewFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation. If the argument is missing, productDetail becomes
        // null: the header shows no name and zero stars, and the slug falls back to an empty
        // string.
        viewModel.productDetail = arguments?.getParcelable<ProductDetailDto>("productInfo")
        val product = viewModel.productDetail
        binding.backBtn.setOnClickListener { requireActivity().finish() }
        binding.productName.text = product?.name
        binding.ratingValue.text = PriceFormatter.formatRating(product?.rating)
        // A null rating draws zero stars; 4.5 draws 4.5f.
        binding.ratingStar.rating = (product?.rating ?: 0.0).toFloat()

        // Only the refresh state is read, so append or prepend errors never reach these views. The
        // empty view needs a finished refresh with no items, and the list needs a finished refresh
        // with at least one item.
        adapter.addLoadStateListener { state ->
            val refresh = state.refresh
            binding.progressBar.isVisible = refresh is LoadState.Loading
            binding.errorView.root.isVisible = refresh is LoadState.Error
            binding.emptyDataView.root.isVisible = refresh is LoadState.NotLoading && adapter.itemCount == 0
            binding.reviewList.isVisible = refresh is LoadState.NotLoading && adapter.itemCount > 0
        }
        binding.reviewList.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            // The destructuring takes the first two components of the result; the third is
            // ignored.
            val (reviews, totalCount, _) = viewModel.fetchReviews(product?.slug.orEmpty())
            // This is observed with viewLifecycleOwner, so count updates stop when the view is
            // destroyed. A count of 12 shows as "(12)".
            totalCount.observe(viewLifecycleOwner) { binding.ratingCount.text = "($it)" }
            // With collectLatest, a newer PagingData cancels the submitData still running for the
            // previous one.
            reviews.collectLatest { adapter.submitData(it) }
        }
    }

    /**
     * Passes the clicked review's photos and start index to the image viewer under the "data" key.
     */
    private fun openImageViewer(data: ImageViewerData) {
        findNavController().navigateToShell(
            requireContext(),
            R.id.imageViewerFragment,
            bundleOf("data" to data),
            true
        )
    }
}
