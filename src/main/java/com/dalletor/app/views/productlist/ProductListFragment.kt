/*
 * Lists one category's products in a paged list, narrowed by brand chips and a sort and price
 * sheet. The filter state lives on ProductListViewModel in selectedTenantIds, sortOptions and
 * priceFilter. Each change calls setLoadingFlags, and the PagingData observed from
 * productPagedList is submitted to the adapter. The adapter's refresh state drives showState,
 * which chooses the shimmer, progress bar, list or empty view from the view model's isLoading and
 * isRefreshing. The category comes from the navigation arguments and is copied onto the view model
 * before anything here reads it.
 */
package com.dalletor.app.views.productlist

import android.os.Bundle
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
import app.binding.ProductListBinding
import app.ui2.addBadge
import app.ui2.navigateToShell
import app.ui2.openBrandDetail
import com.dalletor.app.models.ProductDto
import com.dalletor.app.utils.createCartBadge
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.launch
import sheets.SortFilterSheet

/**
 * The products of one category: brand chips, sort and price filter, paged cards.
 */
class ProductListFragment : ProductListFragmentHiltBase() {

    private lateinit var binding: ProductListBinding
    private val args: ProductListFragmentArgs by navArgs()
    private val viewModel: ProductListViewModel by viewModels()

    private val productAdapter by lazy {
        ProductAdapter(::openProduct) { openBrandDetail(requireContext(), it) }
    }

    private val tenantAdapter by lazy {
        // A checked chip adds its tenant slug and an unchecked one removes it. Then it makes the
        // same (false, true) call the sort sheet makes, as opposed to the (true, false) made once
        // in onViewCreated.
        TenantCheckableAdapter { tenant, checked ->
            if (checked) viewModel.selectedTenantIds.add(tenant.slug!!) else viewModel.selectedTenantIds.remove(tenant.slug)
            viewModel.setLoadingFlags(false, true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProductListBinding.inflate(inflater, container!!, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set first, because the title and the product fetch below both read it.
        viewModel.category = args.selectedCategory
        binding.title.text = viewModel.category?.name
        binding.backButton.setOnClickListener { requireActivity().finish() }
        binding.searchButton.setOnClickListener {
            findNavController().navigateToShell(requireContext(), R.id.globalSearchFragment)
        }
        binding.cartButton.setOnClickListener {
            findNavController().navigateToShell(requireContext(), R.id.cartFragment)
        }
        // The badge is rebuilt on every cart count change while the view is alive.
        viewModel.app.cartCount.observe(viewLifecycleOwner) {
            binding.cartButton.addBadge(createCartBadge(requireContext(), it))
        }
        binding.filterButton.setOnClickListener { showFilterDialog() }

        // Only the refresh state is watched, so loading further pages never brings back the
        // shimmer or the empty view.
        productAdapter.addLoadStateListener { state ->
            when (state.refresh) {
                is LoadState.Loading -> showState(loading = true)
                is LoadState.NotLoading -> showState(hasProducts = productAdapter.itemCount > 0)
                is LoadState.Error -> showState()
            }
        }
        binding.productList.adapter = productAdapter
        binding.brandList.adapter = tenantAdapter

        // Each new PagingData replaces what the adapter shows, bound to the view's lifecycle.
        viewModel.productPagedList.observe(viewLifecycleOwner) {
            productAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
        // Only the first part of the pair is used; the chips replace their shimmer once tenants
        // arrive.
        viewModel.tenants.observe(viewLifecycleOwner) { (tenants, _) ->
            tenantAdapter.setItems(tenants)
            binding.filterInnerShimmer.isVisible = false
            binding.filterInnerContainer.isVisible = true
        }
        // Runs only when the category has an id; without one, the fetch by code is skipped.
        viewModel.category?.id?.let { viewLifecycleOwner.lifecycleScope.launch { viewModel.fetchProductByCode(it) } }
        // Called after every observer is attached.
        viewModel.setLoadingFlags(true, false)
    }

    private fun showFilterDialog() {
        SortFilterSheet(
            onFilterAction = { sortOptions, filter, isRemoved ->
                binding.filterButton.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), if (isRemoved) R.drawable.ic_filter else R.drawable.ic_filter_active)
                )
                binding.filterButton.isChecked = !isRemoved
                if (isRemoved) {
                    // Removing the filter clears the brands in both the adapter and the view model
                    // so the chips and the query agree.
                    tenantAdapter.clearSelection()
                    viewModel.selectedTenantIds.clear()
                }
                viewModel.sortOptions = sortOptions
                viewModel.priceFilter = filter
                viewModel.setLoadingFlags(false, true)
            },
            filter = viewModel.priceFilter
        ).apply {
            // Hands the current sort to the new sheet so it opens on the previous choice; the
            // price filter goes in through the constructor.
            viewModel.sortOptions?.let { setSortOptions(it) }
        }.show(childFragmentManager, SortFilterSheet::class.java.simpleName)
    }

    // A first load shows the shimmer, a reload after a filter change the progress bar.
    private fun showState(loading: Boolean = false, hasProducts: Boolean = false) {
        // Loading alone isn't enough: e.g. on Loading with isLoading true and isRefreshing false
        // only the shimmer shows, with both false neither shows, and a null value counts as false.
        binding.productShimmer.isVisible = loading && viewModel.isLoading.value == true
        binding.progressBar.isVisible = loading && viewModel.isRefreshing.value == true
        binding.productList.isVisible = !loading && hasProducts
        binding.emptyState.root.isVisible = !loading && !hasProducts
    }

    private fun openProduct(product: ProductDto) {
        findNavController().navigateToShell(
            requireContext(),
            R.id.productDetailFragment,
            bundleOf("productSlug" to product.slug, "tenantSlug" to product.tenant?.slug)
        )
    }
}
