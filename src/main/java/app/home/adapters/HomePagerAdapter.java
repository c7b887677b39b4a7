/*
 * Pages a flat menu list for a ViewPager2: setItems splits the list into pages of eight and builds
 * one fragment per page up front, and createFragment hands back the prebuilt fragment. Item ids
 * are the hash codes of the menu entries, and containsItem scans the list for a matching hash.
 */
package app.home.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalletor.app.models.MenuDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import menu.MenuPageFragment;

public final class HomePagerAdapter extends FragmentStateAdapter {
    
    private final Function1<? super MenuDto, Unit> action;
    
    private Integer pageCount;
    
    private final List<MenuDto> items;
    
    private List<Fragment> fragments;
    
    public HomePagerAdapter(FragmentActivity fa, Function1<? super MenuDto, Unit> action) {
        super(fa);
        this.action=action;
        this.items=new ArrayList<>();
        this.fragments=new ArrayList<>();
    }
    
    @Override
    public boolean containsItem(long itemId) {
        boolean result;
        Iterator<MenuDto> iterator = this.items.iterator();
        do {
            if (!iterator.hasNext()) {
                return false;
            }
            MenuDto item = iterator.next();
            result = item.hashCode() == itemId;
        } while (!result);
        return true;
    }
    
    @Override
    public Fragment createFragment(int position) {
        return this.fragments.get(position);
    }
    
    @Override
    public int getItemCount() {
        Integer num = this.pageCount;
        // The page count from setItems takes precedence; before the first call it is null, so the
        // count falls back to the item count, which is zero for an empty list.
        return num != null ? num.intValue() : this.items.size();
    }
    
    @Override
    public long getItemId(int position) {
        MenuDto item = this.items.get(position);
        return item.hashCode();
    }
    
    public final void setItems(List<MenuDto> items, int pageCount) {
        this.items.clear();
        this.fragments.clear();
        this.items.addAll(items);
        this.pageCount=pageCount;
        // Each page shows the next eight menu items.
        for (int page=0; page < pageCount; page++) {
            // With 20 items and a pageCount of 3, the pages get items 0-7, 8-15 and 16-19; a page
            // past the end of the list gets an empty list.
            List<MenuDto> pageItems=CollectionsKt.take(CollectionsKt.drop(this.items, page * 8), 8);
            this.fragments.add(MenuPageFragment.Companion.newInstance(pageItems,this.action));
        }
    }
}
