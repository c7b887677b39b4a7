/*
 * Lets the checkout pick a voucher for one shop's part of the order. The sheet marks the shop's
 * current voucher and gives the subtotal to the adapter as the minimum-order figure. It then loads
 * that shop's vouchers by slug, groups them by endDate and shows the groups.
 */
package sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.binding.VoucherSelectionBottomSheetBinding
import app.repo.VoucherRepo
import app.ui2.showToast
import app.voucher.TenantVoucherAdapter
import com.dalletor.app.models.others.CartItemByTenant
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.launch
import mallvoucher.groupByExpiry

/**
 * The checkout's voucher picker for one shop: that shop's vouchers, checked against its subtotal.
 * Ticking one hands its id to onVoucherApply and closes the sheet.
 */
class VoucherListBottomSheet(
    private val subTotal: Double,
    private val cartItemByTenant: CartItemByTenant,
    private val onVoucherApply: (String) -> Unit,
) : Hilt_VoucherListBottomSheet() {
    lateinit var voucherRepo: VoucherRepo
    private lateinit var binding: VoucherSelectionBottomSheetBinding
    private val adapter by lazy {
        TenantVoucherAdapter {
            onVoucherApply(it)
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VoucherSelectionBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.voucherTitle.text = cartItemByTenant.shop?.name
        adapter.setSelectedVoucherId(cartItemByTenant.voucher?.id ?: "")
        adapter.setMinOrder(subTotal)
        binding.voucherList.adapter = adapter
        // Launched on the view's lifecycle, so the fetch is cancelled when the view is destroyed
        // and the binding is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.progressBar.isVisible = true
            val r = voucherRepo.getTenantVouchersList(cartItemByTenant.shop?.slug ?: "")
            binding.progressBar.isVisible = false
            // A failed call toasts the server's message, or the generic error text when there is
            // none. It still falls through: with no data the list is empty and the empty view
            // shows.
            if (!r.success) showToast(r.message ?: getString(R.string.common_error_message))
            val vouchers = r.data.orEmpty()
            binding.emptyDataView.root.isVisible = vouchers.isEmpty()
            // The adapter takes groups, not single vouchers. Each group row holds its own inner
            // list, which is why CheckoutTest reaches a voucher as row 0 inside group row 0.
            adapter.setItems(groupByExpiry(vouchers) { it.endDate })
        }
    }
}
