package com.dalletor.app.views.choosemall

import app.ui.DiffListAdapter
import com.dalletor.app.models.MallDto
import app.binding.MallItemBinding
import kh.com.aeonmalllogiplus.app.R
import app.ui2.ImageLoader

/**
 * Each row shows the mall name and image and passes the tapped MallDto to action; rows are diffed
 * through diffCallback.
 */
class MallListAdapter(action: (MallDto) -> Unit) :
    DiffListAdapter<MallDto, MallDto>(R.layout.select_mall_item, action, diffCallback) {
    override fun onBindItem(holder: ItemHolder<MallDto>, item: MallDto) {
        val binding = MallItemBinding.bind(holder.itemView)
        binding.mallName.text = item.name
        // The image url may be null when the mall has no image; that null is passed to the loader
        // unchanged.
        ImageLoader.load(binding.mallImage, item.image?.url)
    }

    companion object {
        // Items are the same mall when ids match; contents are the same when the whole dto is equal
        private val diffCallback = DiffCallback(
            { old: MallDto, new: MallDto -> old.id == new.id },
            { old: MallDto, new: MallDto -> old == new }
        )
    }
}
