/*
 * Lists every product in a paged list, narrowed by brand chips and a sort and price sheet, without
 * a category. The filter state sits on ShopNowViewModel in categoryIds, sortOptions and
 * priceFilter, and every change calls setFlags. The products LiveData feeds PagingData to the
 * adapter, whose refresh state chooses what showState displays. The tenant chips come from
 * getTenants using the view model's keyword.
 */
package com.dalletor.app.views.shopnow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import app.binding.ShopNowBinding
import app.ui2.addBadge
import app.ui2.navigateToShell
import app.ui2.openBrandDetail
import com.dalletor.app.models.ProductDto
import com.dalletor.app.utils.createCartBadge
import kh.com.aeonmalllogiplus.app.R
import sheets.SortFilterSheet

/**
 * Every product of the mall: brand chips, sort and price filter, paged cards.
 */
class ShopNowFragment : HiltShopNowFragment() {

    private lateinit var binding: ShopNowBinding
    private val viewModel: ShopNowViewModel by viewModels()

    private val productAdapter by lazy {
        ProductAdapter(::openProduct) { openBrandDetail(requireContext(), it) }
    }

    private val tenantAdapter by lazy {
        TenantCheckAdapter { tenant, checked ->
            if (checked) viewModel.categoryIds.add(tenant.slug!!) else viewModel.categoryIds.remove(tenant.slug)
            viewModel.setFlags(false, true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ShopNowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backBtn.setOnClickListener { requireActivity().finish() }
        binding.searchBtn.setOnClickListener {
            findNavController().navigateToShell(requireContext(), R.id.globalSearchFragment)
        }
        binding.cartBtn.setOnClickListener {
            findNavController().navigateToShell(requireContext(), R.id.cartFragment)
        }
        // The badge is rebuilt on every cart count change while the view is alive.
        viewModel.app.cartCount.observe(viewLifecycleOwner) {
            binding.cartBtn.addBadge(createCartBadge(requireContext(), it))
        }
        binding.filterBtn.setOnClickListener { showFilterDialog() }

        // Only the refresh state is watched, so appending pages never shows the shimmer again.
        productAdapter.addLoadStateListener { state ->
            when (state.refresh) {
                is LoadState.Loading -> showState(loading = true)
                is LoadState.NotLoading -> showState(hasProducts = productAdapter.itemCount > 0)
                is LoadState.Error -> showState(error = true)
            }
        }
        binding.productList.adapter = productAdapter
        binding.brandList.adapter = tenantAdapter

        viewModel.products.observe(viewLifecycleOwner) {
            productAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
        // Called on each view creation and observed only for that view; the chips replace their
        // shimmer when tenants arrive.
        viewModel.getTenants(keyword = viewModel.keyword).observe(viewLifecycleOwner) { (tenants, _) ->
            tenantAdapter.setItems(tenants)
            binding.filterShimmerContainer.isVisible = false
            binding.filterContainer.isVisible = true
        }
        // Called after every observer is attached.
        viewModel.setFlags(true, false)
    }

    private fun showFilterDialog() {
        SortFilterSheet(
            onFilterAction = { sortOptions, filter, isRemoved ->
                binding.filterBtn.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), if (isRemoved) R.drawable.ic_filter else R.drawable.ic_filter_active)
                )
                binding.filterBtn.isChecked = !isRemoved
                if (isRemoved) {
                    // Removing the filter clears the brands in both the adapter and the view model
                    // so the chips and the query agree.
                    tenantAdapter.clearSelection()
                    viewModel.categoryIds.clear()
                }
                viewModel.sortOptions = sortOptions
                viewModel.priceFilter = filter
                viewModel.setFlags(false, true)
            },
            filter = viewModel.priceFilter
        ).apply {
            // Hands the current sort to the new sheet so it opens on the previous choice.
            viewModel.sortOptions?.let { setSortOptions(it) }
        }.show(childFragmentManager, SortFilterSheet::class.java.simpleName)
    }

    // The shimmer covers the first load and every reload; the list, empty and error views the result.
    private fun showState(loading: Boolean = false, hasProducts: Boolean = false, error: Boolean = false) {
        // Loading shows only the shimmer. NotLoading with 0 items shows the empty view and with
        // items the list. Error shows only the error view, because hasProducts stays false and
        // error hides the empty view.
        binding.productShimmerContainer.isVisible = loading
        binding.productList.isVisible = !loading && hasProducts
        binding.emptyData.root.isVisible = !loading && !hasProducts && !error
        binding.errorView.root.isVisible = error
    }

    private fun openProduct(product: ProductDto) {
        findNavController().navigateToShell(
            requireContext(),
            R.id.productDetailFragment,
            bundleOf("productSlug" to product.slug, "tenantSlug" to product.tenant?.slug)
        )
    }
}
