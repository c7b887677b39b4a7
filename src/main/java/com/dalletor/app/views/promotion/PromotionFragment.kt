package com.dalletor.app.views.promotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import app.binding.PromotionFragmentBinding
import com.dalletor.app.models.PromotionDto
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui2.navigateToShell

/**
 * Fragment to display promotions.
 *
 * Uses PromotionViewModel to load and observe promotion data.
 * Displays a progress bar or empty view based on the load state.
 */
class PromotionFragment : PromotionFragmentBase() {
    private lateinit var binding: PromotionFragmentBinding
    private val viewModel by viewModels<PromotionViewModel>()
    /**
     * Lazy so the click callback and load state listener attach to one adapter instance for the
     * fragment's lifetime.
     */
    private val adapter by lazy {
        PromotionAdapter { navigateToDetail(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PromotionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        setUpData()
    }

    /**
     * Starts collecting promotion data from the ViewModel.
     * Submits data to the RecyclerView adapter.
     */
    private fun setUpData() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished submitData when a newer PagingData arrives.
            viewModel.loadPromotions().collectLatest {
                adapter.submitData(it)
            }
        }
    }

    /**
     * Sets up UI components like back button and list adapter bindings.
     */
    private fun setUpViews() {
        binding.backBtn.setOnClickListener(::goBack)
        val listView = binding.promotion
        // The refresh state alone decides which of the three views is shown; append and prepend
        // states are ignored.
        adapter.addLoadStateListener {
            when (it.refresh) {
                is LoadState.Loading -> {
                    updateVisibility(true, false, false)
                }
                is LoadState.NotLoading -> {
                    // A finished refresh with no items shows the empty view instead of an empty
                    // list.
                    if (adapter.snapshot().size == 0)
                        updateVisibility(false, false, true)
                    else
                        updateVisibility(false, true, false)

                }
                is LoadState.Error -> {
                    // A failed refresh reuses the empty view, so errors and no results look the
                    // same to the user.
                    updateVisibility(false, false, true)
                }
            }
        }
        listView.adapter = adapter
    }

    /**
     * Exactly one of the three flags is true in every call made here.
     */
    private fun updateVisibility(progressBar: Boolean, promotion: Boolean, emptyData: Boolean) {
        binding.progressBar.visibility = if (progressBar) View.VISIBLE else View.GONE
        binding.promotion.visibility = if (promotion) View.VISIBLE else View.GONE
        binding.emptyData.visibility = if (emptyData) View.VISIBLE else View.GONE
    }

    /**
     * Handles user clicks on a PromotionDto item.
     * Navigates to PromotionDetailFragment with the promotion id as a bundle argument.
     */
    private fun navigateToDetail(dto: PromotionDto) {
        // The detail screen reads the id under the "promotionId" key.
        findNavController().navigateToShell(
            requireContext(),
            R.id.promotionDetailFragment,
            bundleOf("promotionId" to dto.id)
        )
    }

    private fun goBack(view: View) {
        requireActivity().onBackPressed()
    }
}
