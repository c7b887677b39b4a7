/*
 * Binds each FileDto in a list to the brand_detail_about_image row and loads the item's URL into
 * that row's image view. Item taps go to a handler that does nothing.
 */
package com.dalletor.app.views.branddetail.info;

import com.dalletor.app.models.FileDto;

import kh.com.aeonmalllogiplus.app.R;

import app.ui.SimpleListAdapter;

import app.binding.BrandDetailAboutImageBinding;

import app.ui2.ImageViewExKt;

public final class BrandDetailAboutImageAdapter
   extends SimpleListAdapter<FileDto, FileDto> {
   
   public BrandDetailAboutImageAdapter() {
      super(
         R.layout.brand_detail_about_image,
         IgnoreImageClick.INSTANCE);
   }
   
   @Override
   public void onBindItem(SimpleHolder<FileDto> holder, FileDto item) {
      BrandDetailAboutImageBinding binding = BrandDetailAboutImageBinding.bind(holder.itemView);
      ImageViewExKt.load(binding.image, item.getUrl());
   }
}
