/*
 * Binds each menu entry to an icon button, a title and an optional coloured badge, and routes taps
 * on the icon to the action kept in a field. Badge text and colour are applied only when they are
 * non-null and non-empty. All binding runs in one try block, so a failure is printed and the rest
 * of that bind is skipped.
 */
package app.home.adapters;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;

import app.binding.MenuItemBinding;
import app.ui.SimpleListAdapter;
import app.ui2.ImageLoader;

import com.dalletor.app.models.FileDto;
import com.dalletor.app.models.MenuDto;

import kh.com.aeonmalllogiplus.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HomeMenuAdapter extends SimpleListAdapter<MenuDto, MenuDto> {
    
    private final Function1<? super MenuDto, Unit> clickAction;
    
    public HomeMenuAdapter(Function1<? super MenuDto, Unit> action) {
        super(R.layout.home_menu_item,action);
        this.clickAction=action;
    }
    
    /**
     * The icon listener calls this; it forwards the tapped item to the stored action and ignores
     * the view.
     */
    private static final void onMenuClick(HomeMenuAdapter adapter, MenuDto item, View it) {
        adapter.clickAction.invoke(item);
    }
    
    @Override
    public void onBindItem(SimpleHolder<MenuDto> holder, MenuDto item) {
        HomeMenuAdapter adapter=this;
        try {
            MenuItemBinding result=MenuItemBinding.bind(holder.itemView);
            ImageButton icon=result.icon;
            FileDto mobileImage=item.getMobileImage();
            ImageLoader.load(icon,mobileImage != null ? mobileImage.getUrl() : null);
            
            result.menuText.setText(item.getTitle());
            // Only a non-empty title makes the badge visible; otherwise its visibility stays as
            // the layout or an earlier bind left it.
            if ((item.getBadgeTitle() != null && !Intrinsics.areEqual(item.getBadgeTitle(),"") )) {
                View view=result.badge;
                view.setVisibility(View.VISIBLE);
                result.badge.setText(item.getBadgeTitle());
            }
            if ((( item.getBadgeBgColor() != null && !Intrinsics.areEqual(item.getBadgeBgColor(),"" )))) {
                // Color.parseColor throws IllegalArgumentException on text it cannot read, such as
                // "red1"; the catch then prints it and no click listener is set on the icon for
                // this bind.
                ColorStateList color=ColorStateList.valueOf(Color.parseColor(item.getBadgeBgColor()));
                // The icon gets a faint version of the badge colour
                result.icon.setBackgroundTintList(color.withAlpha(30));
                result.badge.setBackgroundTintList(color);
            }
            result.icon.setOnClickListener((view)->onMenuClick(adapter,item,view));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
