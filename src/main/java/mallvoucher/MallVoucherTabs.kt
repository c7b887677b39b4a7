/*
 * Loads the selected mall's vouchers from MyVoucherViewModel and reads every page through
 * collectPages rather than a paging adapter. After each finished load, groupByExpiry regroups all
 * items so far into active and expired sections for a plain list adapter. The spinner stays until
 * the first batch arrives, and the empty view follows the running item count.
 */
package mallvoucher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.binding.FragmentMallVoucherBinding
import app.voucher.MallVoucherAdapter
import com.dalletor.app.models.others.VoucherByType
import com.dalletor.app.utils.AppPreferences
import com.dalletor.app.views.myvoucher.MyVoucherViewModel
import app.ui2.DateUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * My vouchers, mall tab: the selected mall's vouchers, available ones first, then expired ones.
 */
class MallVoucherTabs : Hilt_MallVoucherTabs() {
    private val viewModel: MyVoucherViewModel by viewModels()
    private lateinit var binding: FragmentMallVoucherBinding
    private val adapter by lazy { MallVoucherAdapter { } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMallVoucherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mallVouchers.adapter = adapter
        binding.progressBar.isVisible = true
        // With no mall selected, an empty slug is passed to the view model.
        val mallSlug = AppPreferences.getInstance(requireContext()).selectedMallId ?: ""
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadMallVouchers(mallSlug).collectPages { vouchers ->
                binding.progressBar.isVisible = false
                binding.voucherEmpty.isVisible = vouchers.isEmpty()
                adapter.setItems(groupByExpiry(vouchers) { it.endDate })
            }
        }
    }

    companion object {
        fun newInstance() = MallVoucherTabs()
    }
}

/** Splits vouchers into an "active" group and an "expired" group, leaving out an empty one. */
internal fun <T> groupByExpiry(vouchers: List<T>, endDate: (T) -> String?): List<VoucherByType<T>> {
    // A voucher counts as expired only when its end date parses and lies in the past, so a null or
    // unparsable date keeps it active. partition returns the matching items first, which is why
    // expired is destructured before active.
    val (expired, active) = vouchers.partition { v -> DateUtils.parseDate(endDate(v))?.let { DateUtils.isPast(it) } == true }
    // The active group comes first. For example, 3 active and 0 expired vouchers give one "active"
    // group and no expired one.
    return listOf(VoucherByType("active", active, null), VoucherByType("expired", expired, null)).filter { it.cartItem.isNotEmpty() }
}

/**
 * Loads every page of a paged flow and hands the items loaded so far to onItems after each load.
 * Reading the last item asks for the next page, until the source has no more.
 */
internal suspend fun <T : Any> Flow<PagingData<T>>.collectPages(onItems: (List<T>) -> Unit) {
    // Items are compared by equality for both identity and contents. The update callback ignores
    // every change, because only the snapshot is read.
    val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }, object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {}
        override fun onRemoved(position: Int, count: Int) {}
        override fun onMoved(fromPosition: Int, toPosition: Int) {}
        override fun onChanged(position: Int, count: Int, payload: Any?) {}
    })
    differ.addLoadStateListener { states ->
        if (states.refresh is LoadState.Loading || states.append is LoadState.Loading) return@addLoadStateListener
        onItems(differ.snapshot().items)
        // The itemCount check avoids reading from an empty list. For example, with 20 items
        // loaded, reading index 19 leads to the next append, and this repeats until the source
        // reports its end.
        if (!states.append.endOfPaginationReached && differ.itemCount > 0) differ.getItem(differ.itemCount - 1)
    }
    // submitData suspends while a generation is live, and collectLatest cancels it when the flow
    // emits new PagingData.
    collectLatest { differ.submitData(it) }
}
