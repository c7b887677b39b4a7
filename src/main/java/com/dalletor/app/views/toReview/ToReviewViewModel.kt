package com.dalletor.app.views.toReview

import androidx.lifecycle.ViewModel
import app.repo.ProductRepo

/**
 * The products the user bought and has not reviewed yet, paged.
 */
class ToReviewViewModel(private val productRepo: ProductRepo) : ViewModel() {

    /**
     * Not cached here; the fragment collects it again each time its view is created.
     */
    fun getProductsToReview() = productRepo.getToReviewProduct()
}
