package com.dalletor.app.views.choosemall;

import android.widget.ImageView;

import com.dalletor.app.models.FileDto;
import com.dalletor.app.models.MallDto;

import dd.z_2;

import kh.com.aeonmalllogiplus.app.R;

import od.l_2;

import app.ui.SimpleListAdapter;

import app.binding.MallItemBinding;

import app.ui2.ImageLoader;

public final class MallSelectAdapter extends SimpleListAdapter<MallDto, MallDto> {
   /**
    * Rows use select_mall_item; the action is passed unchanged to the base adapter.
    */
   public MallSelectAdapter(l_2<? super MallDto, z_2> action) {
      super(R.layout.select_mall_item, action);
   }

   @Override
   public void onBindItem(SimpleListAdapter.SimpleHolder<MallDto> holder, MallDto item) {
      // The binding is rebuilt from itemView on every bind rather than cached in the holder.
      MallItemBinding binding = MallItemBinding.bind(holder.itemView);
      binding.mallName.setText(item.getName());
      ImageView mallImage = binding.mallImage;
      FileDto image = item.getImage();
      // A mall with no image hands a null URL to the loader.
      ImageLoader.load(mallImage, image != null ? image.getUrl() : null);
   }
}
