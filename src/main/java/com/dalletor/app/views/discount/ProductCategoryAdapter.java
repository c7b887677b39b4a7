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

/**
 * List of categories as checkable rows; each toggle reports the category and its new checked
 * state.
 */
public final class ProductCategoryAdapter extends SimpleListAdapter<ProductCategoryDto, ProductCategoryDto> {
    private final Function2<ProductCategoryDto, Boolean, Unit> onCategoryChecked;
    private final Set<ProductCategoryDto> checkedCategories = new HashSet<>();

    public ProductCategoryAdapter(Function2<? super ProductCategoryDto, ? super Boolean, Unit> action) {
        // The row click action does nothing; selection is reported only through onCategoryChecked.
        super(R.layout.checkable_category_item, DefaultCategoryAction.instance);
        Intrinsics.checkNotNullParameter(action, "action");
        onCategoryChecked = (Function2<ProductCategoryDto, Boolean, Unit>) action;
    }

    @Override
    public void onBindItem(final SimpleHolder<ProductCategoryDto> holder, final ProductCategoryDto item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        final ValueItemBinding $this$with = ValueItemBinding.bind(holder.itemView);

        $this$with.valueText.setText(item.getName());

        CheckedTextView checkedTextView = $this$with.valueText;
        int color;
        // Colour follows the checked state, which is restored from this item's recorded
        // selection so a recycled row does not keep its last item's state.
        checkedTextView.setChecked(checkedCategories.contains(item));
        if ($this$with.valueText.isChecked()) {

            color = ContextCompat.getColor(holder.itemView.getContext(), R.color.primary);
        } else {
            color = Color.BLACK;
        }
        checkedTextView.setTextColor(color);

        $this$with.valueText.setOnClickListener((view) -> toggleCategory($this$with, holder, this, item, view));
    }

    private static final void toggleCategory(ValueItemBinding $this_with, SimpleHolder $holder, ProductCategoryAdapter this$0, ProductCategoryDto $item, View it) {
        Intrinsics.checkNotNullParameter($this_with, "$this_with");
        Intrinsics.checkNotNullParameter($holder, "$holder");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($item, "$item");
        // Flips the check and colour together so they stay in step; the callback gets the state
        // after the flip.
        if ($this_with.valueText.isChecked()) {
            $this_with.valueText.setChecked(false);
            $this_with.valueText.setTextColor(Color.BLACK);
        } else {
            $this_with.valueText.setChecked(true);
            $this_with.valueText.setTextColor(ContextCompat.getColor($holder.itemView.getContext(), R.color.primary));
        }
        if ($this_with.valueText.isChecked()) {
            this$0.checkedCategories.add($item);
        } else {
            this$0.checkedCategories.remove($item);
        }
        this$0.onCategoryChecked.invoke($item, $this_with.valueText.isChecked());
    }

}
