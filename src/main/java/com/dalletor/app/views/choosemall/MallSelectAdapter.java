/*
 * List adapter that shows each MallDto in a select_mall_item row with its name and image. It hands
 * the given action to SimpleListAdapter unchanged.
 */
package com.dalletor.app.views.choosemall;

import android.widget.ImageView;

import com.dalletor.app.models.FileDto;
import com.dalletor.app.models.MallDto;

import kotlin.Unit;

import kh.com.aeonmalllogiplus.app.R;

import kotlin.jvm.functions.Function1;

import app.ui.SimpleListAdapter;

import app.binding.MallItemBinding;

import app.ui2.ImageLoader;

public final class MallSelectAdapter extends SimpleListAdapter<MallDto, MallDto> {
   public MallSelectAdapter(Function1<? super MallDto, Unit> action) {
      super(R.layout.select_mall_item, action);
   }

   @Override
   public void onBindItem(SimpleListAdapter.SimpleHolder<MallDto> holder, MallDto item) {
      // Binds to the holder's existing row view on every call instead of caching the binding.
      MallItemBinding binding = MallItemBinding.bind(holder.itemView);
      binding.mallName.setText(item.getName());
      ImageView mallImage = binding.mallImage;
      FileDto image = item.getImage();
      // A mall without an image passes a null URL through to ImageLoader.
      ImageLoader.load(mallImage, image != null ? image.getUrl() : null);
   }
}
