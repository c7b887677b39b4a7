/*
 * Binds each ProductReviewDto into the rate_item layout, showing the product name, thumbnail, star
 * rating and formatted creation date. The base DiffListAdapter gets two comparators. Matching ids
 * mark two entries as the same review, and full equality decides whether a rebind is needed.
 */
package com.dalletor.app.views.myreview

import android.view.View
import app.binding.ReviewItemBinding
import com.dalletor.app.models.ProductReviewDto
import kh.com.aeonmalllogiplus.app.R
import app.ui.DiffListAdapter
import app.ui2.DateUtils
import app.ui2.ImageLoader

class ReviewAdapter(actionView: (ProductReviewDto) -> Unit)
  :
  DiffListAdapter<ProductReviewDto, ProductReviewDto>(R.layout.rate_item, actionView, DIFF_CALLBACK) {

  companion object {

    private val DIFF_CALLBACK =
      DiffListAdapter.DiffCallback(ReviewIdComparator, ReviewContentComparator)

  }

  override fun onBindItem(holder: DiffListAdapter.ItemHolder<ProductReviewDto>, item: ProductReviewDto) {
    val binding = ReviewItemBinding.bind(holder.itemView)

    binding.name.text = item.product?.name
    ImageLoader.load(binding.reviewImage, item.product?.thumbnail?.url)
    binding.ratingStar.visibility = View.VISIBLE
    // A missing rating shows as 0 stars.
    binding.ratingStar.rating = (item.rating ?: 0f).toFloat()
    binding.date.visibility = View.VISIBLE
    // Parsing is skipped when createdAt is null.
    binding.date.text = DateUtils.format((item.createdAt?.let { DateUtils.parseDate(it) }))
  }

  private object ReviewIdComparator : (ProductReviewDto, ProductReviewDto) -> Boolean {
    /**
     * Equal ids mean the same review, even if its fields changed.
     */
    override fun invoke(old: ProductReviewDto, new: ProductReviewDto) = old.id == new.id
  }

  private object ReviewContentComparator : (ProductReviewDto, ProductReviewDto) -> Boolean {
    /**
     * Uses ProductReviewDto's equals to detect changed content for an already matched review.
     */
    override fun invoke(old: ProductReviewDto, new: ProductReviewDto) = old == new
  }

}
