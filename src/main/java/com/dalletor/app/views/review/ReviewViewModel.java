/*
 * ViewModel that keeps the product detail being shown and fetches that product's reviews through
 * ProductRepo.
 */
package com.dalletor.app.views.review;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dalletor.app.models.ProductDetailDto;
import com.dalletor.app.models.ProductDetailReviewDto;

import androidx.paging.PagingData;

import java.util.Map;

import kotlin.Triple;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.repo.ProductRepo;

public final class ReviewViewModel extends ViewModel {
   private final ProductRepo productRepository;
   /**
    * Plain holder with no logic; it stays null until setProductDetail is called and lives as long
    * as this ViewModel.
    */
   private ProductDetailDto productDetail;

   public ReviewViewModel(ProductRepo productRepo) {
      super();
      this.productRepository = productRepo;
   }

   public final ProductDetailDto getProductDetail() {
      return this.productDetail;
   }

   public final void setProductDetail(ProductDetailDto productDetail) {
      this.productDetail = productDetail;
   }

   /**
    * Coroutine-style call: the Continuation goes straight to the repository, so the result is
    * either its Triple of a paged review flow and two LiveData values, or the suspension marker.
    */
   public final Object fetchReviews(String productId, Continuation<? super Triple<? extends Flow<PagingData<ProductDetailReviewDto>>, ? extends MutableLiveData<Integer>, ? extends MutableLiveData<Map<String, String>>>> $completion) {
      return this.productRepository.getProductReviewsPaging(productId, $completion);
   }
}
