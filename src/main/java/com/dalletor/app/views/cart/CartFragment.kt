/*
 * Keeps the checked cart items in selectedItems, and updateSelection derives the total, the
 * checkout button and the select-all box from them; checkout and bulk delete read the same set.
 * Each onResume calls vm.refresh(). The cartItemsByTenant observer then redraws the shops, carries
 * the selection over by id, and picks between the list, the error view and an empty state that
 * fetches discounted products. Changes go through runUpdate, which shows an overlay for the call.
 */
package com.dalletor.app.views.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.adapters.CartTenantAdapter
import app.adapters.DiscountProductAdapter
import app.binding.CartBinding
import app.ui2.PriceFormatter.formatPrice
import app.ui2.navigateToShell
import app.ui2.openBrandDetail
import app.ui2.showToast
import com.dalletor.app.models.CartItemDto
import com.dalletor.app.models.ProductDto
import com.dalletor.app.models.network.ApiResponse
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.launch
import sheets.VoucherBottomSheet

/**
 * Cart screen: the cart items grouped by shop, selection, quantities, deletion and the shop
 * vouchers; the chosen items go on to checkout. An empty cart shows discounted products.
 */
class CartFragment : BaseCartFragment() {

    private val vm: CartViewModel by viewModels()
    private lateinit var binding: CartBinding
    private var selectedItems: Set<CartItemDto> = emptySet()

    private val cartAdapter by lazy {
        // Quantity changes keep the cart and only refresh the totals, while deletions reload it.
        CartTenantAdapter(
            onViewBrand = { openBrandDetail(requireContext(), it) },
            onViewProduct = { openProductDetail(it) },
            onCheckItems = { updateSelection(it) },
            onQtyChange = { id, qty -> runUpdate(false) { vm.updateCartItemQuantity(id, qty) } },
            onDeleteItem = { id -> runUpdate(true) { vm.removeCartItem(id) } },
            onSelectVoucher = { item ->
                item.shop?.let { VoucherBottomSheet(it).show(childFragmentManager, VoucherBottomSheet::class.java.simpleName) }
            },
        )
    }

    private val discountAdapter by lazy {
        DiscountProductAdapter({ openProductDetail(it) }, { openBrandDetail(requireContext(), it) })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = CartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        vm.cartItemsByTenant.observe(viewLifecycleOwner) { groups ->
            binding.progressBar.isVisible = false
            binding.overlayBar.isVisible = false
            binding.errorView.root.isVisible = vm.hasError
            cartAdapter.setItems(groups)
            // The selection survives a reload only for the items still in the cart.
            val ids = selectedItems.map { it.id }
            cartAdapter.replaceSelection(vm.displayedItems.filter { it.id in ids })
            // These are the same id-filtered items the adapter got, so selectedItems holds the
            // reloaded objects and the total uses fresh prices. For example, checked {a, b} after
            // b was deleted leaves {a}.
            updateSelection(vm.displayedItems.filter { it.id in ids }.toSet())
            // A load error is not treated as an empty cart, so the empty view and the discount
            // list stay hidden behind the error view.
            val isEmpty = groups.isEmpty() && !vm.hasError
            binding.emptyView.isVisible = isEmpty
            binding.bottomAppBar.isVisible = groups.isNotEmpty()
            binding.deleteButton.isVisible = groups.isNotEmpty()
            binding.discountContainer.isVisible = isEmpty
            // Runs on every empty result the observer receives.
            if (isEmpty) loadDiscountedProducts()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded each time the screen shows, so a checkout or product change is reflected.
        binding.progressBar.isVisible = true
        vm.refresh()
    }

    private fun setupViews() {
        val q = binding
        q.backButton.setOnClickListener { requireActivity().finish() }
        q.currentMall.text = vm.mall?.name
        q.cartItemList.adapter = cartAdapter
        q.discountList.adapter = discountAdapter
        q.allCheckBox.setOnClickListener {
            // isChecked already holds the toggled state when the click listener runs.
            if (q.allCheckBox.isChecked) cartAdapter.selectAll() else cartAdapter.clearSelection()
        }
        q.deleteButton.setOnClickListener {
            val ids = selectedItems.map { it.id }
            // Nothing is sent when no item is checked; a deletion reloads the cart.
            if (ids.isNotEmpty()) runUpdate(true) { vm.deleteCartItems(ids) }
        }
        q.checkoutButton.setOnClickListener {
            findNavController().navigateToShell(
                requireContext(), R.id.checkoutFragment,
                bundleOf("cartItems" to selectedItems.toTypedArray())
            )
        }
        // Starts at a zero total with checkout disabled before the first load.
        updateSelection(emptySet())
    }

    private fun updateSelection(items: Set<CartItemDto>) {
        selectedItems = items.toSet()
        // Sale price wins over list price, and a product with neither counts as 0. For example, 2
        // at sale 4.5 plus 1 at price 10 gives 19.0, shown as $19.00.
        val total = selectedItems.sumOf { (it.product?.salePrice ?: it.product?.price ?: 0.0) * it.quantity }
        binding.totalPrice.text = formatPrice(total)
        binding.checkoutButton.isEnabled = selectedItems.isNotEmpty()
        val inStock = vm.displayedItems.count { (it.product?.stockQuantity ?: 0) > 0 }
        // Only in-stock items count. With 3 items, 1 of them out of stock, checking the other 2
        // ticks select-all; with none in stock it stays off.
        binding.allCheckBox.isChecked = inStock > 0 && selectedItems.size >= inStock
    }

    /**
     * Runs one cart change behind the overlay; a failure shows its message. A change that removes
     * items reloads the cart.
     */
    private fun runUpdate(reload: Boolean, call: suspend () -> ApiResponse<Boolean>) {
        // The observer hides the overlay after a reload; otherwise the else branch does.
        binding.overlayBar.isVisible = true
        viewLifecycleOwner.lifecycleScope.launch {
            val r = call()
            if (!r.success) showToast(r.message ?: getString(R.string.common_error_message))
            // A failed change reloads too, so the list shows the server's state again.
            if (reload || !r.success) vm.refresh()
            else {
                binding.overlayBar.isVisible = false
                updateSelection(selectedItems)
            }
        }
    }

    private fun loadDiscountedProducts() {
        viewLifecycleOwner.lifecycleScope.launch {
            val r = vm.getDiscountedProducts()
            // A failed fetch leaves the discount list unchanged and shows no message.
            if (r.success) discountAdapter.setItems(r.data.orEmpty())
        }
    }

    private fun openProductDetail(product: ProductDto) {
        // Product detail is found by the product and tenant slugs.
        findNavController().navigateToShell(
            requireContext(), R.id.productDetailFragment,
            bundleOf("productSlug" to product.slug, "tenantSlug" to product.tenant?.slug)
        )
    }
}
