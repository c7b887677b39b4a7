/*
 * Shows one brand's products as a paged list, with a category strip and a sort and filter sheet
 * above it. All filter state lives in the activity-scoped BrandDetailViewModel. Category taps and
 * the sheet write filters into the view model and call refreshContent, which posts toastEvents.
 * The observer of that event cancels the previous search and collects a new paging flow into
 * productAdapter. The adapter's load states and the view model's loadingState both drive
 * updateProductListState, while hasItems drives the filter row's shimmer.
 */
package com.dalletor.app.views.branddetail.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import app.binding.FragmentBrandProductBinding
import sheets.SortFilterSheet
import app.ui2.addBadge
import app.ui2.getStatusBarHeight
import app.ui2.navigateToShell
import app.ui2.openBrandDetail
import com.dalletor.app.models.ProductCategoryDto
import com.dalletor.app.models.ProductDto
import com.dalletor.app.models.others.ProductDiscountType
import com.dalletor.app.utils.createCartBadge
import com.dalletor.app.utils.ViewFadeUtils
import com.dalletor.app.views.branddetail.BrandDetailViewModel
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BrandProductFragment : HiltBrandProductFragment() {
    private lateinit var binding: FragmentBrandProductBinding

    /**
     * Scoped to the hosting activity, so this instance and its filter fields are shared with any
     * other fragment there that asks for it.
     */
    private val viewModel: BrandDetailViewModel by activityViewModels()

    /**
     * Holds the running collection of the current search; it is replaced on every toastEvents
     * emission.
     */
    private var searchJob: Job? = null

    private val productAdapter by lazy {
        // The first callback handles product taps; the second passes its argument, with the
        // current context, to openBrandDetail.
        ProductDiscountAdapter(::onProductClicked) {
            openBrandDetail(requireContext(), it)
        }
    }

    private val categoryAdapter by lazy {
        BrandCategoryAdapter(::onCategorySelected)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBrandProductBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        setupRecyclerViews()
        setupCategoryList()
        setupObservers()
        // With both flags false, this only posts toastEvents, so the first search starts without
        // clearing the list or fetching the categories a second time.
        refreshContent(false, false)
    }

    private fun setupCategoryList() {
        viewLifecycleOwner.lifecycleScope.launch {
            // screenName is force-unwrapped, so it must be set on the view model before this view
            // is created; it is also the only tag used in searches.
            viewModel.fetchProductCategories(listOf(viewModel.screenName!!)).apply {
                if (success) {
                    // The discount entry is always shown first
                    val list = data.orEmpty().toMutableList().apply {
                        add(
                            0,
                            ProductCategoryDto.addDiscount(getString(R.string.discount))
                        )
                    }
                    delay(500)
                    // False here makes the hasItems observer call toggleFilterVisibility(false,
                    // true), fading the filter row in over its shimmer; on a failed fetch this is
                    // never reached.
                    viewModel.hasItems.postValue(false)
                    categoryAdapter.setItems(list)
                }
            }
        }
    }

    private fun setupObservers() {
        // Each event reloads the product list with the current filters
        viewModel.toastEvents.observe(viewLifecycleOwner) {
            // Each event cancels the earlier collection before launching a new one, so only one
            // collector feeds the adapter.
            searchJob?.cancel()
            searchJob = viewLifecycleOwner.lifecycleScope.launch {
                // tenantSlug carries the discount code set in onCategorySelected, or null. A price
                // bound is sent only when extraData holds a Double under its key; any other type
                // becomes null.
                viewModel.searchProducts(
                    isOnSale = viewModel.tenantSlug,
                    categories = viewModel.selectedCategories,
                    tags = listOf(viewModel.screenName),
                    sort = viewModel.sortOption?.code,
                    minPrice = viewModel.extraData?.opt("minPrice") as? Double,
                    maxPrice = viewModel.extraData?.opt("maxPrice") as? Double
                ).collect {
                    // Each PagingData waits 800 ms before it is handed to the adapter.
                    delay(800);
                    productAdapter.submitData(it)
                }
            }
        }
        viewModel.loadingState.observe(viewLifecycleOwner) {
            // Worked cases: true gives (true, false, false) and shows the shimmer; false with 5
            // items shows the list; false with 0 items shows the empty view.
            updateProductListState(it, !it && productAdapter.itemCount > 0, !it && productAdapter.itemCount == 0)
        }
        viewModel.hasItems.observe(viewLifecycleOwner) {
            // True fades the shimmer in over the filter row, and false fades the filter row back
            // in.
            toggleFilterVisibility(it, !it)
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            backButton.setOnClickListener(::goBack)
            // Each change in the cart count builds a new badge and attaches it to the cart button.
            viewModel.app.cartCount.observe(viewLifecycleOwner) {
                cartButton.addBadge(
                    createCartBadge(
                        requireContext(),
                        it
                    )
                )
            }
            cartButton.setOnClickListener(::openCart)
        }
    }

    private fun goBack(view: View) {
        requireActivity().onBackPressed()
    }

    private fun openCart(view: View) {
        findNavController().navigateToShell(
            requireContext(),
            R.id.cartFragment
        )
    }

    private fun setupRecyclerViews() {
        binding.apply {
            (root).setPadding(0, getStatusBarHeight(requireContext()), 0, 0)
            filterButton.setOnClickListener {
                showFilterDialog(this, it)
            }
            productAdapter.apply {
                addLoadStateListener { state ->
                    when (state.refresh) {
                        is LoadState.Loading -> updateProductListState(true, false, false)
                        is LoadState.NotLoading -> {
                            // A finished refresh shows the list when it has items and the empty
                            // view when it has none.
                            if (itemCount != 0) {
                                updateProductListState(false, true, false)
                            } else {
                                updateProductListState(false, false, true)
                            }
                        }

                        is LoadState.Error -> {
                            // The Error case stops the shimmer and shows the empty data view in
                            // place of the list.
                            updateProductListState(false, false, false, true)
                        }
                    }

                }
            }
            productList.adapter = productAdapter
            brandCategoryList.adapter = categoryAdapter
        }
    }

    private fun showFilterDialog(binding: FragmentBrandProductBinding, view: View) {
        // If reloadCategories is true, the sheet callback sets the plain icon and unchecks the
        // button; if false, it sets the active icon and checks it. Either way it stores the sort
        // and price data and reloads only the list.
        SortFilterSheet({ it, newPrice, reloadCategories ->
            binding.filterButton.apply {
                setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        if (reloadCategories) R.drawable.ic_filter else R.drawable.ic_filter_active
                    )
                )
                setChecked(!reloadCategories)
            }
            viewModel.sortOption = it
            viewModel.extraData = newPrice
            refreshContent(true, false)
        }, viewModel.extraData).apply {
            viewModel.sortOption?.let {
                setSortOptions(it)
            }
            show(this@BrandProductFragment.childFragmentManager, SortFilterSheet::class.java.simpleName)
        }
    }

    private fun toggleFilterVisibility(showShimmer: Boolean, showContent: Boolean) {
        binding.apply {
            // Any running view animation is cleared before the shimmer is started or stopped and
            // the cross-fade runs.
            filterShimmerContainer.clearAnimation()
            if (showShimmer) {
                filterShimmerContainer.startShimmer()
            }
            if (showContent) {
                filterShimmerContainer.stopShimmer()
            }
            val viewToShow = if (showContent) filterContainer else filterShimmerContainer
            // Content shows filterContainer and hides the shimmer, and shimmer alone does the
            // reverse. With both flags false, the shimmer container is both the view shown and the
            // view hidden.
            val viewToHide = if (showContent || !showShimmer) {
                filterShimmerContainer
            } else {
                filterContainer
            }
            ViewFadeUtils.crossFade(
                viewToShow = viewToShow,
                viewToHide = viewToHide,
                duration = 200
            )
        }
    }

    private fun updateProductListState(
        showShimmer: Boolean, showContent: Boolean, showEmpty: Boolean, showError: Boolean = false,
    ) {
        binding.apply {
            productShimmerContainer.clearAnimation()
            if (showShimmer) {
                productShimmerContainer.startShimmer()
            }
            if (showContent || showEmpty || showError) {
                productShimmerContainer.stopShimmer()
            }
            // The order of precedence is content, then shimmer, then empty or error, then
            // progressBar. For example, (false, false, true) shows the empty view and hides the
            // shimmer; all false passes progressBar as both views.
            val viewToShow = if (showContent) {
                productList
            } else if (showShimmer) {
                productShimmerContainer
            } else if (showEmpty || showError) {
                emptyDataView.root
            } else {
                progressBar
            }
            val viewToHide = if (showContent) {
                productShimmerContainer
            } else if (showShimmer) {
                productList
            } else if (showEmpty || showError) {
                productShimmerContainer
            } else {
                progressBar
            }
            if (showShimmer || showContent) {
                // The empty view is hidden directly because these cross-fades never include it.
                emptyDataView.root.visibility = View.GONE
            }
            ViewFadeUtils.crossFade(
                viewToShow = viewToShow,
                viewToHide = viewToHide,
                duration = 200
            )
        }
    }

    private fun onCategorySelected(dto: ProductCategoryDto, enabled: Boolean) {
        when {
            // The discount entry is recognised by its localized label, the same string that
            // setupCategoryList inserts at position 0. Enabling it sets the discount code, and
            // disabling it clears the code.
            enabled && dto.name == getString(R.string.discount) -> {
                viewModel.tenantSlug = ProductDiscountType.Discount.code
            }

            !enabled && dto.name == getString(R.string.discount) -> {
                viewModel.tenantSlug = null
            }

            enabled && dto.name != getString(R.string.discount) -> {
                // An enabled category must have a non-null id. Disabling one removes its id from
                // the selection.
                viewModel.selectedCategories.add(
                    dto.id!!
                )
            }

            else -> viewModel.selectedCategories.remove(dto.id)
        }
        // This reloads the list but leaves the category strip as it is.
        refreshContent(true, false)
    }

    private fun onProductClicked(dto: ProductDto) {
        findNavController().navigateToShell(
            requireContext(),
            R.id.productDetailFragment,
            bundleOf("productSlug" to dto.slug, "tenantSlug" to dto.tenant?.slug)
        )
    }

    private fun refreshContent(reloadList: Boolean, reloadCategories: Boolean) {
        // postValue delivers the event later on the main thread, so the clearing below runs before
        // the observer starts the new search.
        viewModel.toastEvents.postValue(Unit)
        if (reloadList) {
            updateProductListState(true, false, false)
            // Clears the shown items at once while the shimmer is visible.
            productAdapter.submitData(lifecycle, PagingData.empty())
        }
        if (reloadCategories) {
            toggleFilterVisibility(true, false)
            // Empties the strip and fetches it again; the later hasItems post from
            // setupCategoryList swaps the shimmer back out.
            categoryAdapter.setItems(emptyList())
            setupCategoryList()
        }
    }
}
