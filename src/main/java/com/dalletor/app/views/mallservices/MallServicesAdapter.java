/*
 * List adapter that shows each MenuDto as a row with an image and a title, using the
 * mall_services_item layout. The action is handed to SimpleListAdapter unchanged.
 */
package com.dalletor.app.views.mallservices;

import android.widget.ImageButton;

import app.ui.SimpleListAdapter;

import com.dalletor.app.models.FileDto;
import com.dalletor.app.models.MenuDto;

import app.binding.IconRowBinding;

import kotlin.Unit;

import kh.com.aeonmalllogiplus.app.R;

import kotlin.jvm.functions.Function1;

import app.ui2.ImageLoader;

public final class MallServicesAdapter extends SimpleListAdapter<MenuDto, MenuDto> {
    public MallServicesAdapter(Function1<? super MenuDto, Unit> action) {
        super(R.layout.mall_services_item, action);
    }

    @Override
    public void onBindItem(SimpleListAdapter.SimpleHolder<MenuDto> holder, MenuDto item) {
        IconRowBinding binding = IconRowBinding.bind(holder.itemView);
        ImageButton icon = binding.icon;
        FileDto image = item.getImage();
        // A menu without an image passes a null URL, so ImageLoader decides what the icon shows.
        ImageLoader.load(icon, image != null ? image.getUrl() : null);
        binding.iconText.setText(item.getTitle());
    }
}
