/*
 * Holds ProductRepo and hands out its paged stream of ProductReviewDto items, with no state
 * besides the repository.
 */
package com.dalletor.app.views.myreview;

import androidx.lifecycle.ViewModel;

import com.dalletor.app.models.ProductReviewDto;

import androidx.paging.PagingData;

import kotlinx.coroutines.flow.Flow;

import app.repo.ProductRepo;

public final class MyReviewViewModel extends ViewModel {
    private final ProductRepo productRepository;

    public MyReviewViewModel(ProductRepo productRepo) {
        super();
        this.productRepository = productRepo;
    }

    /**
     * Delegates straight to getReviewedProducts on every call.
     */
    public final Flow<PagingData<ProductReviewDto>> getProductReviews() {
        return this.productRepository.getReviewedProducts();
    }
}
