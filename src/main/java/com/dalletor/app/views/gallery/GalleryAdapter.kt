/*
 * Binds gallery items into cards; rows match by id and rebind when the items are no longer equal.
 */
package com.dalletor.app.views.gallery

import app.binding.GalleryItemBinding
import app.ui.DiffListAdapter
import app.ui2.DateUtils
import app.ui2.load
import com.dalletor.app.models.GalleryDto
import kh.com.aeonmalllogiplus.app.R

/**
 * Paged gallery cards: thumbnail, title and date.
 */
class GalleryAdapter(action: (GalleryDto) -> Unit) :
    DiffListAdapter<GalleryDto, GalleryDto>(R.layout.gallery_item, action, diffCallback) {
    override fun onBindItem(holder: ItemHolder<GalleryDto>, item: GalleryDto) {
        val binding = GalleryItemBinding.bind(holder.itemView)
        // Prefers the mobile thumbnail, then the regular one; with neither, null reaches the
        // loader.
        binding.galleryImage.load((item.mobileThumbnail ?: item.thumbnail)?.url)
        binding.galleryTitle.text = item.title
        // A null or unparseable date leaves the date text empty.
        binding.galleryDate.text = DateUtils.formatDate(item.createdAt)
    }

    companion object {
        private val diffCallback = DiffCallback(
            { old: GalleryDto, new: GalleryDto -> old.id == new.id },
            { old: GalleryDto, new: GalleryDto -> old == new }
        )
    }
}
