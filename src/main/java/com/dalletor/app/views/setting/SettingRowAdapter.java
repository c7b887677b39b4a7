/*
 * List adapter that renders each SettingRowDto as a setting_row_items row through
 * DrawerItemBinding, passing the callback to SimpleListAdapter.
 */
package com.dalletor.app.views.setting;

import app.ui.SimpleListAdapter;

import android.widget.ImageView;

import app.binding.DrawerItemBinding;

import com.dalletor.app.models.SettingRowDto;

import app.ui2.ImageLoader;

import kh.com.aeonmalllogiplus.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingRowAdapter extends SimpleListAdapter<SettingRowDto, SettingRowDto> {
   public SettingRowAdapter(Function1<? super SettingRowDto, Unit> action) {
      super(R.layout.setting_row_items, action);
   }

   @Override
   public void onBindItem(SimpleListAdapter.SimpleHolder<SettingRowDto> holder, SettingRowDto item) {
      // Binds the row's existing view on every bind, then loads the item's icon into the icon view
      // and sets the row's text.
      DrawerItemBinding binding = DrawerItemBinding.bind(holder.itemView);
      ImageView icon = binding.iconSettingsMore;
      ImageLoader.load(icon, item.getIcons());
      binding.iconText.setText(item.getText());
   }
}
