/*
 * Binds product categories to checkable text rows and keeps the set of checked categories in the
 * adapter, because row views are recycled. A tap flips the row, updates the set and reports the
 * category with its new state to the callback given to the constructor. The base adapter's item
 * action is the no-op DefaultCategoryAction, so taps are handled only by the row listener set in
 * onBindItem. Set membership depends on ProductCategoryDto's equals and hashCode.
 */
package com.dalletor.app.views.discount;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckedTextView;

import java.util.HashSet;
import java.util.Set;

import androidx.core.content.ContextCompat;

import app.binding.ValueItemBinding;

import app.ui.SimpleListAdapter;

import com.dalletor.app.models.ProductCategoryDto;

import kotlin.Unit;

import kh.com.aeonmalllogiplus.app.R;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ProductCategoryAdapter extends SimpleListAdapter<ProductCategoryDto, ProductCategoryDto> {
    /**
     * Receives the tapped category and its checked state after each toggle.
     */
    private final Function2<ProductCategoryDto, Boolean, Unit> onCategoryChecked;
    /**
     * A HashSet, so equal categories count once and adding an already checked item changes
     * nothing.
     */
    private final Set<ProductCategoryDto> checkedCategories = new HashSet<>();

    public ProductCategoryAdapter(Function2<? super ProductCategoryDto, ? super Boolean, Unit> action) {
        // The no-op action is passed so the base adapter's own click handling does nothing.
        super(R.layout.checkable_category_item, DefaultCategoryAction.instance);
        Intrinsics.checkNotNullParameter(action, "action");
        // The wildcard-typed action is cast to exact types so it can be invoked with a category
        // and a Boolean.
        onCategoryChecked = (Function2<ProductCategoryDto, Boolean, Unit>) action;
    }

    @Override
    public void onBindItem(final SimpleHolder<ProductCategoryDto> holder, final ProductCategoryDto item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        // A binding is made over the existing row view on each bind rather than stored in the
        // holder.
        final ValueItemBinding binding = ValueItemBinding.bind(holder.itemView);

        binding.valueText.setText(item.getName());

        CheckedTextView checkedTextView = binding.valueText;
        int color;
        // Colour follows the checked state, which is restored from this item's recorded
        // selection so a recycled row does not keep its last item's state.
        checkedTextView.setChecked(checkedCategories.contains(item));
        if (binding.valueText.isChecked()) {

            color = ContextCompat.getColor(holder.itemView.getContext(), R.color.primary);
        } else {
            color = Color.BLACK;
        }
        checkedTextView.setTextColor(color);

        // The listener is replaced on every bind, so a recycled row always toggles its current
        // item.
        binding.valueText.setOnClickListener((view) -> toggleCategory(binding, holder, this, item, view));
    }

    /**
     * Example: tapping an unchecked row checks it, colours it primary, adds the item and calls
     * back with true; a second tap turns it black, removes it and calls back with false.
     */
    private static final void toggleCategory(ValueItemBinding binding, SimpleHolder holder, ProductCategoryAdapter adapter, ProductCategoryDto item, View it) {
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
        // Reads the state just set, so the set and the callback always agree with the view.
        if (binding.valueText.isChecked()) {
            adapter.checkedCategories.add(item);
        } else {
            adapter.checkedCategories.remove(item);
        }
        adapter.onCategoryChecked.invoke(item, binding.valueText.isChecked());
    }

}
