/*
 * Shows a brand's home page: a header filled from the tenant detail in the activity-scoped view
 * model, plus two paged product lists (new arrivals and discounted) searched by the view model's
 * screenName tag. onViewCreated shows the shimmer on the first load, observes the tenant detail,
 * wires the toolbar, cart badge and list load-state listeners, then starts both paging
 * collections. When tenant data arrives, setupTenant fills the header and cross-fades away from
 * the shimmer. Both load-state listeners write to the shared noProductContainer.
 */
package com.dalletor.app.views.branddetail.home

import android.net.Uri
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
import com.dalletor.app.models.ProductDto
import com.dalletor.app.models.TenantDetailDto
import com.dalletor.app.models.others.ProductDiscountType
import com.dalletor.app.utils.ViewFadeUtils
import com.dalletor.app.utils.createCartBadge
import com.dalletor.app.utils.setStatusBarLightMode
import com.dalletor.app.utils.withAlpha
import com.dalletor.app.views.branddetail.BrandDetailViewModel
import app.binding.BrandHomeBinding
import app.ui2.addBadge
import app.ui2.clearBadge
import app.ui2.getStatusBarHeight
import app.ui2.load
import app.ui2.navigateToShell
import app.ui2.openBrandDetail
import app.ui2.openWebUrl
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BrandHomeFragment : BrandHomeFragmentBase(), CoroutineScope by MainScope() {
    /**
     * Scoped to the activity, so the tenant detail, isInitialLoad and screenName are shared with
     * the host and outlive this fragment's view.
     */
    private val viewModel: BrandDetailViewModel by activityViewModels()

    private lateinit var binding: BrandHomeBinding

    /**
     * Lazy and held by the fragment rather than the view, so a recreated view reuses the same
     * adapter; product taps go to openProductDetail and brand taps to openBrandDetail.
     */
    private val newArrivalAdapter by lazy {
        BrandProductCarouselAdapter(
            { openProductDetail(it) },
            { openBrandDetail(requireContext(), it) }
        )
    }

    private val discountAdapter by lazy {
        BrandProductAdapter(
            { openProductDetail(it) },
            { openBrandDetail(requireContext(), it) }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BrandHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The window belongs to the activity and outlives this view, so the status bar mode is
        // reset here as well as when the view is created.
        setStatusBarLightMode(requireActivity().window, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the first load shows the shimmer up front; later view recreations skip it.
        if (viewModel.isInitialLoad) {
            binding.shimmerLoadingContainer.visibility = View.VISIBLE
        }

        viewModel.tenantDetailLiveData.observe(viewLifecycleOwner) {
            setupTenant(it)
        }

        setStatusBarLightMode(requireActivity().window, false)

        setupViews()
        setupNewlyArrived()
        setupDiscount()
    }

    private fun setupTenant(tenant: TenantDetailDto) {
        // Runs in the view lifecycle scope, so the delay below is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.apply {
                brandNameToolbar.text = tenant.name
                brandName.text = tenant.name
                floorMap.apply {
                    // Hidden when the tenant has no floor map; a tap sends that floor map's id as
                    // "initialFloor" to the floor map screen through the shell.
                    visibility = if (tenant.floorMap != null) View.VISIBLE else View.GONE
                    text = tenant.floorMap?.title
                    setOnClickListener {
                        findNavController().navigateToShell(
                            requireContext(),
                            R.id.floorMapFragment,
                            bundleOf("initialFloor" to tenant.floorMap?.id)
                        )
                    }
                }
                brandCoverImage.load(tenant.mobileCover?.url)
                brandIcon.load(tenant.logo?.url)

                // On the first load the shimmer stays for at least one more second before the
                // content fades in; later loads switch at once.
                if (viewModel.isInitialLoad) {
                    delay(1000)
                }
                updateSectionVisibility(showContent = true)
            }
        }
    }

    private fun setupViews() {
        binding.apply {
            viewModel.app.cartCount.observe(viewLifecycleOwner) {
                // A badge appears only for a positive count; zero clears it.
                if (it>0) {
                    cartBtn.addBadge(createCartBadge(requireContext(), it))
                } else {
                    cartBtn.clearBadge()
                }
            }
            // Pushes the toolbar below the status bar, with 20 px of extra spacing.
            toolbar.setPadding(0, getStatusBarHeight(requireContext())+20, 0,0)
            shareBtn.setOnClickListener {
                // Does nothing until the tenant detail has loaded; a tenant without a url passes
                // an empty string to Uri.parse.
                if (viewModel.tenantDetailLiveData.value != null) {
                    findNavController().openWebUrl(Uri.parse(viewModel.tenantDetailLiveData.value!!.url?:""))
                }
            }

            cartBtn.setOnClickListener {
                findNavController().navigateToShell(requireContext(), R.id.cartFragment)
            }

            backBtn.setOnClickListener {
                requireActivity().onBackPressed()
            }

            // The white toolbar background fades in with scroll, e.g. y = 150 gives progress 0.5,
            // and y = 450 is capped at 1.
            contentView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, y, _, _ ->
                val c = ContextCompat.getColor(requireContext(), R.color.white)
                // Toolbar becomes fully opaque after 300px of scrolling
                val progress = 1f.coerceAtMost(y.toFloat() / 300)
                toolbar.setBackgroundColor(progress.withAlpha(c))
            })

            newArrivalList.apply {
                newArrivalAdapter.addLoadStateListener {
                    // The section is hidden while refreshing or empty; the empty view needs both
                    // adapters at zero, and the discount listener makes the same check, so
                    // whichever listener fires last decides.
                    newArrivalContainer.visibility = if (it.refresh is LoadState.Loading || (newArrivalAdapter.itemCount == 0)) View.GONE else View.VISIBLE
                    noProductContainer.visibility = if (newArrivalAdapter.itemCount+discountAdapter.itemCount==0) View.VISIBLE else View.GONE
                }
                adapter = newArrivalAdapter
            }

            discountList.apply {
                discountAdapter.addLoadStateListener {
                    discountContainer.visibility = if (it.refresh is LoadState.Loading || discountAdapter.itemCount == 0) View.GONE else View.VISIBLE
                    noProductContainer.visibility = if (discountAdapter.itemCount+newArrivalAdapter.itemCount==0) View.VISIBLE else View.GONE
                }
                adapter = discountAdapter
            }

        }
    }

    /**
     * Checked in order: showContent wins, then error, then loading or non-empty keeps the shimmer,
     * otherwise the empty view. With all defaults, isEmpty is false, so the shimmer is chosen.
     */
    private fun updateSectionVisibility(
        loading: Boolean = false,
        showContent: Boolean = false,
        isEmpty: Boolean = false,
        error: Boolean = false
    ) {
        binding.apply {
            val target = when {
                showContent -> contentView
                error -> errorView.root
                loading || !isEmpty -> shimmerLoadingContainer
                else -> noProductContainer
            }

            ViewFadeUtils.crossFade(target, shimmerLoadingContainer)
        }
    }

    private fun openProductDetail(product: ProductDto) {
        // tenantSlug is null when the product has no tenant.
        findNavController().navigateToShell(
            requireContext(),
            R.id.productDetailFragment,
            bundleOf("productSlug" to product.slug, "tenantSlug" to product.tenant?.slug)
        )
    }

    private fun setupNewlyArrived() {
        // With a blank screenName no search is started and the adapter receives no data.
        if (viewModel.screenName.isEmpty()) { return }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops the submission of an earlier PagingData as soon as a newer one
            // is emitted.
            viewModel.searchProducts(tags = listOf(viewModel.screenName)).collectLatest {
                newArrivalAdapter.submitData(it)
            }
        }
    }

    private fun setupDiscount() {
        if (viewModel.screenName.isEmpty()) { return }
        viewLifecycleOwner.lifecycleScope.launch {
            // The same tag search as the new arrivals, narrowed by passing the Discount code as
            // isOnSale.
            viewModel.searchProducts(tags = listOf(viewModel.screenName), isOnSale = ProductDiscountType.Discount.code).collectLatest {
                discountAdapter.submitData(it)
            }
        }
    }
}
