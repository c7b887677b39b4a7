package sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.binding.VoucherBottomsheetBinding
import app.repo.VoucherRepo
import app.ui2.showToast
import app.voucher.TenantVoucherItemAdapter
import com.dalletor.app.models.TenantDto
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.launch

/**
 * A shop's vouchers, opened from the cart; each can be collected for a later checkout.
 */
class VoucherBottomSheet(private val tenant: TenantDto) : Hilt_VoucherBottomSheet() {
    lateinit var voucherRepo: VoucherRepo
    private lateinit var binding: VoucherBottomsheetBinding
    private val adapter by lazy {
        TenantVoucherItemAdapter({ _, _ -> }, { collect(it) }).apply { setSelectable(true) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VoucherBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.voucherTitle.text = tenant.name
        binding.voucherList.adapter = adapter
        loadVouchers()
    }

    private fun loadVouchers() {
        viewLifecycleOwner.lifecycleScope.launch {
            binding.progressBar.isVisible = true
            val r = voucherRepo.getTenantVouchersList(tenant.slug ?: "")
            binding.progressBar.isVisible = false
            if (!r.success) showToast(r.message ?: getString(R.string.common_error_message))
            binding.emptyDataView.root.isVisible = r.data.isNullOrEmpty()
            adapter.setItems(r.data.orEmpty())
        }
    }

    private fun collect(voucherId: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            val r = voucherRepo.collectTenantVoucher(voucherId)
            if (!r.success) showToast(r.message ?: getString(R.string.common_error_message))
            else loadVouchers()
        }
    }
}
