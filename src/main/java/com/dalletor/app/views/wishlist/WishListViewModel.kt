/*
 * Hands the fragment productRepo's paging flow of wishlist products unchanged.
 */
package com.dalletor.app.views.wishlist

import androidx.lifecycle.ViewModel
import app.repo.ProductRepo

/**
 * The signed-in user's wishlist, paged.
 */
class WishListViewModel(private val productRepo: ProductRepo) : ViewModel() {

    fun getWishList() = productRepo.getWishListPaging()
}
