/*
 * ProductCategoryDto-free injection entry point: HiltDiscountFragment casts its component to this
 * type and calls it once to fill DiscountFragment's dependencies.
 */
package com.dalletor.app.views.discount;

public interface DiscountFragmentInjector {
    void injectFragment(DiscountFragment discountFragment);
}
