/*
 * Lets the checkout pick a mall voucher. The caller supplies the order total, the currently
 * selected voucher id and whether rows can be ticked, and onViewCreated passes all three to the
 * adapter. It then fetches the user's mall vouchers and shows them grouped by endDate. The
 * adapter's callback hands the chosen MallVoucherDto to the caller before dismiss.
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
import app.voucher.MallVoucherAdapter
import com.dalletor.app.models.MallVoucherDto
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.launch
import mallvoucher.groupByExpiry

/**
 * The checkout's mall voucher picker: the user's mall vouchers, available ones first, then the
 * expired ones. Ticking one hands it to onVoucherApply and closes the sheet.
 */
class VoucherSelectBottomSheet(
    private val totalPrice: Double,
    private val selectedVouchers: String,
    private val showCheckBox: Boolean,
    private val onVoucherApply: (MallVoucherDto) -> Unit,
) : Hilt_VoucherSelectBottomSheet() {
    lateinit var voucherRepo: VoucherRepo
    private lateinit var binding: VoucherSelectionBottomSheetBinding
    private val adapter by lazy {
        MallVoucherAdapter {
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
        binding.voucherTitle.text = getString(R.string.common_mall_voucher_text)
        adapter.setSelectedVoucherId(selectedVouchers)
        adapter.setMinOrder(totalPrice)
        adapter.setSelectable(showCheckBox)
        binding.voucherList.adapter = adapter
        // Tied to the view's lifecycle: if the sheet closes before the response arrives, the
        // coroutine is cancelled, so the binding is not touched after the view is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.progressBar.isVisible = true
            val r = voucherRepo.getMyMallVouchersList()
            binding.progressBar.isVisible = false
            // On failure the message is toasted and the code carries on with an empty list, so the
            // empty view shows as well.
            if (!r.success) showToast(r.message ?: getString(R.string.common_error_message))
            val vouchers = r.data.orEmpty()
            binding.emptyDataView.root.isVisible = vouchers.isEmpty()
            adapter.setItems(groupByExpiry(vouchers) { it.endDate })
        }
    }
}
