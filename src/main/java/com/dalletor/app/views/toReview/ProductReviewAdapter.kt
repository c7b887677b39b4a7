/*
 * Binds each ProductDto row to its name, its thumbnail and a review button; tapping the button
 * passes that row's item to actionReview.
 */
package com.dalletor.app.views.toReview

import android.view.View
import com.dalletor.app.models.ProductDto
import app.binding.ReviewItemBinding
import app.ui2.ImageLoader
import kh.com.aeonmalllogiplus.app.R
import app.ui.DiffListAdapter
import app.ui.DiffListAdapter.DiffCallback
import app.ui.DiffListAdapter.ItemHolder

class ProductReviewAdapter(
    private val actionReview: (item: ProductDto) -> Unit
) : DiffListAdapter<ProductDto, ProductDto>(
    R.layout.rate_item,
    { },
    DIFF_CALLBACK
) {

    companion object {

        /**
         * Rows match as the same item when ids are equal, and rebind whenever the objects are no
         * longer equal.
         */
        private val DIFF_CALLBACK: DiffCallback<ProductDto> = DiffCallback(
            { old, new -> old.id == new.id },
            { old, new -> old == new }
        )
    }

    override fun onBindItem(
        holder: ItemHolder<ProductDto>,
        item: ProductDto
    ) {
        with(ReviewItemBinding.bind(holder.itemView)) {
            name.text = item.name
            ImageLoader.load(reviewImage, item.thumbnail?.url)
            reviewBtn.visibility = View.VISIBLE
            // Each bind replaces the listener, so a reused row reports the product it currently
            // shows.
            reviewBtn.setOnClickListener {
                actionReview(item)
            }
        }
    }

}
