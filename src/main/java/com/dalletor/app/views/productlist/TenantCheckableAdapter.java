/*
 * List adapter that shows each tenant as a checkable text row. A tap flips the row's checked
 * state, colors it primary when checked and black when not, and passes the tenant and its new
 * state to the supplied callback. The bindings of tapped rows are remembered, so clearSelection
 * can uncheck them and rebind the list.
 */
package com.dalletor.app.views.productlist;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import app.binding.ValueItemBinding;
import app.ui.SimpleListAdapter;

import com.dalletor.app.models.TenantDto;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kh.com.aeonmalllogiplus.app.R;

import kotlin.jvm.functions.Function2;

public final class TenantCheckableAdapter extends SimpleListAdapter<TenantDto,TenantDto> {
    /**
     * Called on every tap with the tenant and whether its row is now checked.
     */
    private final Function2<TenantDto,Boolean,Unit> onItemChecked;
      /**
       * Gets one entry per tap, so a row tapped twice is held twice; entries are removed only by
       * clearSelection.
       */
      private final List<ValueItemBinding> checkedItems;
      public TenantCheckableAdapter(Function2<? super TenantDto,? super Boolean, Unit> action) {
            // The base class gets the no-op action, since taps are handled by the listener set in
            // onBindItem.
            super(R.layout.checkable_category_item, NoOpTenantAction.INSTANCE);
          this.onItemChecked = (Function2<TenantDto,Boolean,Unit>)action;
          this.checkedItems = new ArrayList<ValueItemBinding>();


      }

      @Override
      public void onBindItem(SimpleHolder<TenantDto> holder, TenantDto item) {
          final ValueItemBinding binding = ValueItemBinding.bind(holder.itemView);
          binding.valueText.setText(item.getName());
         // The color follows the view's current checked state, so a rebound row keeps its
         // highlight.
         if(binding.valueText.isChecked()) {
             binding.valueText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.primary));
         } else {
             binding.valueText.setTextColor(Color.BLACK);
         }
          binding.valueText.setOnClickListener((v)->{
              if(binding.valueText.isChecked()) {
                  binding.valueText.setChecked(false);
                  binding.valueText.setTextColor(Color.BLACK);
              } else {
                  binding.valueText.setChecked(true);
                  binding.valueText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.primary));
              }
              // Added on both check and uncheck, so this list records taps, not the current
              // selection.
              checkedItems.add(binding);
              onItemChecked.invoke(item, binding.valueText.isChecked());
          });

      }

   @Override
   public long getItemId(int position) {
      // The stable id is the position, so ids shift if the list is reordered.
      return (long)position;
   }

   @Override
   public int getItemViewType(int position) {
      // Every position is its own view type, so a recycled view only returns to its own position
      // and keeps that tenant's checked state.
      return position;
   }

  public final void clearSelection() {
      Iterator iterator = this.checkedItems.iterator();
         while(iterator.hasNext()) {
            final ValueItemBinding binding = (ValueItemBinding)iterator.next();
            // Only the checked state is reset here; the text color turns black when
            // notifyDataSetChanged rebinds and the color branch sees an unchecked view.
            binding.valueText.setChecked(false);
         }
      this.checkedItems.clear();
      this.notifyDataSetChanged();
   }
}
