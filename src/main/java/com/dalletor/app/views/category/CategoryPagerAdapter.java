package com.dalletor.app.views.category;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalletor.app.models.ProductCategoryDto;

import dd.z_2;

import ed.q_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import od.l_2;

import pd.m_2;

import subcategory.SubCategoryFragment;

/**
 * Pages one SubCategoryFragment per top-level category and keys each page by the category's
 * hashCode.
 */
public final class CategoryPagerAdapter
extends FragmentStateAdapter {
    private final l_2<ProductCategoryDto, z_2> action;
    private final List<ProductCategoryDto> categories;
    private List<Fragment> fragments;

    public CategoryPagerAdapter(FragmentActivity fa, l_2<? super ProductCategoryDto, z_2> function1) {
        m_2.g(fa, "fa");
        m_2.g(function1, "action");
        super(fa);
        this.action = (l_2<ProductCategoryDto, z_2>) function1;
        this.categories = new ArrayList<>();
        this.fragments = new ArrayList<>();
    }

    @Override
    public boolean containsItem(long itemId) {
        Iterator<ProductCategoryDto> iterator = this.categories.iterator();
        ProductCategoryDto found = null;
        while (iterator.hasNext()) {
            ProductCategoryDto category = iterator.next();
            if ((long) category.hashCode() == itemId) {
                found = category;
                break;
            }
        }
        return found != null;
    }

    @Override
    public Fragment createFragment(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public long getItemId(int position) {
        // The int hashCode is widened to long, so ids match the check in containsItem.
        return this.categories.get(position).hashCode();
    }

    /**
     * Replaces both lists together, keeping one fragment per category at the same index.
     */
    public final void setCategories(List<ProductCategoryDto> list) {
        m_2.g(list, "categories");
        this.categories.clear();
        this.categories.addAll(list);
        this.fragments.clear();
        List<Fragment> fragmentList = this.fragments;
        // Sized to the incoming list, with 10 used when the size is unknown.
        Collection<Fragment> collection = new ArrayList<>(q_2.u(list, 10));
        for (ProductCategoryDto productCategoryDto : list) {
            SubCategoryFragment.Companion companion = SubCategoryFragment.Companion;
            List<ProductCategoryDto> children = productCategoryDto.getChildren();
            // A category with null children still gets a page, which shows an empty list.
            if (children == null) {
                children = q_2.j();
            }
            collection.add(companion.newInstance(children, this.action));
        }
        fragmentList.addAll(collection);
    }
}
