package com.dalletor.app.views.productdetail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.e0_2;

import com.dalletor.app.MainApp;
import com.dalletor.app.models.CartItemsCountDto;
import com.dalletor.app.models.CreateCartItemDto;
import com.dalletor.app.models.ProductDetailDto;
import com.dalletor.app.models.ProductDetailReviewDto;
import com.dalletor.app.models.ProductDto;
import com.dalletor.app.models.TenantVoucherDto;
import com.dalletor.app.models.network.ApiResponse;
import com.dalletor.app.utils.AppPreferences;

import hd.d_2;

import java.util.List;

import app.repo.CartRepo;
import app.repo.ProductRepo;
import app.repo.VoucherRepo;

/**
 * Thin layer between the product detail screen and its repositories; each suspend-style method
 * returns whatever the repository call returns, passing the continuation straight through.
 */
public final class ProductDetailViewModel extends ViewModel {
      private final MainApp mainApp;
      private final ProductRepo productRepository;
      private final AppPreferences preferences;
      private final CartRepo cartRepository;
      private final VoucherRepo voucherRepository;
      private ProductDetailDto productDetail;
      private final e0_2<Boolean> resultLiveData;
      private final MainApp application;


      public ProductDetailViewModel(MainApp mainApp, ProductRepo productRepo, AppPreferences prefs, CartRepo cartRepo, VoucherRepo voucherRepo) {
          this.mainApp = mainApp;
          this.productRepository = productRepo;
          this.preferences = prefs;
          this.cartRepository = cartRepo;
          this.voucherRepository = voucherRepo;
          this.resultLiveData = new e0_2<Boolean>();
          this.application = mainApp;
      }

        public MainApp getApplication() {
            return application;
        }

      public String getAccessToken() {
          return this.preferences.getAccessToken();
      }

      /**
       * Returns an Object because the last parameter is a continuation: the result is either the
       * response or a suspension marker from the repository.
       */
      public Object getCartItemsCount(d_2<? super ApiResponse<CartItemsCountDto>> $completion) {
          return this.cartRepository.getCartItemsCount($completion);
      }

      public void setProductDetail(ProductDetailDto value) {
          this.productDetail = value;
      }

        public ProductDetailDto getProductDetail() {
            return productDetail;
        }

        public Object loadProductDetail(String productCode, String session, d_2<? super ApiResponse<ProductDetailDto>> $completion) {
          return this.productRepository.getProductDetail(productCode, session, $completion);
      }

      public Object loadReviews(String productCode, d_2<? super ApiResponse<List<ProductDetailReviewDto>>> $completion) {
          return this.productRepository.getReviews(productCode, $completion);
      }

      public Object addToRecentlyViewed(String productCode, d_2<? super ApiResponse<Boolean>> $completion) {
          return this.productRepository.addToRecentlyViewed(productCode, $completion);
      }

      public Object removeFromRecentlyViewed(String productCode, d_2<? super ApiResponse<Boolean>> $completion) {
          return this.productRepository.removeFromRecentlyViewed(productCode, $completion);
      }

      /**
       * Default-argument bridge: bit 2 of mask drops the sort list to null and bit 4 sets perPage
       * to 20; bit 1 (category) has no default here, so category is always passed as given.
       */
      public static Object fetchProducts$default(ProductDetailViewModel productDetailViewModel, String category, List list, int perPage, d_2 continuation, int mask, Object marker) {
          if ((mask & 2) != 0) {
              list = null;
          }
          if ((mask & 4) != 0) {
              perPage = 20;
          }
          return productDetailViewModel.fetchProducts(category, list, perPage, continuation);
      }

      /**
       * Mask 1532 selects defaults for the unset repository arguments; only category, perPage,
       * page 0 and sort are supplied explicitly.
       */
      public Object fetchProducts(String category, List<String> sort, int perPage, d_2<? super ApiResponse<List<ProductDto>>> $completion) {
          return ProductRepo.getProducts$default(this.productRepository, category, perPage, 0, null, null, null, null, null, null, sort, null, $completion, 1532, null);
      }

      public Object getTenantVouchers(String tenantId, d_2<? super ApiResponse<List<TenantVoucherDto>>> $completion) {
          return this.voucherRepository.getTenantVouchersList(tenantId, $completion);
      }

      public Object addFavorite(String productId, d_2<? super ApiResponse<Boolean>> $completion) {
          return this.productRepository.addFavorite(productId, $completion);
      }

      public Object removeFavorite(String productId, d_2<? super ApiResponse<Boolean>> $completion) {
          return this.productRepository.removeFavorite(productId, $completion);
      }

      /**
       * Quantity and productCode are set here; the mask 12 leaves the third and fourth constructor
       * arguments to their defaults rather than the null and false passed.
       */
      public Object addToCart(String productCode, int quantity, d_2<? super ApiResponse<Boolean>> $completion) {
          return this.cartRepository.createCartItem(new CreateCartItemDto(quantity, productCode, null, false, 12, null), $completion);
      }

      public Object applyVoucher(String voucherCodeStr, d_2<? super ApiResponse<Boolean>> $completion) {
          return this.productRepository.applyVoucher(voucherCodeStr, $completion);
      }

      public e0_2<Boolean> getResultLiveData() {
          return this.resultLiveData;
      }

      /**
       * Login state is inferred only from a stored user; the access token is not checked here.
       */
      public boolean isLoggedIn() {
          return this.preferences.getUser() != null;
      }
  }
