/*
 * Shows tenants in search results. Each row, inflated from R.layout.search_list and bound through
 * TenantCardBinding, displays the tenant's logo and name, and the action callback is handed to
 * SimpleListAdapter.
 */
package com.dalletor.app.views.globalsearch;

import android.widget.ImageView;

import com.dalletor.app.models.FileDto;
import com.dalletor.app.models.TenantDto;

import app.binding.TenantCardBinding;

import app.ui2.ImageLoader;

import kh.com.aeonmalllogiplus.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.SimpleListAdapter;

public final class TenantSearchAdapter extends SimpleListAdapter<TenantDto, TenantDto> {
    public TenantSearchAdapter(Function1<? super TenantDto, Unit> action) {
        super(R.layout.search_list, action);
        // This null check runs after super() has already received action, since Java requires the
        // super call first.
        Intrinsics.checkNotNullParameter(action, "action");
    }

    @Override // app.ui.SimpleListAdapter
    public void onBindItem(SimpleListAdapter.SimpleHolder<TenantDto> holder, TenantDto item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        TenantCardBinding bind = TenantCardBinding.bind(holder.itemView);
        ImageView logoTenant = bind.logo;
        Intrinsics.checkNotNullExpressionValue(logoTenant, "logoTenant");
        FileDto logo = item.getLogo();
        // A tenant with no logo passes a null URL, leaving ImageLoader to handle the missing
        // image.
        ImageLoader.load(logoTenant, logo != null ? logo.getUrl() : null);
        // The name is set on every bind, so a recycled row never keeps a previous tenant's name.
        bind.tenantName.setText(item.getName());
    }
}
