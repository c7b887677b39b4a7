/*
 * Binds each review row from a ProductDetailReviewDto. Rows are matched by id to detect moves, and
 * by full equality to detect content changes. Each row gets its own photo adapter, which reports
 * taps back through onImageClick.
 */
package com.dalletor.app.views.review

import app.binding.ReviewItemBinding2
import app.ui.DiffListAdapter
import app.ui2.DateUtils
import com.dalletor.app.models.ProductDetailReviewDto
import com.dalletor.app.models.others.ImageViewerData
import kh.com.aeonmalllogiplus.app.R

/**
 * One customer review: name, date, stars, text and photos; a photo tap hands the review's photos
 * to onImageClick, starting at that photo.
 */
class ReviewItemAdapter(private val onImageClick: (ImageViewerData) -> Unit) :
    DiffListAdapter<ProductDetailReviewDto, ProductDetailReviewDto>(
        R.layout.review_item, {}, DiffCallback({ old, new -> old.id == new.id }, { old, new -> old == new })
    ) {

    override fun onBindItem(holder: ItemHolder<ProductDetailReviewDto>, item: ProductDetailReviewDto) {
        val binding = ReviewItemBinding2.bind(holder.itemView)
        val images = item.images.orEmpty()
        binding.reviewer.text = item.owner?.fullName
        binding.reviewDate.text = DateUtils.formatDate(item.createdAt)
        // A null rating draws zero stars.
        binding.reviewStar.rating = (item.rating ?: 0.0).toFloat()
        binding.reviewDescription.text = item.review
        // A new ReviewImageAdapter is built on every bind. indexOf returns the first equal entry,
        // so if the list holds duplicate photos, tapping a later copy starts the viewer at the
        // first one.
        binding.reviewImageList.adapter = ReviewImageAdapter { onImageClick(ImageViewerData(images, images.indexOf(it))) }
            .apply { setItems(images) }
    }
}
