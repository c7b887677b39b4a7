/*
 * List adapter that shows each FileDto as an image in a review_image_item row, handing the
 * callback to SimpleListAdapter.
 */
package com.dalletor.app.views.review;

import app.ui.SimpleListAdapter;

import android.widget.ImageView;

import app.binding.ImageItemBinding;

import com.dalletor.app.models.FileDto;

import app.ui2.ImageLoader;

import kh.com.aeonmalllogiplus.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReviewImageAdapter extends SimpleListAdapter<FileDto, FileDto> {
   public ReviewImageAdapter(Function1<? super FileDto, Unit> action) {
      super(R.layout.review_image_item, action);
   }

   @Override
   public void onBindItem(SimpleListAdapter.SimpleHolder<FileDto> holder, FileDto item) {
      // Binds the row's existing view on every bind rather than caching the binding, then loads
      // the item's URL into its image view.
      ImageItemBinding binding = ImageItemBinding.bind(holder.itemView);
      ImageView image = binding.image;
      ImageLoader.load(image, item.getUrl());
   }
}
