/*
 * Shows a paged list of mall orders filtered by a status type from the navigation arguments, and,
 * when no orders load, an empty view with discounted products. onViewCreated wires the views and
 * the adapter's load-state listener first, then starts collecting paged orders, so every load
 * state reaches the listener. The listener picks the visible panel through updateVisibility, and
 * an empty finished load starts the discount fetch. The binding set in onCreateView is shared by
 * every method, so it must exist before any of them run.
 */
package com.dalletor.app.views.orderList

import app.adapters.DiscountProductAdapter
import app.orders.list.OrderAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import app.binding.OrderListBinding
import com.dalletor.app.models.MallOrderDto
import com.dalletor.app.models.ProductDto
import com.dalletor.app.models.others.OrderStatus
import dagger.hilt.android.AndroidEntryPoint
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui2.navigateToShell
import app.ui2.openBrandDetail
import app.ui2.showError

@AndroidEntryPoint
class OrderListFragment : Hilt_OrderListFragment() {

    private lateinit var binding: OrderListBinding

    private val args: OrderListFragmentArgs by navArgs()

    private val viewModel by viewModels<OrderListViewModel>()

    /**
     * Created lazily on first use; its two callbacks send a tapped order to the detail or tracking
     * screen.
     */
    private val orderAdapter: OrderAdapter by lazy {
        OrderAdapter(
            actionView = { mallOrder -> navigateToOrderDetail(mallOrder) },
            actionTracking = { mallOrder -> navigateToTracking(mallOrder) }
        )
    }

    private val discountAdapter by lazy {
        DiscountProductAdapter(
            { product -> navigateToProductDetail(product) },
            { tenant ->
                openBrandDetail(requireContext(), tenant)
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = OrderListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupData()
    }

    private fun setupData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Five in-progress statuses are always requested; for statusType "all" the three final
            // ones are added, giving eight, while any other value, such as "active", keeps five.
            val selectedStatus = mutableListOf(
                OrderStatus.New.value,
                OrderStatus.Accepted.value,
                OrderStatus.ReadyForPickup.value,
                OrderStatus.DropOff.value,
                OrderStatus.Shipping.value
            )
            if (args.statusType == "all") {
                selectedStatus.add(OrderStatus.Completed.value)
                selectedStatus.add(OrderStatus.Cancelled.value)
                selectedStatus.add(OrderStatus.Rejected.value)
            }

            // collectLatest drops the submission of an older PagingData when a newer one arrives,
            // and the view lifecycle scope stops collection when the view is destroyed.
            viewModel.fetchOrders(selectedStatus)
                .collectLatest {
                    orderAdapter.submitData(it)
                }
        }
    }

    private fun setupDiscount() {
        viewLifecycleOwner.lifecycleScope.launch {
            val response = viewModel.fetchDiscounts()
            if(response.success){
                // Throws if a successful response carries null data.
                val data = response.data!!
                val hasData = if(data.isNotEmpty()){
                    discountAdapter.setItems(data)
                    true
                }else {
                    false
                }
                // The empty view stays shown, and the discount container appears only when there
                // are items; progress and content are hidden because the other flags default to
                // false.
                updateVisibility(isEmpty = true, isDiscountVisible = hasData)
            }

            // On failure the empty view left by the load-state listener stays, and the error uses
            // the response message or fallback text.
            if(!response.success){
                this@OrderListFragment.showError(message = response.message?: "Error getting discount data")
            }

        }
    }

    private fun setupViews() {
        binding.apply {
            backButton.setOnClickListener(::closeScreen)

            orderList.adapter = orderAdapter.apply {
                // Only the refresh state is handled; append and prepend states never change the
                // panels.
                addLoadStateListener { state ->
                    when (state.refresh) {
                        is LoadState.Loading -> {
                            updateVisibility(isLoading = true)
                        }

                        is LoadState.NotLoading -> {
                            // Each refresh that ends with no items launches another discount
                            // fetch.
                            if (orderAdapter.itemCount == 0) {
                                updateVisibility(isEmpty = true)
                                setupDiscount()
                            } else {
                                updateVisibility(isContentVisible = true)
                                // Shows the count the adapter holds at this point, not a total
                                // from the server.
                                activeOrderCount.text = orderAdapter.itemCount.toString()
                                // The heading is replaced only for "active"; other status types
                                // keep the layout's text.
                                if (args.statusType == "active") {
                                    orderAmountText.text = getString(R.string.common_active_orders)
                                }
                            }
                        }

                        is LoadState.Error -> {
                            // A failed load shows the empty view without fetching discounts.
                            updateVisibility(isEmpty = true)
                        }
                    }
                }
            }
            discountList.adapter = discountAdapter
        }
    }

    /**
     * Finishes the whole activity instead of popping the navigation stack; the unused view
     * parameter lets this serve as a click listener reference.
     */
    private fun closeScreen(view: View) {
        requireActivity().finish()
    }

    /**
     * Every call sets all four views, so any flag not passed hides its view; for example,
     * updateVisibility(isLoading = true) hides content, empty view and discounts.
     */
    private fun updateVisibility(
        isContentVisible: Boolean = false,
        isEmpty: Boolean = false,
        isDiscountVisible: Boolean = false,
        isLoading: Boolean = false
    ) {
        binding.apply {
            progressBar.isVisible = isLoading
            contentView.isVisible = isContentVisible
            emptyViewWithDiscount.isVisible = isEmpty
            discountContainer.isVisible = isDiscountVisible
        }
    }

    private fun navigateToOrderDetail(dto: MallOrderDto) {
        findNavController().navigateToShell(
            requireContext(),
            R.id.orderDetailFragment,
            bundle = bundleOf("mallOrderNum" to dto.mallOrderNumber)
        )
    }

    private fun navigateToTracking(dto: MallOrderDto) {
        findNavController().navigateToShell(
            context = requireContext(),
            fragmentId = R.id.trackingFragment,
            bundle = bundleOf("mallOrderNumber" to dto.mallOrderNumber),
            navigateFromBelow = true
        )
    }

    private fun navigateToProductDetail(dto: ProductDto) {

        findNavController().navigateToShell(
            requireContext(),
            R.id.productDetailFragment,
            bundle = bundleOf("productSlug" to dto.slug, "tenantSlug" to dto.tenant?.slug)
        )
    }
}
