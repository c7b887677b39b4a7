/*
 * Shows, on the My vouchers screen, the store vouchers the user has collected. The progress bar
 * shows first, then a coroutine collects the view model's tenant voucher pages. Each delivery
 * flattens the tenant groups into one voucher list, hides the progress bar and toggles the empty
 * view. It then hands the list, regrouped by endDate, to the adapter.
 */
package storevoucher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentStoreVoucherBinding
import app.voucher.TenantVoucherAdapter
import com.dalletor.app.views.myvoucher.MyVoucherViewModel
import kotlinx.coroutines.launch
import mallvoucher.collectPages
import mallvoucher.groupByExpiry

/**
 * My vouchers, store tab: the store vouchers the user collected, available ones first, then
 * expired ones.
 */
class StoreVoucherTabs : Hilt_StoreVoucherTabs() {
    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes along with the
     * fragment.
     */
    private val viewModel: MyVoucherViewModel by viewModels()
    private lateinit var binding: FragmentStoreVoucherBinding
    private val adapter by lazy { TenantVoucherAdapter { } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStoreVoucherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.storeVouchers.adapter = adapter
        binding.progressBar.isVisible = true
        // Uses the view's lifecycle scope, so collection stops when the view is destroyed and
        // binding is not read afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadTenantGroupVouchers().collectPages { groups ->
                val vouchers = groups.flatMap { it.vouchers }
                binding.progressBar.isVisible = false
                binding.voucherEmpty.isVisible = vouchers.isEmpty()
                adapter.setItems(groupByExpiry(vouchers) { it.endDate })
            }
        }
    }

    companion object {
        fun newInstance() = StoreVoucherTabs()
    }
}
