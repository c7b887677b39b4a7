/*
 * Builds the discount screen from three lists. Brands and discounted categories are each fetched
 * once in their own coroutine and handed to plain adapters. Discounted products come from a paged
 * source observed once. Category chips and the sort/filter sheet only change view-model state
 * (categories, sortOptions, priceFilter) and then call refresh(). Product taps navigate through
 * the shell to the product detail, and brand taps open the brand.
 */
package com.dalletor.app.views.discount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import app.binding.DiscountFragmentBinding
import app.ui2.addBadge
import app.ui2.navigateToShell
import app.ui2.openBrandDetail
import com.dalletor.app.models.ProductCategoryDto
import com.dalletor.app.models.ProductDto
import com.dalletor.app.models.others.ProductDiscountType
import com.dalletor.app.utils.createCartBadge
import com.dalletor.app.views.branddetail.product.BrandCategoryAdapter
import com.dalletor.app.views.branddetail.product.ProductDiscountAdapter
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.launch
import sheets.SortFilterSheet

/**
 * Discount hub: brands with discounts (a tap opens the brand, "all" opens the brand search),
 * discounted product categories as checkable chips, and the discounted products filtered by the
 * checked categories, the sort and the price range.
 */
class DiscountFragment : HiltDiscountFragment() {
    private lateinit var binding: DiscountFragmentBinding
    private val viewModel: DiscountViewModel by viewModels()

    private val tenantAdapter by lazy { TenantLogoAdapter { openBrandDetail(requireContext(), it) } }

    private val categoryAdapter by lazy { BrandCategoryAdapter(::onCategorySelected) }

    private val productAdapter by lazy {
        // The first callback opens a product's detail; the second opens the brand passed back by
        // the adapter.
        ProductDiscountAdapter(::openProductDetail) { openBrandDetail(requireContext(), it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DiscountFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews() attaches the product load-state listener before the first refresh() below,
        // so the initial load already drives the shimmer and empty view.
        setupViews()
        loadTenantsAndCategories()
        // Observed once: every refresh reruns the product query with the current filters.
        viewModel.getDiscountedProducts().observe(viewLifecycleOwner) {
            productAdapter.submitData(lifecycle, it)
        }
        viewModel.refresh()
    }

    private fun setupViews() {
        binding.apply {
            backBtn.setOnClickListener { requireActivity().finish() }
            cartBtn.setOnClickListener {
                findNavController().navigateToShell(requireContext(), R.id.cartFragment)
            }
            viewModel.mainApp.cartCount.observe(viewLifecycleOwner) {
                cartBtn.addBadge(createCartBadge(requireContext(), it))
            }
            allBtn.setOnClickListener {
                findNavController().navigateToShell(requireContext(), R.id.discountSearchFragment)
            }
            filterBtn.setOnClickListener { showFilterSheet() }
            productAdapter.addLoadStateListener {
                val loading = it.refresh is LoadState.Loading
                // Error counts as neither loading nor empty, so it hides the shimmer and empty
                // view and leaves the product list visible. Loaded with 0 items shows only the
                // empty view.
                val empty = it.refresh is LoadState.NotLoading && productAdapter.itemCount == 0
                productShimmerContainer.visibility = if (loading) View.VISIBLE else View.GONE
                emptyData.root.visibility = if (empty) View.VISIBLE else View.GONE
                productDiscount.visibility = if (loading || empty) View.GONE else View.VISIBLE
            }
            tenants.adapter = tenantAdapter
            brandCategoryList.adapter = categoryAdapter
            productDiscount.adapter = productAdapter
        }
    }

    private fun loadTenantsAndCategories() {
        // The two launches run independently on the view's scope, so either list can appear first
        // and each hides only its own shimmer. Both are cancelled if the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val response = viewModel.fetchTenants(null)
            // Null data is treated as no tenants, and an empty result hides the whole tenant row.
            val tenants = response.data.orEmpty()
            tenantAdapter.setItems(tenants)
            binding.tenantShimmerContainer.visibility = View.GONE
            binding.tenantsContainer.visibility = if (tenants.isEmpty()) View.GONE else View.VISIBLE
        }
        viewLifecycleOwner.lifecycleScope.launch {
            val response = viewModel.fetchCategories(ProductDiscountType.Discount.code)
            // Null data becomes an empty list; unlike tenants, no container is hidden when there
            // are no categories.
            categoryAdapter.setItems(response.data.orEmpty())
            binding.categoryShimmerContainer.visibility = View.GONE
        }
    }

    private fun onCategorySelected(category: ProductCategoryDto, checked: Boolean) {
        val id = category.id ?: return
        // A category without an id is ignored without a refresh; otherwise the change is applied
        // to the view model before refresh().
        if (checked) viewModel.categories.add(id) else viewModel.categories.remove(id)
        viewModel.refresh()
    }

    private fun showFilterSheet() {
        SortFilterSheet({ sort, price, isRemoved ->
            binding.filterBtn.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), if (isRemoved) R.drawable.ic_filter else R.drawable.ic_filter_active)
            )
            // The icon and the checked state both mark whether a filter is active; removing it in
            // the sheet restores the plain icon.
            binding.filterBtn.isChecked = !isRemoved
            viewModel.sortOptions = sort
            viewModel.priceFilter = price
            viewModel.refresh()
        }, viewModel.priceFilter).apply {
            viewModel.sortOptions?.let { setSortOptions(it) }
        }.show(childFragmentManager, SortFilterSheet::class.java.simpleName)
    }

    private fun openProductDetail(product: ProductDto) {
        // tenantSlug is null when the product has no tenant; both slugs go in the bundle to the
        // product detail destination.
        findNavController().navigateToShell(
            requireContext(),
            R.id.productDetailFragment,
            bundleOf("productSlug" to product.slug, "tenantSlug" to product.tenant?.slug)
        )
    }
}
