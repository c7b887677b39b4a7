/*
 * Lists the products waiting for a review as a paged list. setupViews wires the back button, the
 * load-state listener and the adapter. setupData then collects the view model's paging flow into
 * that adapter. Each refresh state is turned into one showState call, which leaves exactly one of
 * the list, progress, error or empty views visible. The review button on a product opens the
 * rating screen in a shell, with the ProductDto passed under "product".
 */
package com.dalletor.app.views.toReview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import app.binding.FragmentToReviewBinding
import app.ui2.navigateToShell
import com.dalletor.app.models.ProductDto
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Products waiting for the user's review; a product's review button opens the rating screen to
 * write one.
 */
class ToReviewFragment : Hilt_ToReviewFragment() {

  private lateinit var binding: FragmentToReviewBinding
  private val viewModel by viewModels<ToReviewViewModel>()

  /**
   * Created lazily, on its first use in setupViews.
   */
  private val adapter: ProductReviewAdapter by lazy {
    ProductReviewAdapter { product -> navigateToRating(product) }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentToReviewBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // setupViews runs first, so the listener and adapter are attached before any data is
    // submitted.
    setupViews()
    setupData()
  }

  private fun navigateToRating(dto: ProductDto) {
    findNavController().navigateToShell(
      requireContext(),
      R.id.ratingDetailFragment,
      bundleOf("product" to dto),
      true,
    )
  }

  private fun setupViews() {
    binding.backButton.setOnClickListener { requireActivity().finish() }
    // The when covers all three refresh states. Append and prepend states are ignored, so an error
    // loading a later page does not replace the list.
    adapter.addLoadStateListener { state ->
      when (state.refresh) {
        is LoadState.NotLoading -> if (adapter.itemCount > 0) showState(showList = true) else showState(showEmpty = true)
        is LoadState.Loading -> showState(showProgress = true)
        is LoadState.Error -> showState(showError = true)
      }
    }
    binding.reviewList.adapter = adapter
  }

  private fun setupData() {
    viewLifecycleOwner.lifecycleScope.launch {
      // With collectLatest, a new PagingData cancels the submission still running for the previous
      // one.
      viewModel.getProductsToReview().collectLatest { pagingData ->
        adapter.submitData(pagingData)
      }
    }
  }

  /**
   * Every flag defaults to false, so a call shows only the views it names. For example,
   * showState(showEmpty = true) hides the list, progress and error views.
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
