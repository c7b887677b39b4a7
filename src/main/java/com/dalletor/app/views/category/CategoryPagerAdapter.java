/*
 * Feeds a ViewPager2 with one SubCategoryFragment per top-level category. setCategories replaces
 * the category list and builds a matching fragment list, giving each fragment that category's
 * children and the shared selection callback. createFragment then returns the prebuilt fragment by
 * position. Item ids are category hash codes, and containsItem matches against them to tell the
 * pager which pages still exist.
 */
package com.dalletor.app.views.category;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalletor.app.models.ProductCategoryDto;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import subcategory.SubCategoryFragment;

public final class CategoryPagerAdapter
extends FragmentStateAdapter {
    private final Function1<ProductCategoryDto, Unit> action;
    private final List<ProductCategoryDto> categories;
    /**
     * Kept index-aligned with categories, because both lists are rebuilt together in
     * setCategories.
     */
    private List<Fragment> fragments;

    public CategoryPagerAdapter(FragmentActivity fa, Function1<? super ProductCategoryDto, Unit> function1) {
        super(fa);
        Intrinsics.checkNotNullParameter(fa, "fa");
        Intrinsics.checkNotNullParameter(function1, "action");
        this.action = (Function1<ProductCategoryDto, Unit>) function1;
        this.categories = new ArrayList<>();
        this.fragments = new ArrayList<>();
    }

    @Override
    public boolean containsItem(long itemId) {
        Iterator<ProductCategoryDto> iterator = this.categories.iterator();
        ProductCategoryDto found = null;
        while (iterator.hasNext()) {
            ProductCategoryDto category = iterator.next();
            // The int hash is widened to long. So id -5L matches only a current category whose
            // hashCode is -5, and no match reports the page as gone.
            if ((long) category.hashCode() == itemId) {
                found = category;
                break;
            }
        }
        return found != null;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the fragment built in setCategories rather than a new one. Position must be
        // below getItemCount.
        return this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public long getItemId(int position) {
        return this.categories.get(position).hashCode();
    }

    public final void setCategories(List<ProductCategoryDto> list) {
        Intrinsics.checkNotNullParameter(list, "categories");
        this.categories.clear();
        this.categories.addAll(list);
        this.fragments.clear();
        List<Fragment> fragmentList = this.fragments;
        Collection<Fragment> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ProductCategoryDto productCategoryDto : list) {
            SubCategoryFragment.Companion companion = SubCategoryFragment.Companion;
            List<ProductCategoryDto> children = productCategoryDto.getChildren();
            // A category with null children still gets a page, built with an empty child list.
            if (children == null) {
                children = CollectionsKt.emptyList();
            }
            collection.add(companion.newInstance(children, this.action));
        }
        fragmentList.addAll(collection);
    }
}
