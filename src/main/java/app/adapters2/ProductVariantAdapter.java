/*
 * Shows the variant thumbnails of a product. The item at index 5 is overlaid with a "+N" count of
 * the values left out of the list. The caller sets that count through setHiddenCount, and taps go
 * to the action given to the constructor.
 */
package app.adapters2;

import android.view.View;
import android.widget.ImageView;

import com.dalletor.app.models.FileDto;
import com.dalletor.app.models.ProductOptionValueDto;

import kotlin.Unit;

import kh.com.aeonmalllogiplus.app.R;

import kotlin.jvm.functions.Function1;

import app.binding.ProductDetailVariantItemBinding;

import app.ui.SimpleListAdapter;

import app.ui2.ImageLoader;

public final class ProductVariantAdapter extends SimpleListAdapter<ProductOptionValueDto, ProductOptionValueDto> {
   /**
    * Defaults to 0, which shows "+0" until a count is set.
    */
   private int hiddenCount;

   public ProductVariantAdapter(Function1<? super ProductOptionValueDto, Unit> action) {
      super(R.layout.product_detail_variant_item, action);
   }

   @Override
   public void onBindItem(SimpleListAdapter.SimpleHolder<ProductOptionValueDto> holder, ProductOptionValueDto item) {
      ProductDetailVariantItemBinding b = ProductDetailVariantItemBinding.bind(holder.itemView);
      // The sixth item carries the count of the items not shown.
      if (this.indexOfItem(item) == 5) {
         View overlay = b.overlay;
         overlay.setVisibility(View.VISIBLE);
         b.hiddenItemCount.setText("+" + this.hiddenCount);
         View hiddenItemCount = b.hiddenItemCount;
         hiddenItemCount.setVisibility(View.VISIBLE);
      } else {
         // Hiding both views here keeps a recycled view from showing the overlay on some other
         // item.
         b.overlay.setVisibility(View.GONE);
         b.hiddenItemCount.setVisibility(View.GONE);
      }

      ImageView image = b.image;
      FileDto thumbnail = item.getThumbnail();
      ImageLoader.load(image, thumbnail != null ? thumbnail.getUrl() : null);
   }

   /**
    * This does not notify the adapter, so a new count shows only when the sixth item is bound
    * again; for example, 3 gives "+3".
    */
   public final void setHiddenCount(int count) {
      this.hiddenCount = count;
   }
}
