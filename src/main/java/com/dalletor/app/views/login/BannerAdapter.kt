/*
 * Binds paged on-board banners into rows that each show one image. Each holder binds the inflated
 * image_background layout once, and each bind loads that banner's image url. Paging can return a
 * null item for a placeholder, and then the load gets a null url.
 */
package com.dalletor.app.views.login

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageBackgroundBinding
import app.ui2.ImageLoader
import com.dalletor.app.models.BannerOnBoardDto
import kh.com.aeonmalllogiplus.app.R

/**
 * The on-board banner carousel of the login screen: one full-width image per banner.
 */
class BannerAdapter : PagingDataAdapter<BannerOnBoardDto, BannerAdapter.Holder>(diffCallback) {
  class Holder(view: View) : RecyclerView.ViewHolder(view) {
    val binding = ImageBackgroundBinding.bind(view)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    Holder(LayoutInflater.from(parent.context).inflate(R.layout.image_background, parent, false))

  override fun onBindViewHolder(holder: Holder, position: Int) {
    ImageLoader.load(holder.binding.image, getItem(position)?.image?.url)
  }

  companion object {
    private val diffCallback = object : DiffUtil.ItemCallback<BannerOnBoardDto>() {
      // The same id means the same row, even if it moved or changed. Full equality then decides
      // whether the row must be bound again.
      override fun areItemsTheSame(old: BannerOnBoardDto, new: BannerOnBoardDto) = old.id == new.id
      override fun areContentsTheSame(old: BannerOnBoardDto, new: BannerOnBoardDto) = old == new
    }
  }
}
