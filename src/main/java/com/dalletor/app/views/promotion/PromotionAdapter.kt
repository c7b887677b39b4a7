package com.dalletor.app.views.promotion

import app.binding.ItemDateImageBinding
import com.dalletor.app.models.PromotionDto
import kh.com.aeonmalllogiplus.app.R
import app.ui.DiffListAdapter
import app.ui2.DateUtils
import app.ui2.load

/**
 * PromotionAdapter is a DiffListAdapter for displaying promotion items in a RecyclerView.
 *
 * Binds PromotionDto data to UI elements via ItemDateImageBinding.
 *
 * @param action Callback for item clicks, receives the clicked PromotionDto
 */
class PromotionAdapter(action: (PromotionDto) -> Unit) :
    DiffListAdapter<PromotionDto, PromotionDto>(
        R.layout.promotion_post_items,
        action,
        diffCallback
    ) {

    companion object {
        /**
         * Items are the same when ids match; contents are compared with full equality, so any
         * changed field rebinds the row.
         */
        private val diffCallback = DiffListAdapter.DiffCallback<PromotionDto>(
            { oldItem, newItem -> oldItem.id == newItem.id },
            { oldItem, newItem -> oldItem == newItem }
        )
    }

    /**
     * Binds a PromotionDto item to the UI.
     *
     * Sets the date, title, and thumbnail image.
     * Any exception thrown while binding is printed and ignored.
     */
    override fun onBindItem(
        holder: ItemHolder<PromotionDto>,
        item: PromotionDto
    ) {
        // Each row binds again from the existing item view rather than keeping a cached binding.
        val binding = ItemDateImageBinding.bind(holder.itemView)
        // A failure here stops the remaining fields from being set, leaving the row partly bound
        // with its old values.
        try {
            binding.date.text = DateUtils.formatDate(item.createdAt)
            // A null thumbnail passes a null url to the loader.
            binding.productImage.load(item.thumbnail?.url)
            binding.title.text = item.title
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
