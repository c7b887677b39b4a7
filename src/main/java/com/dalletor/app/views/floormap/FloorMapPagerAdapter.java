/*
 * Feeds a ViewPager2 with one FloorDetailFragment per floor map. replaceFloors swaps in a new
 * floor list and builds a matching fragment list, so fragment i always shows floor i. Page ids are
 * the floors' hash codes, and containsItem searches the current floors for such an id. This lets
 * FragmentStateAdapter tell which pages still exist after a replacement.
 */
package com.dalletor.app.views.floormap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalletor.app.models.FloorMapDto;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import floor.FloorDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FloorMapPagerAdapter extends FragmentStateAdapter {
    private final Function1<FloorMapDto, Unit> onFloorClick;
    private final List<FloorMapDto> floorMaps;
    /**
     * Parallel to floorMaps: same size and order, and rebuilt together with it in replaceFloors.
     */
    private List<Fragment> fragments;

    public FloorMapPagerAdapter(FragmentActivity fa,  Function1<? super FloorMapDto, Unit> action) {
        super(fa);
        Intrinsics.checkNotNullParameter(fa, "fa");
        Intrinsics.checkNotNullParameter(action, "action");
        this.onFloorClick = (Function1<FloorMapDto, Unit>) action;
        this.floorMaps = new ArrayList<>();
        this.fragments = new ArrayList<>();
    }

    @Override
    public boolean containsItem(long itemId) {

        // Item ids are the hash codes of the floor maps.
        Iterator<FloorMapDto> iterator = this.floorMaps.iterator();
        FloorMapDto element;

        // Linear scan that stops at the first floor with a matching id; an empty list leaves
        // element null, so the result is false.
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }

            element = iterator.next();
            // The int hash code is widened to long, so a floor hashing to -7 matches id -7L, just
            // as getItemId produced it.
            if (element.hashCode() == itemId) {
                break;
            }
        } while (true);

        return element != null;
    }

    @Override
    public Fragment createFragment(int position) {

        // Returns the instance built in replaceFloors rather than a new one; position must be
        // below the fragment list's size.
        return  fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return  floorMaps.size();
    }

    @Override
    public long getItemId(int position) {
        return  floorMaps.get(position).hashCode();
    }

    public final void replaceFloors(List<FloorMapDto> floors) {

        Intrinsics.checkNotNullParameter(floors, "floors");


        this.floorMaps.clear();
        this.floorMaps.addAll(floors);


        this.fragments.clear();
        List<Fragment> target = this.fragments;

        // The initial capacity is the size of floors, because it is a collection; the 10 applies
        // only to iterables that are not collections.
        Collection created = new ArrayList(CollectionsKt.collectionSizeOrDefault(floors, 10));

        for (Object item : floors) {
            FloorMapDto floor = (FloorMapDto) item;
            // Every page fragment shares the one callback given to the constructor.
            created.add(FloorDetailFragment.Companion.newInstance(floor, this.onFloorClick));
        }

        List fragmentList = (List) created;
        target.addAll((Collection) fragmentList);
    }
}
