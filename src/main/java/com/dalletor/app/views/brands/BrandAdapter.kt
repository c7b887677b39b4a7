/*
 * Binds brands to list rows, loading each brand's mobile cover and logo and setting its name. The
 * base adapter gets the layout, the click action and a diff callback built from an id comparator
 * and a content comparator.
 */
package com.dalletor.app.views.brands

import app.binding.BrandItemBinding
import com.dalletor.app.models.TenantDto
import kh.com.aeonmalllogiplus.app.R
import app.ui.DiffListAdapter
import app.ui2.ImageLoader

class BrandAdapter(
    action: (TenantDto) -> Unit
) : DiffListAdapter<TenantDto, TenantDto>(R.layout.brand_item, action,
    DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = DiffListAdapter.DiffCallback(BrandIdComparator, BrandContentComparator)
    }

    override fun onBindItem(holder: DiffListAdapter.ItemHolder<TenantDto>, item: TenantDto) {
        val binding = BrandItemBinding.bind(holder.itemView)
        // A missing cover or logo sends a null url to the loader.
        ImageLoader.load(binding.brandImage, item.mobileCover?.url)
        ImageLoader.load(binding.brandIcon, item.logo?.url)
        binding.brandName.text = item.name
    }

    /**
     * Two brands count as the same row when their ids are equal.
     */
    private object BrandIdComparator : (TenantDto, TenantDto) -> Boolean {

        override fun invoke(old: TenantDto, new: TenantDto): Boolean {
            return old.id == new.id
        }
    }

    /**
     * The row content counts as unchanged when TenantDto's equals holds.
     */
    private object BrandContentComparator : (TenantDto, TenantDto) -> Boolean {

        override fun invoke(old: TenantDto, new: TenantDto): Boolean {
            return old == new
        }
    }
}
