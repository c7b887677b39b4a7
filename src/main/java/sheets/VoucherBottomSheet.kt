/*
 * Shows one tenant's vouchers in a bottom sheet and lets the user collect them. onViewCreated sets
 * up the adapter and starts loadVouchers, which fetches the vouchers by the tenant's slug and
 * fills the list. The adapter's collect callback calls collectTenantVoucher. On success it runs
 * loadVouchers again, so the whole list is fetched afresh; otherwise it shows the server's
 * message.
 */
package sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.binding.VoucherBottomsheetBinding
import app.repo.VoucherRepo
import app.ui2.showMessage
import app.voucher.TenantVoucherItemAdapter
import com.dalletor.app.models.TenantDto
import kotlinx.coroutines.launch

/**
 * The vouchers of one store, each with its collect button; a collected voucher reloads the list.
 */
class VoucherBottomSheet(private val tenant: TenantDto) : Hilt_VoucherBottomSheet() {
    /**
     * Set by VoucherBottomSheetMembersInjector; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var voucherRepo: VoucherRepo
    private lateinit var binding: VoucherBottomsheetBinding

    private val adapter by lazy {
        // The second callback receives a voucher id and routes it to collect.
        TenantVoucherItemAdapter({ _, _ -> }, ::collect).apply { setSelectable(true) }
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
        binding.progressBar.isVisible = true
        lifecycleScope.launch {
            val response = voucherRepo.getTenantVouchersList(tenant.slug.orEmpty())
            binding.progressBar.isVisible = false
            adapter.setItems(response.data.orEmpty())
            // The empty view follows the raw response data, so a failed call with null data also
            // shows it, with no message.
            binding.emptyDataView.root.isVisible = response.data.isNullOrEmpty()
        }
    }

    private fun collect(voucherId: String) {
        lifecycleScope.launch {
            val response = voucherRepo.collectTenantVoucher(voucherId)
            if (response.success) loadVouchers() else showMessage(response.message.orEmpty())
        }
    }
}
