package com.dalletor.app.views.floormap.search

import app.binding.TenantCardBinding
import app.ui.DiffListAdapter
import app.ui2.ImageLoader
import com.dalletor.app.models.TenantDto
import kh.com.aeonmalllogiplus.app.R

/**
 * Paged tenant rows (logo and name) for the floor pages and the floor map search; taps go to
 * action.
 */
class TenantSearchAdapter(
    action: (TenantDto) -> Unit
) : DiffListAdapter<TenantDto, TenantDto>(R.layout.search_list, action, DIFF_CALLBACK) {

    companion object {
        /**
         * Rows are matched by tenant id and rebound only when the two tenants differ by equals.
         */
        private val DIFF_CALLBACK = DiffListAdapter.DiffCallback<TenantDto>({ old, new -> old.id == new.id }, { old, new -> old == new })
    }

    override fun onBindItem(holder: DiffListAdapter.ItemHolder<TenantDto>, item: TenantDto) {
        val binding = TenantCardBinding.bind(holder.itemView)
        // A tenant without a logo passes a null url to the loader.
        ImageLoader.load(binding.logo, item.logo?.url)
        binding.tenantName.text = item.name
    }
}
