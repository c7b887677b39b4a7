/*
 * Shows product categories as checkable text rows. Each tap is reported to the constructor's
 * callback as the category plus its new checked state. The base click handler is a no-op, so
 * selection travels only through that callback. The checked state lives in each row's view, not in
 * the list data.
 */
package com.dalletor.app.views.branddetail.product;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.dalletor.app.models.ProductCategoryDto;

import kotlin.Unit;

import kh.com.aeonmalllogiplus.app.R;

import kotlin.jvm.functions.Function2;

import app.ui.SimpleListAdapter;

import app.binding.ValueItemBinding;

public final class BrandCategoryAdapter
   extends SimpleListAdapter<ProductCategoryDto, ProductCategoryDto> {
   private final Function2<ProductCategoryDto, Boolean, Unit> onCategoryClick;
   
   public BrandCategoryAdapter(Function2<? super ProductCategoryDto, ? super Boolean, Unit> action) {
      super(
         R.layout.checkable_category_item,
         IgnoreCategoryClick.INSTANCE);
      onCategoryClick = (Function2<ProductCategoryDto, Boolean, Unit>) action;
   }
   
   @Override
   public void onBindItem(SimpleHolder<ProductCategoryDto> holder, ProductCategoryDto item) {
      ValueItemBinding binding = ValueItemBinding.bind(holder.itemView);
      binding.valueText.setText(item.getName());
      // Colours the row from the view's current checked state: primary when checked, black
      // otherwise.
      if (binding.valueText.isChecked()) {
         binding.valueText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.primary));
      } else {
         binding.valueText.setTextColor(Color.BLACK);
      }
      
      binding.valueText.setOnClickListener(view -> {
         if (binding.valueText.isChecked()) {
            binding.valueText.setChecked(false);
            binding.valueText.setTextColor(Color.BLACK);
         } else {
            binding.valueText.setChecked(true);
            binding.valueText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.primary));
         }
         // Called after the toggle, so the Boolean passed is the new state.
         BrandCategoryAdapter.this.onCategoryClick.invoke(item, binding.valueText.isChecked());
      });
   }
   
   @Override
   public long getItemId(int position) {
      return (long) position;
   }
   
   @Override
   public int getItemViewType(int position) {
      // Each position is its own view type, so a row's view is only reused for that same position
      // and keeps its checked state.
      return position;
   }
}
