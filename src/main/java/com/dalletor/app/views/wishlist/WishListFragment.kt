/*
 * Shows the wishlist as a paged product list. The adapter's load-state listener switches between
 * the progress, error, empty and list views. The view model's paging flow is collected in the
 * view's lifecycle scope, and every onResume refreshes the adapter. A product opens its detail
 * page in a shell, and the second adapter callback opens a brand detail.
 */
package com.dalletor.app.views.wishlist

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
import app.binding.WishListBinding
import app.ui2.navigateToShell
import app.ui2.openBrandDetail
import com.dalletor.app.models.ProductDto
import com.dalletor.app.views.shopnow.ProductAdapter
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The wishlist: a product opens its detail page, where the heart takes it off the list; the list
 * reloads each time the screen comes back.
 */
class WishListFragment : Hilt_WishListFragment() {

    private lateinit var binding: WishListBinding
    private val viewModel: WishListViewModel by viewModels()

    /**
     * The second callback passes its item straight to openBrandDetail.
     */
    private val adapter by lazy {
        ProductAdapter(::openProduct) { openBrandDetail(requireContext(), it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WishListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener { requireActivity().finish() }
        // Only the refresh state is read, so an error loading a later page leaves the list shown.
        adapter.addLoadStateListener { state ->
            val refresh = state.refresh
            binding.progressBar.isVisible = refresh is LoadState.Loading
            binding.errorView.root.isVisible = refresh is LoadState.Error
            binding.productList.isVisible = refresh is LoadState.NotLoading && adapter.itemCount > 0
            binding.emptyData.isVisible = refresh is LoadState.NotLoading && adapter.itemCount == 0
        }
        binding.productList.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            // With collectLatest, a new PagingData cancels the submission still running for the
            // previous one.
            viewModel.getWishList().collectLatest { adapter.submitData(it) }
        }
    }

    /**
     * This also runs on the first resume. refresh() reloads the list from its first page, so pages
     * loaded earlier are dropped.
     */
    override fun onResume() {
        super.onResume()
        // A product taken off the wishlist on its detail page leaves the list on return.
        adapter.refresh()
    }

    /**
     * tenantSlug is null when the product has no tenant.
     */
    private fun openProduct(product: ProductDto) {
        findNavController().navigateToShell(
            requireContext(),
            R.id.productDetailFragment,
            bundleOf("productSlug" to product.slug, "tenantSlug" to product.tenant?.slug)
        )
    }
}
