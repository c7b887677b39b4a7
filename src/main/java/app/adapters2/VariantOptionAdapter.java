/*
 * Shows the values of one product option either as image tiles or as text chips, and keeps at most
 * one of them checked. A click toggles the tapped view and unchecks the view recorded in
 * selectedBinding. It then records the tapped view if it is now checked, and reports the value
 * with its new checked state. setImageMode chooses which form the binds use.
 */
package app.adapters2;

import android.graphics.Color;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.dalletor.app.common.CheckableLinerLayout;
import com.dalletor.app.models.FileDto;
import com.dalletor.app.models.ProductOptionValueDto;

import kotlin.Unit;

import kh.com.aeonmalllogiplus.app.R;

import kotlin.jvm.functions.Function2;

import app.binding.VariantItemBinding;

import app.ui.SimpleListAdapter;

import app.ui2.ImageLoader;

public final class VariantOptionAdapter extends SimpleListAdapter<ProductOptionValueDto, ProductOptionValueDto> {
   /**
    * False by default, so values render as text until setImageMode(true) is called.
    */
   private boolean imageMode;
   /**
    * The binding of the view that is checked now, or null when nothing is checked; both click
    * handlers share it.
    */
   private VariantItemBinding selectedBinding;
   private final Function2<ProductOptionValueDto, Boolean, Unit> onOptionSelected;

   public VariantOptionAdapter(Function2<? super ProductOptionValueDto, ? super Boolean, Unit> action) {
      super(R.layout.variant_item, NoOpOptionValueAction.INSTANCE);
      this.onOptionSelected = (Function2<ProductOptionValueDto, Boolean, Unit>)action;
   }

   /**
    * Tapping the checked tile again unchecks it, clears selectedBinding and reports false. Tapping
    * another tile checks it, unchecks the old one and reports true, and the old value gets no
    * report of its own.
    */
   private static final void onImageItemClick(VariantItemBinding itemBinding, VariantOptionAdapter adapter, ProductOptionValueDto item, View view) {
      boolean checked = !itemBinding.imageItem.isChecked();
      itemBinding.imageItem.setChecked(checked);
      // Only one option stays selected at a time.
      VariantItemBinding previous = adapter.selectedBinding;
      VariantItemBinding none = null;
      CheckableLinerLayout previousItem;
      if (previous != null) {
         previousItem = previous.imageItem;
      } else {
         previousItem = null;
      }

      if (previousItem != null) {
         previousItem.setChecked(false);
      }

      adapter.selectedBinding = checked ? itemBinding : none;
      adapter.onOptionSelected.invoke(item, itemBinding.imageItem.isChecked());
   }

   private static final void onTextItemClick(VariantItemBinding itemBinding, SimpleListAdapter.SimpleHolder holder, VariantOptionAdapter adapter, ProductOptionValueDto item, View view) {
      boolean checked = !itemBinding.textItem.isChecked();
      itemBinding.textItem.setChecked(checked);
      // A checked chip is drawn in the primary colour and an unchecked one in black.
      itemBinding.textItem.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), checked ? R.color.primary : R.color.black));
      VariantItemBinding previous = adapter.selectedBinding;
      // The previous chip turns black before it is unchecked. When it is the tapped chip itself,
      // it was just unchecked, so both steps leave it black and unchecked.
      if (previous != null) {
         CheckedTextView previousText = previous.textItem;
         if (previousText != null) {
            previousText.setTextColor(Color.BLACK);
         }
      }

      VariantItemBinding previousBinding = adapter.selectedBinding;
      VariantItemBinding none = null;
      CheckedTextView previousItem;
      if (previousBinding != null) {
         previousItem = previousBinding.textItem;
      } else {
         previousItem = null;
      }

      if (previousItem != null) {
         previousItem.setChecked(false);
      }

      adapter.selectedBinding = checked ? itemBinding : none;
      adapter.onOptionSelected.invoke(item, itemBinding.textItem.isChecked());
   }

   @Override
   public void onBindItem(SimpleListAdapter.SimpleHolder<ProductOptionValueDto> holder, ProductOptionValueDto item) {
      VariantItemBinding b = VariantItemBinding.bind(holder.itemView);
      // Only the view for the current mode is made visible and given a listener.
      if (this.imageMode) {
         b.imageItem.setOnClickListener(view -> onImageItemClick(b, this, item, view));
         View imageItem = b.imageItem;
         imageItem.setVisibility(View.VISIBLE);
         ImageView variantImage = b.variantImage;
         FileDto thumbnail = item.getThumbnail();
         ImageLoader.load(variantImage, thumbnail != null ? thumbnail.getUrl() : null);
         b.optionName.setText(item.getName());
      } else {
         b.textItem.setOnClickListener(view -> onTextItemClick(b, holder, this, item, view));
         View textItem = b.textItem;
         textItem.setVisibility(View.VISIBLE);
         b.textItem.setText(item.getName());
      }

   }

   public final void setImageMode(boolean imageMode) {
      this.imageMode = imageMode;
      // Binding every row again is what switches the existing items to the new mode.
      this.notifyDataSetChanged();
   }
}
