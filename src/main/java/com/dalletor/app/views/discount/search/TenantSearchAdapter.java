package com.dalletor.app.views.discount.search;

import android.widget.ImageView;
import android.widget.TextView;

import app.binding.TenantCardBinding;

import com.dalletor.app.models.FileDto;
import com.dalletor.app.models.TenantDto;

import dd.z_2;

import app.ui2.ImageLoader;

import kh.com.aeonmalllogiplus.app.R;

import od.l_2;

import pd.m_2;

import app.ui.SimpleListAdapter;

/**
 * List adapter that shows one tenant card per row and passes the action on to the base adapter.
 */
public final class TenantSearchAdapter extends SimpleListAdapter<TenantDto, TenantDto> {
    public TenantSearchAdapter(l_2<? super TenantDto, z_2> action) {
        super(R.layout.search_list, action);
        m_2.g(action, "action");
    }


    @Override
    public void onBindItem(SimpleHolder<TenantDto> holder, TenantDto item) {
        m_2.g(holder, "holder");
        m_2.g(item, "item");
        TenantCardBinding binding =  TenantCardBinding.bind(holder.itemView);
        ImageView logoImage = binding.logoTenant;
        m_2.f(logoImage, "logoTenant");
        FileDto logo = item.getLogo();
        // A tenant with no logo passes a null URL to the loader.
        ImageLoader.load(logoImage, logo != null ? logo.getUrl() : null);
        TextView displayText = binding.tenantName;
        String name = item.getName();
        // A null name leaves the text view empty.
        displayText.setText(name);
    }

}
