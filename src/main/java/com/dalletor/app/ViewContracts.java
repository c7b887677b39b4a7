/*
 * Gathers sixty injection interfaces with Hilt's FragmentComponent, the fragment view model
 * factory entry point and GeneratedComponent in one abstract type. The sixty come from the views
 * packages and from dialog, floor, news, onboarding, order, sheets and voucher. The type adds no
 * members, so each concrete subclass must implement every abstract method of all these interfaces.
 * A component of such a subclass can then be cast to any one of them, in the same way
 * HiltActivityBase casts its component to MainActivityInjector.
 */
package com.dalletor.app;

import com.dalletor.app.views.address.AddressFragmentInjector;
import com.dalletor.app.views.address.ShippingAddressFragmentInjector;
import com.dalletor.app.views.address.PickAddressFragmentInjector;
import com.dalletor.app.views.branddetail.home.BrandHomeFragmentInjector;
import com.dalletor.app.views.branddetail.info.BrandInfoInjector;
import com.dalletor.app.views.branddetail.product.BrandProductInjector;
import com.dalletor.app.views.brands.BrandsFragmentInjector;
import com.dalletor.app.views.cart.CartFragmentInjector;
import com.dalletor.app.views.category.CategoryFragmentInjector;
import com.dalletor.app.views.checkout.CheckingFragmentInjector;
import com.dalletor.app.views.checkout.CheckoutFragmentInjector;
import com.dalletor.app.views.checkout.ConfirmFragmentInjector;
import com.dalletor.app.views.choosemall.ChooseMallFragmentInjector;
import com.dalletor.app.views.counterInfo.CounterInfoFragmentInjector;
import com.dalletor.app.views.discount.DiscountFragmentInjector;
import com.dalletor.app.views.discount.search.SearchFragmentInjector;
import com.dalletor.app.views.floormap.FloorMapFragmentInjector;
import com.dalletor.app.views.floormap.search.FloorMapSearchFragmentInjector;
import com.dalletor.app.views.gallery.GalleryFragmentInjector;
import com.dalletor.app.views.globalsearch.DetailGlobalSearchFragmentInjector;
import com.dalletor.app.views.globalsearch.GlobalSearchFragmentInjector;
import com.dalletor.app.views.home.HomeFragmentInjector;
import com.dalletor.app.views.language.LanguageFragmentInjector;
import com.dalletor.app.views.login.LoginFragmentInjector;
import com.dalletor.app.views.login.OtpFragmentInjector;
import com.dalletor.app.views.login.RegisterFragmentInjector;
import com.dalletor.app.views.mallservices.MallServicesEntryPoint;
import com.dalletor.app.views.myreview.MyReviewEntryPoint;
import com.dalletor.app.views.myvoucher.MyVoucherFragmentEntryPoint;
import com.dalletor.app.views.notification.NotificationFragmentInjector;
import com.dalletor.app.views.orderDetail.OrderDetailFragmentInjector;
import com.dalletor.app.views.orderList.OrderListFragmentInjector;
import com.dalletor.app.views.productdetail.ProductDetailFragmentInjector;
import com.dalletor.app.views.productlist.ProductListFragmentInjector;
import com.dalletor.app.views.profile.ProfileFragmentInjector;
import com.dalletor.app.views.profileDetail.ProfileDetailFragmentInjector;
import com.dalletor.app.views.promotion.PromotionFragmentComponent;
import com.dalletor.app.views.promotiondetail.PromotionDetailFragmentComponent;
import com.dalletor.app.views.ratingDetail.RatingDetailFragmentComponent;
import com.dalletor.app.views.review.ReviewFragmentInjector;
import com.dalletor.app.views.server.ServerUrlFragmentInjector;
import com.dalletor.app.views.setting.ProfileSettingFragmentInjector;
import com.dalletor.app.views.shopnow.ShopNowFragmentInjector;
import com.dalletor.app.views.successScreen.CancelOrderSuccessInjector;
import com.dalletor.app.views.tenantglobal.TenantGlobalFragmentInjector;
import com.dalletor.app.views.toReview.ToReviewFragmentInjector;
import com.dalletor.app.views.tracking.TrackingFragmentInjector;
import com.dalletor.app.views.webpage.WebPageFragmentInjector;
import com.dalletor.app.views.wishlist.WishlistFragmentInjector;

import dialog.DialogFragmentInjector;

import floor.FloorDetailFragmentInjector;

import news.NewsFragmentInjector;

import onboarding.OnboardingFragmentInjector;

import order.OrderFragmentInjector;

import sheets.BottomSheetInjector;
import sheets.DialogSheetInjector;
import sheets.FilterSheetInjector;
import sheets.OptionSheetInjector;
import sheets.SelectSheetInjector;

import voucher.VoucherDetailFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Listing an interface here guarantees that every concrete subclass implements it, so casting the
 * component to that interface cannot fail. The order of the list has no effect, but two listed
 * interfaces that declare the same method with incompatible return types would stop this class
 * from compiling.
 */
public abstract class ViewContracts implements
    BottomSheetInjector,
    DialogSheetInjector,
    FilterSheetInjector,
    OptionSheetInjector,
    SelectSheetInjector,
    AddressFragmentInjector,
    PickAddressFragmentInjector,
    ShippingAddressFragmentInjector,
    BrandHomeFragmentInjector,
    BrandInfoInjector,
    BrandProductInjector,
    BrandsFragmentInjector,
    CartFragmentInjector,
    CategoryFragmentInjector,
    CheckingFragmentInjector,
    ConfirmFragmentInjector,
    CheckoutFragmentInjector,
    ChooseMallFragmentInjector,
    CounterInfoFragmentInjector,
    DialogFragmentInjector,
    DiscountFragmentInjector,
    SearchFragmentInjector,
    FloorMapFragmentInjector,
    FloorDetailFragmentInjector,
    FloorMapSearchFragmentInjector,
    GalleryFragmentInjector,
    DetailGlobalSearchFragmentInjector,
    GlobalSearchFragmentInjector,
    HomeFragmentInjector,
    LanguageFragmentInjector,
    LoginFragmentInjector,
    OtpFragmentInjector,
    RegisterFragmentInjector,
    MallServicesEntryPoint,
    MyReviewEntryPoint,
    MyVoucherFragmentEntryPoint,
    VoucherDetailFragmentInjector,
    NewsFragmentInjector,
    NotificationFragmentInjector,
    OnboardingFragmentInjector,
    OrderFragmentInjector,
    OrderDetailFragmentInjector,
    OrderListFragmentInjector,
    ProductDetailFragmentInjector,
    ProductListFragmentInjector,
    ProfileFragmentInjector,
    ProfileDetailFragmentInjector,
    PromotionFragmentComponent,
    PromotionDetailFragmentComponent,
    RatingDetailFragmentComponent,
    ReviewFragmentInjector,
    ServerUrlFragmentInjector,
    ProfileSettingFragmentInjector,
    ShopNowFragmentInjector,
    CancelOrderSuccessInjector,
    TenantGlobalFragmentInjector,
    ToReviewFragmentInjector,
    TrackingFragmentInjector,
    WebPageFragmentInjector,
    WishlistFragmentInjector,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent {
}
