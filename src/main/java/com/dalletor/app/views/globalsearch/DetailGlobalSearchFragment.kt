/*
 * Shows a paged product search screen driven by a text field, a sort and filter sheet, and a row
 * of checkable tenant chips. Every input writes its value into the GlobalSearchViewModel and then
 * posts Unit to searchEvents. The observer of searchEvents cancels the previous collection and
 * starts a new product query built from the view model's current fields. Typed text goes through a
 * one-second debounce that also sets enabled, so the first finished refresh after typing rebuilds
 * the tenant chips from the loaded products' categories. The product adapter's load states choose
 * whether the list, progress bar, empty view or error view is visible.
 */
package com.dalletor.app.views.globalsearch

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import com.dalletor.app.models.ProductDto
import com.dalletor.app.models.TenantDto
import com.dalletor.app.models.others.ProductDiscountType
import com.dalletor.app.views.branddetail.product.ProductDiscountAdapter
import com.dalletor.app.views.productlist.TenantCheckableAdapter
import app.binding.GlobalSearchFragmentBinding
import app.ui2.isKeyboardVisible
import app.ui2.navigateToShell
import app.ui2.openBrandDetail
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import sheets.SortFilterSheet

class DetailGlobalSearchFragment : GeneratedDetailGlobalSearchFragment() {

    private val viewModel: GlobalSearchViewModel by viewModels()
    private val args: DetailGlobalSearchFragmentArgs by navArgs()
    private lateinit var binding: GlobalSearchFragmentBinding
    /**
     * Holds the pending debounce so that each keystroke can cancel the previous timer.
     */
    private var searchJob: Job? = null
    /**
     * The running paging collection, replaced on every search event.
     */
    private var productsJob: Job? = null

    /**
     * Only the debounce coroutine in doSearch uses this handler; a failure there shows the empty
     * view, not the error view.
     */
    private val searchErrorHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
        updateViewStates(isLoading = false, hasProducts = false, isEmpty = true, isError = false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds the search text from the navigation argument before the view exists, so
        // setupSearchField can show it in the field.
        viewModel.setSelectedCategory(args.query)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GlobalSearchFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The observer is registered in onViewCreated, which runs before this, so every resume
        // reruns the product query with the current filters, including the first load.
        viewModel.searchEvents.value = Unit
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupSearchField()
        setupRecyclerViews()
        setupObservers()
    }

    private val productAdapter by lazy {
        // Tapping a product opens its detail screen; tapping its tenant opens the brand detail.
        ProductDiscountAdapter(
            { product -> navigateToProductDetail(product) },
            { tenant -> openBrandDetail(requireContext(), tenant) }
        )
    }

    private val tenantAdapter by lazy {
        // The chip whose name equals the discount string is special: checking it sets the discount
        // keyword and unchecking clears it. Any other chip adds or removes its slug in
        // recentSearches, which is sent as the tenant slug list.
        TenantCheckableAdapter { tenant, isChecked ->
            if (isChecked && tenant.name == getString(R.string.discount)) {
                viewModel.setKeyword(ProductDiscountType.Discount.code)
            } else if (!isChecked && tenant.name == getString(R.string.discount)) {
                viewModel.setKeyword(null)
            } else {
                if (isChecked && tenant.name != getString(R.string.discount)) {
                    viewModel.recentSearches.add(tenant.slug!!)
                } else {
                    viewModel.recentSearches.remove(tenant.slug)
                }
            }

            // Chip toggles search at once, without the typing debounce.
            viewModel.searchEvents.value = Unit
        }
    }

    private fun setupSearchField() {
        val searchView = binding.searchText

        binding.backButton.setOnClickListener {
            requireActivity().finish()
        }

        // The watcher is added only after this, so restoring the text does not start a debounced
        // search.
        searchView.setText(viewModel.selectedCategory)

        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A cleared field is stored as null, so the query is sent with no search text.
                viewModel.setSelectedCategory(s.toString().ifEmpty { null })
                doSearch()
                // The progress bar shows as soon as text is present, before the debounce ends; the
                // load state listener then takes over visibility.
                binding.progressBar.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
    }

    private fun setupRecyclerViews() {
        val binding = binding

        // Runs on every layout pass and drops focus from the search field once the keyboard has
        // been dismissed.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            clearFocusIfHidden(binding)
        }

        binding.filterButton.setOnClickListener { showFilterDialog(binding) }

        binding.productList.apply {
            productAdapter.addLoadStateListener { loadState ->
                when (loadState.refresh) {
                    is LoadState.Loading -> {
                        updateViewStates(isLoading = true, hasProducts = false, isEmpty = false, isError = false)
                    }

                    is LoadState.Error -> {
                        updateViewStates(isLoading = false, hasProducts = false, isEmpty = false, isError = true)
                    }

                    is LoadState.NotLoading -> {
                        // For example, a refresh that ends with 0 items gives hasProducts false
                        // and isEmpty true, so only the empty view shows.
                        updateViewStates(
                            isLoading = false,
                            hasProducts = productAdapter.itemCount != 0,
                            isEmpty = productAdapter.itemCount == 0,
                            isError = false
                        )

                        // enabled is set only after the debounced text search, so the tenant
                        // chip row is rebuilt once per typed query; later refreshes from filter,
                        // sort or chip toggles keep the current chips instead of replacing them.
                        if (viewModel.enabled) {
                            viewModel.enabled = false
                            // Products without a category are skipped; repeated category ids are
                            // passed on as they are.
                            getTenants(
                                productAdapter.snapshot().items.mapNotNull { it.category?.id }
                            )
                        }
                    }
                }
            }
            adapter = productAdapter
        }

        binding.brandList.adapter = tenantAdapter
    }

    private fun clearFocusIfHidden(binding: GlobalSearchFragmentBinding) {
        if (!binding.root.isKeyboardVisible() && binding.searchText.hasFocus()) {
            binding.searchText.clearFocus()
        }
    }

    private fun showFilterDialog(binding: GlobalSearchFragmentBinding) {
        // On apply, isRemoved chooses between the plain and active filter icons, then the sort and
        // filter are stored in the view model before a new search is posted.
        SortFilterSheet(
            onFilterAction = { productSortOptions, filter, isRemoved ->
                binding.filterButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        if (isRemoved) {
                            R.drawable.ic_filter
                        } else {
                            R.drawable.ic_filter_active
                        }
                    )
                )

                binding.filterButton.isChecked = !isRemoved
                viewModel.sortOptions = productSortOptions
                viewModel.filterJson = filter
                viewModel.searchEvents.value = Unit
            },
            filter = viewModel.filterJson
        ).apply {
            // Reopening the sheet preselects the last chosen sort; the last filter is passed in
            // through the constructor.
            viewModel.sortOptions?.let { setSortOptions(it) }
        }.show(childFragmentManager, SortFilterSheet::class.java.simpleName)
    }

    /**
     * Each call in this class sets exactly one flag to true, so exactly one of the four views is
     * shown.
     */
    private fun updateViewStates(
        isLoading: Boolean,
        hasProducts: Boolean,
        isEmpty: Boolean,
        isError: Boolean
    ) {
        binding.emptyDataView.root.isVisible = isEmpty
        binding.errorView.root.isVisible = isError
        binding.productList.isVisible = hasProducts
        binding.progressBar.isVisible = isLoading
    }

    private fun setupObservers() {
        viewModel.searchEvents.observe(viewLifecycleOwner) {
            // Each search event starts a new collection and cancels the previous one; collectLatest
            // drops an older paging stream when a newer one arrives within that collection.
            productsJob?.cancel()
            // The job is tied to the view lifecycle, so it ends when the view is destroyed, even
            // without cancel.
            productsJob = viewLifecycleOwner.lifecycleScope.launch {
                // Java parameters: search text, min and max price, rating, sort, categories,
                // tenant slugs, discount code.
                viewModel.searchProducts(
                    viewModel.selectedCategory,
                    viewModel.filterJson?.opt("minPrice") as? Double,
                    viewModel.filterJson?.opt("maxPrice") as? Double,
                    null,
                    viewModel.sortOptions?.code,
                    null,
                    viewModel.recentSearches,
                    viewModel.keyword
                ).collectLatest { productAdapter.submitData(it) }
            }
        }
    }

    private fun doSearch() {
        // Cancelling means only the last keystroke within one second reaches the search.
        searchJob?.cancel()

        searchJob = viewLifecycleOwner.lifecycleScope.launch(searchErrorHandler) {
            // Wait for typing to settle before searching
            delay(1000)
            // Set before posting, so the refresh this event starts is the one that rebuilds the
            // tenant chips.
            viewModel.enabled = true
            viewModel.searchEvents.value = Unit
        }
    }

    /**
     * Runs each time the chips are rebuilt, and setItems replaces the whole chip list.
     */
    private fun getTenants(categories: List<String>) {
        viewLifecycleOwner.lifecycleScope.launch {
            val response = viewModel.searchTenants(null, categories, null)

            when {
                response.success -> {
                    // A missing data list becomes empty, so the discount chip is still shown on
                    // its own.
                    val mutableData = response.data.orEmpty().toMutableList()
                    // The discount chip is always placed first, ahead of the returned tenants.
                    mutableData.add(
                        0,
                        TenantDto.addDiscount(getString(R.string.discount))
                    )

                    tenantAdapter.setItems(mutableData)
                }

                // When the tenant lookup fails, the row falls back to the discount chip alone.
                !response.success -> {
                    val errorMessage = response.message
                    val mutableData = listOf(
                        TenantDto.addDiscount(getString(R.string.discount))
                    )
                    tenantAdapter.setItems(mutableData)
                }
            }
        }
    }

    private fun navigateToProductDetail(products: ProductDto) {
        // The tenant slug is null when the product has no tenant.
        findNavController().navigateToShell(
            context = requireContext(),
            fragmentId = R.id.productDetailFragment,
            bundle = bundleOf(
                "productSlug" to products.slug,
                "tenantSlug" to products.tenant?.slug
            )
        )
    }
}
