/*
 * Lists trending search terms. Each row comes from R.layout.trending_items, shows the item's text
 * in valueText, and passes the action callback to SimpleListAdapter.
 */
package com.dalletor.app.views.globalsearch;

import com.dalletor.app.models.TrendingDto;

import app.binding.ValueItemBinding;

import kh.com.aeonmalllogiplus.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.SimpleListAdapter;

public final class TrendingSearchAdapter extends SimpleListAdapter<TrendingDto, TrendingDto> {
    public TrendingSearchAdapter(Function1<? super TrendingDto, Unit> action) {
        super(R.layout.trending_items, action);
        Intrinsics.checkNotNullParameter(action, "action");
    }

    @Override // app.ui.SimpleListAdapter
    public void onBindItem(SimpleListAdapter.SimpleHolder<TrendingDto> holder, TrendingDto item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The row is bound afresh on every bind call instead of caching the binding in the holder.
        ValueItemBinding.bind(holder.itemView).valueText.setText(item.getText());
    }
}
