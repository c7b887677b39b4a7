/*
 * Shows the specification images of a product by loading each FileDto's URL into the item's image
 * view. Taps are routed to NoOpFileAction, so binding is the only work this adapter does.
 */
package app.adapters2;

import android.widget.ImageView;

import com.dalletor.app.models.FileDto;

import kh.com.aeonmalllogiplus.app.R;

import app.binding.ProductDetailSpecImageItemBinding;

import app.ui.SimpleListAdapter;

import app.ui2.ImageLoader;

public final class ProductSpecImageAdapter extends SimpleListAdapter<FileDto, FileDto> {
   public ProductSpecImageAdapter() {
      super(R.layout.product_detail_spec_image_item, NoOpFileAction.INSTANCE);
   }

   @Override
   public void onBindItem(SimpleListAdapter.SimpleHolder<FileDto> holder, FileDto item) {
      ProductDetailSpecImageItemBinding b = ProductDetailSpecImageItemBinding.bind(holder.itemView);
      ImageView image = b.image;
      ImageLoader.load(image, item.getUrl());
   }
}
