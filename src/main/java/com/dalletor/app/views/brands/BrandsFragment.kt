/*
 * Shows brands filtered by tenant category. Category chips come from one paged query, and brands
 * from another that reads the view model's selected-category collection. Checking or unchecking a
 * chip edits that collection and calls refresh(). Load states of the two adapters drive shimmers,
 * an error view and an empty view, while the toolbar opens search or the cart and shows a
 * cart-count badge.
 */
package com.dalletor.app.views.brands

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import app.binding.FragmentBrandsBinding
import app.ui2.addBadge
import app.ui2.load
import app.ui2.navigateToShell
import app.ui2.openBrandDetail
import com.dalletor.app.models.TenantCategoryDto
import com.dalletor.app.utils.createCartBadge
import com.facebook.shimmer.ShimmerFrameLayout
import kh.com.aeonmalllogiplus.app.R

/**
 * Brands directory: tenant categories as checkable chips (the initial category first and checked)
 * and the brands of the checked categories; a tap opens the brand.
 */
class BrandsFragment : HiltBrandsFragment() {
    private lateinit var binding: FragmentBrandsBinding
    private val viewModel: BrandsViewModel by viewModels()
    private val args: BrandsFragmentArgs by navArgs()

    /**
     * Created lazily on first use in setupViews(), after the fragment has its navigation
     * arguments; the check callback forwards each toggle to onCategoryChecked.
     */
    private val categoryAdapter by lazy {
        CategoryCheckableAdapter(args.initialCategory) { category, checked -> onCategoryChecked(category, checked) }
    }

    private val brandAdapter by lazy { BrandAdapter { openBrandDetail(requireContext(), it) } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBrandsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // The initial category is selected once; the view model keeps later choices.
        if (savedInstanceState == null) args.initialCategory?.id?.let { viewModel.selectedCategories.add(it) }
        viewModel.loadTenantCategories(args.initialCategory).observe(viewLifecycleOwner) {
            categoryAdapter.submitData(lifecycle, it)
        }
        // The collection object itself is passed in; onCategoryChecked edits that same object in
        // place before calling refresh().
        viewModel.searchTenantsByCategories(viewModel.selectedCategories).observe(viewLifecycleOwner) {
            brandAdapter.submitData(lifecycle, it)
        }
        viewModel.refresh()
    }

    private fun setupViews() {
        binding.apply {
            mallIcon.load(viewModel.prefs.getSelectedMall()?.logo?.url)
            searchButton.setOnClickListener {
                findNavController().navigateToShell(requireContext(), R.id.globalSearchFragment)
            }
            cartButton.setOnClickListener {
                findNavController().navigateToShell(requireContext(), R.id.cartFragment)
            }
            viewModel.app.cartCount.observe(viewLifecycleOwner) {
                // Each change of the cart count replaces the badge with a new one built from the
                // latest value.
                cartButton.addBadge(createCartBadge(requireContext(), it))
            }
            categoryAdapter.addLoadStateListener {
                setShimmer(categoryListShimmer, it.refresh is LoadState.Loading)
            }
            brandAdapter.addLoadStateListener {
                // Exactly one state shows at a time: only the shimmer while refreshing, only the
                // error view on failure, only the empty view when loaded with 0 items, and only
                // the list when loaded with items.
                val refresh = it.refresh
                setShimmer(brandListShimmer, refresh is LoadState.Loading)
                errorView.root.visibility = if (refresh is LoadState.Error) View.VISIBLE else View.GONE
                val empty = refresh is LoadState.NotLoading && brandAdapter.itemCount == 0
                emptyDataView.root.visibility = if (empty) View.VISIBLE else View.GONE
                brandList.visibility = if (refresh is LoadState.NotLoading && !empty) View.VISIBLE else View.GONE
            }
            categoryList.adapter = categoryAdapter
            brandList.adapter = brandAdapter
        }
    }

    private fun setShimmer(shimmer: ShimmerFrameLayout, loading: Boolean) {
        shimmer.visibility = if (loading) View.VISIBLE else View.GONE
        // Stopping the animation along with hiding it keeps an invisible shimmer from running.
        if (loading) shimmer.startShimmer() else shimmer.stopShimmer()
    }

    private fun onCategoryChecked(category: TenantCategoryDto, checked: Boolean) {
        // A category without an id is ignored entirely: the selection is unchanged and no refresh
        // is requested.
        val id = category.id ?: return
        if (checked) viewModel.selectedCategories.add(id) else viewModel.selectedCategories.remove(id)
        viewModel.refresh()
    }
}
