/*
 * Shows tenants as checkable rows, with the text in the primary color when a row is checked and in
 * black when it is not. Each tap toggles the row and passes the tenant and its new checked state
 * to the callback given to the constructor. The bindings of tapped rows are collected so
 * clearSelection can uncheck them all at once.
 */
package com.dalletor.app.views.shopnow;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dalletor.app.models.TenantDto;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kh.com.aeonmalllogiplus.app.R;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.ui.SimpleListAdapter;

import app.binding.ValueItemBinding;

public final class TenantCheckAdapter extends SimpleListAdapter<TenantDto, TenantDto> {

	private final List<ValueItemBinding> checkedItems;
	private final Function2<TenantDto, Boolean, Unit> onItemClick;

	public TenantCheckAdapter(final Function2<? super TenantDto, ? super Boolean, Unit> action) {
    // The base adapter gets a no-op item action, and taps go through onItemClick instead.
    super(R.layout.checkable_category_item, EmptyTenantAction.INSTANCE);
    this.onItemClick = (Function2<TenantDto, Boolean, Unit>) action;
    this.checkedItems = new ArrayList<>();
	}

  // Every position has its own view type, so rows are not recycled into other positions.
  @Override
  public int getItemViewType(int position) {
      return position;
  }

  @Override
  public long getItemId(int position) {
      // Ids equal positions, so an id follows the slot and not the tenant in it.
      return position;
  }

  public final void clearSelection() {
    // A binding is stored on every tap, whether it checks or unchecks, so one row can appear more
    // than once; unchecking a row twice has no further effect.
    for (final ValueItemBinding binding : checkedItems) {
        binding.valueText.setChecked(false);
    }
    checkedItems.clear();
    notifyDataSetChanged();
	}

  @Override
  public void onBindItem(final SimpleListAdapter.SimpleHolder<TenantDto> holder, final TenantDto item) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Intrinsics.checkNotNullParameter(item, "item");
    final ValueItemBinding binding = ValueItemBinding.bind(holder.itemView);
    binding.valueText.setText(item.getName());
    final int color;
        // The color follows the view's current checked state, which earlier taps on this row may
        // have set.
        if (binding.valueText.isChecked()) {
            color = 	ContextCompat.getColor(holder.itemView.getContext(), R.color.primary);
        } else  {
            color = 	Color.BLACK;
        }
    binding.valueText.setTextColor(color);
    binding.valueText.setOnClickListener(v -> onItemClicked(binding, holder, this, item, v));
	}

	private static final void onItemClicked(ValueItemBinding binding, SimpleListAdapter.SimpleHolder holder, TenantCheckAdapter adapter, TenantDto item, final View view) {
	    Intrinsics.checkNotNullParameter(binding, "binding");
	    Intrinsics.checkNotNullParameter(holder, "holder");
	    Intrinsics.checkNotNullParameter(adapter, "adapter");
	    Intrinsics.checkNotNullParameter(item, "item");
	    if (binding.valueText.isChecked()) {
	        binding.valueText.setChecked(false);
	        binding.valueText.setTextColor(Color.BLACK);
	    } else {
	        binding.valueText.setChecked(true);
	        binding.valueText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.primary));
	    }
	    // The binding is recorded after the toggle so clearSelection can reset this row later.
	    adapter.checkedItems.add(binding);
	    // The callback receives the state after toggling: true if this tap checked the row, false
	    // if it unchecked it.
	    adapter.onItemClick.invoke(item, (binding.valueText.isChecked()));
	}
}
