/*
 * ViewModel for the product detail screen that forwards each request to the product, cart or
 * voucher repository and returns the repository's result unchanged. The async methods take a
 * Kotlin Continuation and return Object, so Kotlin callers use them as suspend calls. Each call
 * gives back either the value or the coroutine suspension marker, and the caller later resumes
 * with an ApiResponse. It also holds the last loaded ProductDetailDto and a Boolean LiveData, and
 * reads the language and login state from AppPreferences.
 */
package com.dalletor.app.views.productdetail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalletor.app.MainApp;
import com.dalletor.app.models.CartItemsCountDto;
import com.dalletor.app.models.CreateCartItemDto;
import com.dalletor.app.models.ProductDetailDto;
import com.dalletor.app.models.ProductDetailReviewDto;
import com.dalletor.app.models.ProductDto;
import com.dalletor.app.models.TenantVoucherDto;
import com.dalletor.app.models.network.ApiResponse;
import com.dalletor.app.models.others.ProductSortOptions;
import com.dalletor.app.utils.AppPreferences;

import kotlin.coroutines.Continuation;

import java.util.List;

import app.repo.CartRepo;
import app.repo.ProductRepo;
import app.repo.VoucherRepo;

public final class ProductDetailViewModel extends ViewModel {
      private final MainApp mainApp;
      private final ProductRepo productRepository;
      private final AppPreferences preferences;
      private final CartRepo cartRepository;
      private final VoucherRepo voucherRepository;
      /**
       * Changes only through setProductDetail; null until the screen stores a loaded detail.
       */
      private ProductDetailDto productDetail;
      /**
       * Created empty here and exposed as mutable, so every observer and writer shares this one
       * instance.
       */
      private final MutableLiveData<Boolean> resultLiveData;
      /**
       * Holds the same instance as mainApp; getApplication returns it.
       */
      private final MainApp application;


      public ProductDetailViewModel(MainApp mainApp, ProductRepo productRepo, AppPreferences prefs, CartRepo cartRepo, VoucherRepo voucherRepo) {
          this.mainApp = mainApp;
          this.productRepository = productRepo;
          this.preferences = prefs;
          this.cartRepository = cartRepo;
          this.voucherRepository = voucherRepo;
          this.resultLiveData = new MutableLiveData<Boolean>();
          this.application = mainApp;
      }

        public MainApp getApplication() {
            return application;
        }

      public String getLanguage() {
          return this.preferences.getLanguage();
      }

      public Object getCartItemsCount(Continuation<? super ApiResponse<CartItemsCountDto>> $completion) {
          return this.cartRepository.getCartItemsCount($completion);
      }

      public void setProductDetail(ProductDetailDto value) {
          this.productDetail = value;
      }

        public ProductDetailDto getProductDetail() {
            return productDetail;
        }

        public Object loadProductDetail(String productCode, String session, Continuation<? super ApiResponse<ProductDetailDto>> $completion) {
          // productCode is sent as the slug, together with the session string.
          return this.productRepository.getProductBySlug(productCode, session, $completion);
      }

      public Object loadReviews(String productCode, Continuation<? super ApiResponse<List<ProductDetailReviewDto>>> $completion) {
          return this.productRepository.getProductReviewsList(productCode, $completion);
      }

      public Object addToRecentlyViewed(String productCode, Continuation<? super ApiResponse<Boolean>> $completion) {
          return this.productRepository.addViewedProduct(productCode, $completion);
      }

      public Object trackView(String productCode, Continuation<? super ApiResponse<Boolean>> $completion) {
          return this.productRepository.postTrackProduct(productCode, $completion);
      }

      /**
       * Default-argument entry point. Bit 2 of mask means sort was left out and becomes null, and
       * bit 4 means perPage was left out and becomes 20. Bit 1 is not tested, so category is
       * always passed through. Example: mask 6 ends in fetchProducts(category, null, 20,
       * continuation).
       */
      public static Object fetchProducts$default(ProductDetailViewModel productDetailViewModel, String category, List list, int perPage, Continuation continuation, int mask, Object marker) {
          if ((mask & 2) != 0) {
              list = null;
          }
          if ((mask & 4) != 0) {
              perPage = 20;
          }
          return productDetailViewModel.fetchProducts(category, list, perPage, continuation);
      }

      /**
       * The related products of the product slug in category; sort carries the tenant slugs.
       */
      public Object fetchProducts(String category, List<String> sort, int perPage, Continuation<? super ApiResponse<List<ProductDto>>> $completion) {
          // Category and perPage come first, the sort order is fixed to NewArrival's code, and the
          // list named sort goes in the tenth position; the other optional arguments are 0 or
          // null.
          return this.productRepository.getProductsRelatedList(category, perPage, 0, null, null, null, null, ProductSortOptions.NewArrival.getCode(), null, sort, null, $completion);
      }

      public Object getTenantVouchers(String tenantId, Continuation<? super ApiResponse<List<TenantVoucherDto>>> $completion) {
          return this.voucherRepository.getTenantVouchersList(tenantId, $completion);
      }

      public Object addFavorite(String productId, Continuation<? super ApiResponse<Boolean>> $completion) {
          return this.productRepository.updateProductFavorite(productId, $completion);
      }

      public Object removeFavorite(String productId, Continuation<? super ApiResponse<Boolean>> $completion) {
          return this.productRepository.removeProductFavorite(productId, $completion);
      }

      /**
       * Quantity and productCode are set here; no tenant voucher is attached.
       */
      public Object addToCart(String productCode, int quantity, Continuation<? super ApiResponse<Boolean>> $completion) {
          // Quantity is not checked here, so zero or negative values reach the repository as
          // given.
          return this.cartRepository.createCartItem(new CreateCartItemDto(quantity, productCode, null, false), $completion);
      }

      public Object setRemindMe(String voucherCodeStr, Continuation<? super ApiResponse<Boolean>> $completion) {
          return this.productRepository.addProductToRemindMe(voucherCodeStr, $completion);
      }

      public MutableLiveData<Boolean> getResultLiveData() {
          return this.resultLiveData;
      }

      public boolean isLoggedIn() {
          // Counts as logged in whenever any user object is stored in preferences.
          return this.preferences.getUser() != null;
      }
  }
