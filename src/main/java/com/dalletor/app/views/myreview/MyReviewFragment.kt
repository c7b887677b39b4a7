/*
 * Shows a paged list of product reviews and opens the rating detail screen with a review's id when
 * one is tapped. onViewCreated calls setupViews before setupData, so the load-state listener and
 * the RecyclerView adapter are in place before paging data starts flowing. PagingData from
 * MyReviewViewModel goes into ReviewAdapter. The adapter's refresh load state then picks which one
 * of four views, progress, list, empty or error, is visible through showState.
 */
package com.dalletor.app.views.myreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import app.binding.MyReviewBinding
import com.dalletor.app.models.ProductReviewDto
import dagger.hilt.android.AndroidEntryPoint
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui2.navigateToShell

@AndroidEntryPoint
class MyReviewFragment : HiltMyReviewFragment() {

  private lateinit var binding: MyReviewBinding
  private val viewModel by viewModels<MyReviewViewModel>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    binding = MyReviewBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupViews()
    setupData()
  }

  /**
   * Built lazily on first use in setupViews. The click callback hands the tapped review to
   * navigateToRating.
   */
  private val adapter: ReviewAdapter by lazy {
    ReviewAdapter { productReview -> navigateToRating(productReview) }
  }

  private fun navigateToRating(dto: ProductReviewDto) {
    // Only the review id is passed on, under the key "reviewId".
    val bundle = bundleOf(
      "reviewId" to dto.id
    )

    findNavController().navigateToShell(
      requireContext(),
      R.id.ratingDetailFragment,
      bundle,
      true,
    )
  }

  private fun setupViews() {
    binding.backButton.setOnClickListener { requireActivity().finish() }
    // Only the refresh state is checked, so loading further pages never swaps the visible view. A
    // finished refresh with itemCount 0 shows the empty view instead of an empty list.
    adapter.addLoadStateListener { state ->
      when (state.refresh) {
        is LoadState.NotLoading -> {
          if (adapter.itemCount > 0) {
            showState(showList = true)
          } else {
            showState(showEmpty = true)
          }
        }
        is LoadState.Loading -> {
          showState(showProgress = true)
        }
        is LoadState.Error -> showState(showError = true)
      }
    }
    binding.reviewList.adapter = adapter
  }

  private fun setupData() {
    // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
    // collectLatest cancels a running submitData when newer PagingData arrives.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.getProductReviews().collectLatest { pagingData ->
        adapter.submitData(pagingData)
      }
    }
  }

  /**
   * Every flag defaults to false and each view is shown only if its flag is true. Callers pass
   * exactly one flag, and a call with no arguments hides all four views.
   */
  private fun showState(
    showProgress: Boolean = false,
    showList: Boolean = false,
    showError: Boolean = false,
    showEmpty: Boolean = false,
  ) {
    binding.reviewList.visibility = if (showList) View.VISIBLE else View.GONE
    binding.progressBar.visibility = if (showProgress) View.VISIBLE else View.GONE
    binding.errorView.root.visibility = if (showError) View.VISIBLE else View.GONE
    binding.emptyData.visibility = if (showEmpty) View.VISIBLE else View.GONE
  }

}
