package com.dalletor.app.views.category;

import androidx.lifecycle.ViewModel;

import com.dalletor.app.models.ProductCategoryDto;

import hd.d_2;

import java.util.ArrayList;
import java.util.List;

import pd.m_2;

import app.repo.ProductRepo;

/**
 * Keeps the category list and current selection for the category screen.
 */
public final class CategoryViewModel extends ViewModel {
    private final ProductRepo productRepository;
    private List<ProductCategoryDto> categories;
    private ProductCategoryDto selectedCategory;

    public CategoryViewModel(ProductRepo productRepo) {
        super();
        m_2.g(productRepo, "productRepo");
        this.productRepository = productRepo;
        // Starts as an empty list, so getCategories never returns null before any data is set.
        this.categories = new ArrayList<>();
    }

    public final List<ProductCategoryDto> getCategories() {
        return this.categories;
    }

    /**
     * Suspending call; the 2 mask leaves the repository's second parameter at its default value.
     */
    public final Object fetchCategories(Integer id, d_2<? super List<ProductCategoryDto>> continuation) {
        return ProductRepo.getCategories$default(this.productRepository, id, null, continuation, 2, null);
    }

    public final ProductCategoryDto getSelectedCategory() {
        return this.selectedCategory;
    }

    public final void setCategories(List<ProductCategoryDto> list) {
        // Rejects a null list, which keeps categories non-null.
        m_2.g(list, "<set-?>");
        this.categories = list;
    }

    public final void setSelectedCategory(ProductCategoryDto productCategoryDto) {
        this.selectedCategory = productCategoryDto;
    }
}
