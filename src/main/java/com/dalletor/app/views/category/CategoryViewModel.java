/*
 * Holds the category screen's state, the loaded category list and the selected category, and
 * delegates category fetching to ProductRepo.
 */
package com.dalletor.app.views.category;

import androidx.lifecycle.ViewModel;

import com.dalletor.app.models.ProductCategoryDto;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.repo.ProductRepo;

public final class CategoryViewModel extends ViewModel {
    private final ProductRepo productRepository;
    /**
     * Starts as an empty list, not null. setCategories swaps in the caller's list reference as is.
     */
    private List<ProductCategoryDto> categories;
    /**
     * Null until setSelectedCategory is called. Passing null clears it again.
     */
    private ProductCategoryDto selectedCategory;

    public CategoryViewModel(ProductRepo productRepo) {
        super();
        Intrinsics.checkNotNullParameter(productRepo, "productRepo");
        this.productRepository = productRepo;
        this.categories = new ArrayList<>();
    }

    public final List<ProductCategoryDto> getCategories() {
        return this.categories;
    }

    /**
     * Suspending call; id is sent as the descendants depth and no tenant filter is given.
     */
    public final Object fetchCategories(Integer id, Continuation<? super List<ProductCategoryDto>> continuation) {
        // Returns the repository's result unchanged: either the list or the coroutine suspension
        // marker, with the continuation passed straight through.
        return this.productRepository.getProductCategories(id, null, continuation);
    }

    public final ProductCategoryDto getSelectedCategory() {
        return this.selectedCategory;
    }

    public final void setCategories(List<ProductCategoryDto> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.categories = list;
    }

    public final void setSelectedCategory(ProductCategoryDto productCategoryDto) {
        this.selectedCategory = productCategoryDto;
    }
}
