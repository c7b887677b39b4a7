/*
 * Binds each tenant to a row showing its logo image and name, while taps go to the action passed
 * to SimpleListAdapter.
 */
package com.dalletor.app.views.discount;

import android.widget.ImageView;

import app.binding.TenantLogoItemBinding;

import app.ui.SimpleListAdapter;

import app.ui2.ImageLoader;

import com.dalletor.app.models.FileDto;
import com.dalletor.app.models.TenantDto;

import kotlin.Unit;

import kh.com.aeonmalllogiplus.app.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class TenantLogoAdapter extends SimpleListAdapter<TenantDto, TenantDto> {

    public TenantLogoAdapter(Function1<? super TenantDto, Unit> action) {
        // The tap action goes to the base adapter together with the row layout.
        super(R.layout.tenant_logo_item, action);
        Intrinsics.checkNotNullParameter(action, "action");
    }

    @Override
    public void onBindItem(SimpleHolder<TenantDto> holder, TenantDto item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // A binding is made over the recycled row view on each bind.
        TenantLogoItemBinding binding = TenantLogoItemBinding.bind(holder.itemView);

        ImageView logoTenants = binding.logoTenants;
        Intrinsics.checkNotNullExpressionValue(logoTenants, "logoTenants");
        FileDto logo = item.getLogo();
        // A tenant without a logo passes a null URL to ImageLoader.
        ImageLoader.load(logoTenants, logo != null ? logo.getUrl() : null);

        binding.tenantName.setText(item.getName());
    }
}
