/*
 * Lists tenants in search results. Each row uses the search_list layout, bound as a tenant card,
 * and shows the tenant's logo image and name. The action passed to the constructor goes straight
 * to SimpleListAdapter; this class only fills in each row.
 */
package com.dalletor.app.views.discount.search;

import android.widget.ImageView;
import android.widget.TextView;

import app.binding.TenantCardBinding;

import com.dalletor.app.models.FileDto;
import com.dalletor.app.models.TenantDto;

import kotlin.Unit;

import app.ui2.ImageLoader;

import kh.com.aeonmalllogiplus.app.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ui.SimpleListAdapter;

public final class TenantSearchAdapter extends SimpleListAdapter<TenantDto, TenantDto> {
    public TenantSearchAdapter(Function1<? super TenantDto, Unit> action) {
        super(R.layout.search_list, action);
        Intrinsics.checkNotNullParameter(action, "action");
    }


    @Override
    public void onBindItem(SimpleHolder<TenantDto> holder, TenantDto item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The binding is rebuilt from the row view on every bind, so the inflated layout must
        // contain the logo and tenantName views.
        TenantCardBinding binding =  TenantCardBinding.bind(holder.itemView);
        ImageView logoImage = binding.logo;
        Intrinsics.checkNotNullExpressionValue(logoImage, "logoTenant");
        FileDto logo = item.getLogo();
        // A tenant with no logo passes null as the URL to ImageLoader.
        ImageLoader.load(logoImage, logo != null ? logo.getUrl() : null);
        TextView displayText = binding.tenantName;
        String name = item.getName();
        displayText.setText(name);
    }

}
