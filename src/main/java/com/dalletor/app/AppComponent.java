/*
 * Builds the app's dependency graph and injects objects from it into the application, activities,
 * fragments, view models and a push service. AppComponent.builder() yields the root
 * AppComponentImpl, which owns two modules and the provide methods for preferences, the HTTP
 * stack, the APIs and the repositories. Child components form a chain: the root creates
 * retained-activity components, which create activity components, which create fragment components
 * and the view model factory. Each child keeps references to its ancestors and asks the root for
 * its dependencies at the moment of use; only the retained lifecycle is stored. Every builder must
 * receive its seed value before build(), or build() throws.
 */
package com.dalletor.app;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.api.AeonApi;
import app.api.ProductApi;
import app.api.CartApi;
import app.api.TenantApi;
import app.api.VoucherApi;
import app.notification.orders.NotificationOrdersFragment;
import container.ContainerFragment;
import deleteaccount.DeleteAccountDialogMembersInjector;
import deleteaccount.DeleteAccountViewModelKeyProvider;
import emptystate.EmptyStateFragment;
import mallvoucher.MallVoucherTabs;
import news.NotificationNewsFragment;
import news.NotificationNewsFragmentMembersInjector;
import app.repo.AeonRepo;
import app.repo.ProductRepo;
import app.repo.CartRepo;
import app.repo.TenantRepo;
import app.repo.VoucherRepo;
import sheets.CartBottomSheet;
import sheets.CartBottomSheetMembersInjector;
import sheets.SettingsBottomSheet;
import sheets.SettingsBottomSheetMembersInjector;
import sheets.VoucherBottomSheet;
import sheets.VoucherBottomSheetMembersInjector;
import sheets.VoucherListBottomSheet;
import sheets.VoucherListBottomSheetMembersInjector;
import sheets.VoucherSelectBottomSheet;
import sheets.VoucherSelectBottomSheetMembersInjector;
import storevoucher.StoreVoucherTabs;

import com.dalletor.app.models.network.AuthInterceptor;
import com.dalletor.app.utils.ApiRepositoryFactory;
import com.dalletor.app.utils.ApiServiceFactory;
import com.dalletor.app.utils.AppPreferences;
import com.dalletor.app.utils.AppPreferencesFactory;
import com.dalletor.app.utils.AuthApiFactory;
import com.dalletor.app.utils.AuthRepositoryFactory;
import com.dalletor.app.utils.DaoFactory;
import com.dalletor.app.utils.DaoRepositoryFactory;
import com.dalletor.app.utils.NetworkModule;
import com.dalletor.app.utils.OkHttpClientFactory;
import com.dalletor.app.utils.ProvideAeonApiFactory;
import com.dalletor.app.utils.ProvideAeonRepositoryFactory;
import com.dalletor.app.utils.ProvideAuthInterceptorFactory;
import com.dalletor.app.utils.ProvideCartApiFactory;
import com.dalletor.app.utils.ProvideCartRepositoryFactory;
import com.dalletor.app.utils.ProvideMainAppFactory;
import com.dalletor.app.utils.ProvideMoshiFactory;
import com.dalletor.app.utils.PushService;
import com.dalletor.app.utils.PushServiceInjection;
import com.dalletor.app.utils.RetrofitFactory;
import com.dalletor.app.views.ShellActivity;
import com.dalletor.app.views.ShellActivityInjection;
import com.dalletor.app.views.address.AddressFragment;
import com.dalletor.app.views.address.AddressViewModel;
import com.dalletor.app.views.address.AddressViewModelKeyProvider;
import com.dalletor.app.views.address.PickAddressFragment;
import com.dalletor.app.views.address.PickAddressFragmentFieldInjector;
import com.dalletor.app.views.address.ShippingAddressFragment;
import com.dalletor.app.views.branddetail.BrandDetailActivity;
import com.dalletor.app.views.branddetail.BrandDetailViewModel;
import com.dalletor.app.views.branddetail.BrandDetailViewModelKeyProvider;
import com.dalletor.app.views.branddetail.home.BrandHomeFragment;
import com.dalletor.app.views.branddetail.info.BrandInfoFragment;
import com.dalletor.app.views.branddetail.product.BrandProductFragment;
import com.dalletor.app.views.brands.BrandsFragment;
import com.dalletor.app.views.brands.BrandsViewModel;
import com.dalletor.app.views.brands.BrandsViewModelKeyProvider;
import com.dalletor.app.views.cart.CartFragment;
import com.dalletor.app.views.cart.CartViewModel;
import com.dalletor.app.views.cart.CartViewModelKey;
import com.dalletor.app.views.category.CategoryFragment;
import com.dalletor.app.views.category.CategoryFragmentMembersInjector;
import com.dalletor.app.views.category.CategoryViewModel;
import com.dalletor.app.views.category.CategoryViewModelKey;
import com.dalletor.app.views.checkout.CheckoutCheckingFragment;
import com.dalletor.app.views.checkout.CheckoutConfirmFragment;
import com.dalletor.app.views.checkout.CheckoutFragment;
import com.dalletor.app.views.checkout.CheckoutFragmentMembersInjector;
import com.dalletor.app.views.checkout.CheckoutViewModel;
import com.dalletor.app.views.checkout.CheckoutViewModelKey;
import com.dalletor.app.views.choosemall.ChooseMallFragment;
import com.dalletor.app.views.choosemall.ChooseMallFragmentFieldInjector;
import com.dalletor.app.views.choosemall.ChooseMallViewModel;
import com.dalletor.app.views.choosemall.ChooseMallViewModelKeyModule;
import com.dalletor.app.views.counterInfo.CounterInfoFragment;
import com.dalletor.app.views.counterInfo.CounterInfoViewModel;
import com.dalletor.app.views.counterInfo.CounterInfoViewModelKeyModule;
import com.dalletor.app.views.delete_account.DeleteAccountDialog;
import com.dalletor.app.views.delete_account.DeleteAccountViewModel;
import com.dalletor.app.views.discount.DiscountFragment;
import com.dalletor.app.views.discount.DiscountViewModel;
import com.dalletor.app.views.discount.DiscountViewModelKeyProvider;
import com.dalletor.app.views.discount.search.SearchFragment;
import com.dalletor.app.views.floormap.FloorMapFragment;
import com.dalletor.app.views.floormap.FloorMapViewModel;
import com.dalletor.app.views.floormap.FloorMapViewModelKeyProvider;
import com.dalletor.app.views.floormap.search.FloorMapSearchFragment;
import com.dalletor.app.views.gallery.GalleryFragment;
import com.dalletor.app.views.gallery.GalleryViewModel;
import com.dalletor.app.views.gallery.GalleryViewModelKeyProvider;
import com.dalletor.app.views.globalsearch.DetailGlobalSearchFragment;
import com.dalletor.app.views.globalsearch.GlobalSearchFragment;
import com.dalletor.app.views.globalsearch.GlobalSearchViewModel;
import com.dalletor.app.views.globalsearch.GlobalSearchViewModelKeyProvider;
import com.dalletor.app.views.home.HomeFragment;
import com.dalletor.app.views.home.HomeViewModel;
import com.dalletor.app.views.home.HomeViewModelKeyProvider;
import com.dalletor.app.views.language.ChooseLanguageFragment;
import com.dalletor.app.views.language.ChooseLanguageFragmentMembersInjector;
import com.dalletor.app.views.login.LoginFragment;
import com.dalletor.app.views.login.LoginFragmentMembersInjector;
import com.dalletor.app.views.login.LoginPhoneFragment;
import com.dalletor.app.views.login.LoginPhoneFragmentMembersInjector;
import com.dalletor.app.views.login.LoginPhoneVerifyFragment;
import com.dalletor.app.views.login.LoginPhoneVerifyFragmentFieldInjector;
import com.dalletor.app.views.login.LoginViewModel;
import com.dalletor.app.views.login.LoginViewModelKeyProvider;
import com.dalletor.app.views.mallservices.MallServicesFragment;
import com.dalletor.app.views.mallservices.MallServicesInjectHelper;
import com.dalletor.app.views.mallservices.MallServicesViewModel;
import com.dalletor.app.views.mallservices.MallServicesViewModelKeyProvider;
import com.dalletor.app.views.myreview.MyReviewFragment;
import com.dalletor.app.views.myreview.MyReviewViewModel;
import com.dalletor.app.views.myreview.MyReviewViewModelKeyProvider;
import com.dalletor.app.views.myvoucher.MyVoucherFragment;
import com.dalletor.app.views.myvoucher.MyVoucherViewModel;
import com.dalletor.app.views.myvoucher.MyVoucherViewModelKeyProvider;
import com.dalletor.app.views.notification.NotificationFragment;
import com.dalletor.app.views.notification.NotificationViewModel;
import com.dalletor.app.views.notification.NotificationViewModelKeyProvider;
import com.dalletor.app.views.orderDetail.OrderDetailFragment;
import com.dalletor.app.views.orderDetail.OrderDetailViewModel;
import com.dalletor.app.views.orderDetail.OrderDetailViewModelKeyProvider;
import com.dalletor.app.views.orderList.OrderListFragment;
import com.dalletor.app.views.orderList.OrderListViewModel;
import com.dalletor.app.views.orderList.OrderListViewModelKeyProvider;
import com.dalletor.app.views.productdetail.ProductDetailFragment;
import com.dalletor.app.views.productdetail.ProductDetailViewModel;
import com.dalletor.app.views.productdetail.ProductDetailViewModelKeyProvider;
import com.dalletor.app.views.productlist.ProductListFragment;
import com.dalletor.app.views.productlist.ProductListViewModel;
import com.dalletor.app.views.productlist.ProductListViewModelKeyProvider;
import com.dalletor.app.views.profile.ProfileFragment;
import com.dalletor.app.views.profile.ProfileFragmentMembersInjector;
import com.dalletor.app.views.profile.ProfileViewModel;
import com.dalletor.app.views.profile.ProfileViewModelKeyProvider;
import com.dalletor.app.views.profileDetail.ProfileDetailFragment;
import com.dalletor.app.views.profileDetail.ProfileDetailViewModel;
import com.dalletor.app.views.profileDetail.ProfileDetailViewModelKeyProvider;
import com.dalletor.app.views.promotion.PromotionFragment;
import com.dalletor.app.views.promotion.PromotionViewModel;
import com.dalletor.app.views.promotion.PromotionViewModelKey;
import com.dalletor.app.views.promotiondetail.PromotionDetailFragment;
import com.dalletor.app.views.promotiondetail.PromotionDetailViewModel;
import com.dalletor.app.views.promotiondetail.PromotionDetailViewModelKey;
import com.dalletor.app.views.ratingDetail.RatingDetailFragment;
import com.dalletor.app.views.ratingDetail.RatingDetailViewModel;
import com.dalletor.app.views.ratingDetail.RatingDetailViewModelKey;
import com.dalletor.app.views.review.ReviewFragment;
import com.dalletor.app.views.review.ReviewViewModel;
import com.dalletor.app.views.review.ReviewViewModelKeyProvider;
import com.dalletor.app.views.server.ServerUrlFragment;
import com.dalletor.app.views.server.ServerUrlFragmentFieldInjector;
import com.dalletor.app.views.setting.ProfileSettingFragment;
import com.dalletor.app.views.setting.ProfileSettingFragmentFieldInjector;
import com.dalletor.app.views.setting.ProfileSettingViewModel;
import com.dalletor.app.views.setting.ProfileSettingViewModelKeyProvider;
import com.dalletor.app.views.shopnow.ShopNowFragment;
import com.dalletor.app.views.shopnow.ShopNowViewModel;
import com.dalletor.app.views.shopnow.ShopNowViewModelKey;
import com.dalletor.app.views.successScreen.CancelOrderSuccessFragment;
import com.dalletor.app.views.tenantglobal.TenantGlobalFragment;
import com.dalletor.app.views.tenantglobal.TenantGlobalFragmentMembersInjector;
import com.dalletor.app.views.tenantglobal.TenantGlobalViewModel;
import com.dalletor.app.views.tenantglobal.TenantGlobalViewModelKeyProvider;
import com.dalletor.app.views.toReview.ToReviewFragment;
import com.dalletor.app.views.toReview.ToReviewViewModel;
import com.dalletor.app.views.toReview.ToReviewViewModelKeyProvider;
import com.dalletor.app.views.tracking.TrackingFragment;
import com.dalletor.app.views.tracking.TrackingViewModel;
import com.dalletor.app.views.tracking.TrackingViewModelKeyProvider;
import com.dalletor.app.views.webpage.WebPageFragment;
import com.dalletor.app.views.webpage.WebPageFragmentMembersInjector;
import com.dalletor.app.views.wishlist.WishListFragment;
import com.dalletor.app.views.wishlist.WishListViewModel;
import com.dalletor.app.views.wishlist.WishListViewModelKeyProvider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * AppComponent holds no state of its own and only exposes builder(). Everything it builds hangs
 * off one AppComponentImpl, whose two modules are passed by reference to every child component and
 * builder below.
 */
public final class AppComponent {
    /**
     * Each call returns a new Builder. Two separate builders therefore give two independent graphs
     * that share no module objects created in this class.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the two modules the root graph needs. Only the application context module can be
     * set from outside. No setter exists for the network module, so it is always the default
     * created inside build().
     */
    public static final class Builder {
        /**
         * Required input: build() refuses to run while this is still null.
         */
        private ApplicationContextModule appModule;

        /**
         * Stays null until the first build(), which is the only place that assigns it.
         */
        private NetworkModule utilsModule;

        private Builder() {
        }

        /**
         * A null argument fails at once with a NullPointerException from checkNotNull, so a
         * missing context surfaces here rather than deep inside a provider. Calling this again
         * replaces the module stored earlier.
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.appModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * Throws IllegalStateException if applicationContextModule(...) was never called.
         * Otherwise it fills in the network module and passes both modules to AppComponentImpl.
         * The result is typed as MainAppBase, so callers reach the graph only through that type's
         * methods.
         */
        public MainAppBase build() {
            Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
            // Only this line ever sets utilsModule. If build() is called twice on one builder, the
            // second call reuses the module made by the first, so both graphs share that
            // NetworkModule instance.
            if (utilsModule == null) {
                this.utilsModule = new NetworkModule();
            }
            return new AppComponentImpl(appModule, utilsModule);
        }
    }

    /**
     * Seeds one ViewModelCImpl. Both setters must run before build(). The parent references are
     * fixed at construction, so every view model component from this builder resolves against the
     * same root and retained components.
     */
    private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        private final AppComponentImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Checked for null by the setter and then handed unchanged to the ViewModelCImpl
         * constructor by build().
         */
        private SavedStateHandle savedStateHandle;

        /**
         * Set through viewModelLifecycle(...). It is the second of the two required values that
         * build() checks.
         */
        private ViewModelLifecycle viewModelLifecycle;

        private ViewModelCBuilder(AppComponentImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
            this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(
                ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public ContractBase build() {
            // The order of these two checks only decides which missing value is reported first.
            // Either null field stops the build with an IllegalStateException naming that type.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Seeds an ActivityCImpl for one Activity. It captures the retained component, so every
     * activity component built from it, and the view model builders those components create, point
     * at the same retained parent.
     */
    private static final class ActivityCBuilder implements ActivityComponentBuilder {
        private final AppComponentImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private Activity activity;

        private ActivityCBuilder(AppComponentImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            // Null is rejected here. build() separately rejects a builder whose activity was never
            // set at all.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public MainActivityContracts build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // Returns a new ActivityCImpl on every call. Nothing here caches it, so calling
            // build() twice on one builder yields two separate components.
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Seeds a FragmentComponentImpl. It carries all three ancestors so that fragment injection can
     * reach root providers and the activity component's view model factory.
     */
    private static final class FragmentCBuilder implements FragmentComponentBuilder {
        private final AppComponentImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(AppComponentImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            // As with the other builders, a null fragment fails immediately with a
            // NullPointerException instead of at build time.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        /**
         * A missing fragment fails with IllegalStateException, and each successful call returns a
         * new component.
         */
        @Override
        public ViewContracts build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Sits between the root and the activity components. It needs no input of its own, so build()
     * has no precondition to check.
     */
    private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        private final AppComponentImpl singletonCImpl;

        private ActivityRetainedCBuilder(AppComponentImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        /**
         * The runtime hands the holder in before build(); no binding in this graph reads it.
         */
        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            return this;
        }

        /**
         * Every call creates a new ActivityRetainedCImpl. That component then gets its own
         * once-only lifecycle provider.
         */
        @Override
        public ActivityBaseContracts build() {
            return new ActivityRetainedCImpl(singletonCImpl);
        }
    }

    /**
     * Seeds a ServiceCImpl. A Service must be supplied before build(), even though the service
     * component reads only the root when it injects.
     */
    private static final class ServiceCBuilder implements ServiceComponentBuilder {
        private final AppComponentImpl singletonCImpl;

        private Service service;

        private ServiceCBuilder(AppComponentImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            // A null service throws NullPointerException here. A builder that never received a
            // service throws IllegalStateException in build().
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public AppContracts build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            // Each call yields a new ServiceCImpl bound to the shared root.
            return new ServiceCImpl(singletonCImpl, service);
        }
    }

    /**
     * Fragment-level component. Its inject overloads write root-provided objects into fragment and
     * bottom-sheet fields, and it forwards view model creation to its activity component. It
     * stores no dependency objects of its own. Every injected value is requested from the root at
     * the time inject runs.
     */
    private static final class FragmentComponentImpl  extends ViewContracts {
        private final AppComponentImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentComponentImpl fragmentCImpl = this;

        private FragmentComponentImpl(AppComponentImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;


        }

        /**
         * Every private inject helper follows this pattern. It asks the root for each dependency,
         * hands it to the matching static injector, which sets the field, and returns the same
         * instance. The public inject methods ignore that return value.
         */
        private TenantGlobalFragment injectTenantGlobalFragment(TenantGlobalFragment instance) {
            TenantGlobalFragmentMembersInjector.injectAppPreferences(instance, singletonCImpl.provideAppPreferences());
            return instance;
        }

        /**
         * VoucherListBottomSheet, VoucherSelectBottomSheet and VoucherBottomSheet each get their
         * voucher repository from a separate provideVoucherRepo() call. Each sheet therefore
         * receives whatever the repository factory returns at that moment.
         */
        private VoucherListBottomSheet injectVoucherListBottomSheet(VoucherListBottomSheet instance) {
            VoucherListBottomSheetMembersInjector.injectVoucherRepo(instance, singletonCImpl.provideVoucherRepo());
            return instance;
        }

        private VoucherSelectBottomSheet injectVoucherSelectBottomSheet(VoucherSelectBottomSheet instance) {
            VoucherSelectBottomSheetMembersInjector.injectVoucherRepo(instance, singletonCImpl.provideVoucherRepo());
            return instance;
        }

        private WebPageFragment injectWebPageFragment(WebPageFragment instance) {
            WebPageFragmentMembersInjector.injectAppPreferences(instance, singletonCImpl.provideAppPreferences());
            return instance;
        }

        /**
         * Requesting the cart repository runs provideCartApi(), which in turn builds a Retrofit,
         * an OkHttp client and an interceptor. This injection therefore walks the whole network
         * chain, unlike the preferences-only helpers.
         */
        private CartBottomSheet injectCartBottomSheet(CartBottomSheet instance) {
            CartBottomSheetMembersInjector.injectCartRepo(instance, singletonCImpl.provideCartRepo());
            return instance;
        }

        /**
         * The trailing 2 keeps this helper apart from the public injectCategoryFragment override.
         * That override takes the same parameter type, so the two methods cannot share a name.
         */
        private CategoryFragment injectCategoryFragment2(CategoryFragment instance) {
            CategoryFragmentMembersInjector.injectMainApp(instance, singletonCImpl.provideMainApp());
            return instance;
        }

        private SettingsBottomSheet injectSettingsBottomSheet(SettingsBottomSheet instance) {
            SettingsBottomSheetMembersInjector.injectAppPreferences(instance, singletonCImpl.provideAppPreferences());
            return instance;
        }

        /**
         * The AppPreferences instance is passed through injectUtils. ChooseMallFragment and
         * MallServicesFragment below likewise receive preferences through injector methods named
         * for utilities.
         */
        private CheckoutFragment injectCheckoutFragment2(CheckoutFragment instance) {
            CheckoutFragmentMembersInjector.injectUtils(instance, singletonCImpl.provideAppPreferences());
            return instance;
        }

        private ChooseLanguageFragment injectChooseLanguageFragment(ChooseLanguageFragment instance) {
            ChooseLanguageFragmentMembersInjector.injectAppPreferences(instance, singletonCImpl.provideAppPreferences());
            return instance;
        }

        private ChooseMallFragment injectChooseMallFragment2(ChooseMallFragment instance) {
            ChooseMallFragmentFieldInjector.injectUtils(instance, singletonCImpl.provideAppPreferences());
            return instance;
        }

        /**
         * DeleteAccountDialog, LoginPhoneFragment and LoginPhoneVerifyFragment take MainApp from
         * provideMainApp(). That method resolves the app through ProvideMainAppFactory and the
         * application context on every call.
         */
        private DeleteAccountDialog injectDeleteAccountDialog(DeleteAccountDialog instance) {
            DeleteAccountDialogMembersInjector.injectApp(instance, singletonCImpl.provideMainApp());
            return instance;
        }

        private LoginFragment injectLoginFragment(LoginFragment instance) {
            LoginFragmentMembersInjector.injectAppPreferences(instance, singletonCImpl.provideAppPreferences());
            return instance;
        }

        private LoginPhoneFragment injectLoginPhoneFragment(LoginPhoneFragment instance) {
            LoginPhoneFragmentMembersInjector.injectApp(instance, singletonCImpl.provideMainApp());
            return instance;
        }

        private LoginPhoneVerifyFragment injectLoginPhoneVerifyFragment(LoginPhoneVerifyFragment instance) {
            LoginPhoneVerifyFragmentFieldInjector.injectApp(instance, singletonCImpl.provideMainApp());
            return instance;
        }

        private MallServicesFragment injectMallServicesFragment(MallServicesFragment instance) {
            MallServicesInjectHelper.injectUtil(instance, singletonCImpl.provideAppPreferences());
            return instance;
        }

        private VoucherBottomSheet injectVoucherBottomSheet(VoucherBottomSheet instance) {
            VoucherBottomSheetMembersInjector.injectVoucherRepo(instance, singletonCImpl.provideVoucherRepo());
            return instance;
        }

        private NotificationNewsFragment injectNotificationNewsFragment(NotificationNewsFragment instance) {
            NotificationNewsFragmentMembersInjector.injectAppPreferences(instance, singletonCImpl.provideAppPreferences());
            return instance;
        }

        private PickAddressFragment injectPickAddressFragment(PickAddressFragment instance) {
            PickAddressFragmentFieldInjector.injectPreferences(instance, singletonCImpl.provideAppPreferences());
            return instance;
        }

        /**
         * The two injector calls are independent of each other. Each reads a fresh value from the
         * root, preferences first and then the app.
         */
        private ProfileFragment injectProfileFragment(ProfileFragment instance) {
            ProfileFragmentMembersInjector.injectPrefs(instance, singletonCImpl.provideAppPreferences());
            ProfileFragmentMembersInjector.injectApp(instance, singletonCImpl.provideMainApp());
            return instance;
        }

        /**
         * Same two-field shape as ProfileFragment, with preferences first and then the app, each
         * requested from the root separately.
         */
        private ProfileSettingFragment injectProfileSettingFragment2(ProfileSettingFragment instance) {
            ProfileSettingFragmentFieldInjector.injectAppUtils(instance, singletonCImpl.provideAppPreferences());
            ProfileSettingFragmentFieldInjector.injectMainApp(instance, singletonCImpl.provideMainApp());
            return instance;
        }

        /**
         * The most demanding helper in this component. Besides preferences it pulls a full
         * AeonRepo, which builds its own Retrofit and OkHttp chain. It also takes a Moshi built
         * directly from the root's NetworkModule rather than through a root provide method.
         */
        private ServerUrlFragment injectServerUrlFragment2(ServerUrlFragment instance) {
            ServerUrlFragmentFieldInjector.injectAppUtils(instance, singletonCImpl.provideAppPreferences());
            ServerUrlFragmentFieldInjector.injectAeonRepository(instance, singletonCImpl.provideAeonRepository());
            ServerUrlFragmentFieldInjector.injectMoshi(instance, ProvideMoshiFactory.provideMoshi(singletonCImpl.utilsModule));
            return instance;
        }

        /**
         * Fragments reuse their activity's view model factory. A view model requested from a
         * fragment is therefore built from the same key set and provider switch as one requested
         * from the activity.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        /**
         * Each public inject method only forwards to its private helper. Java picks the overload
         * by the argument's compile-time type, so an object passed as a supertype gets that
         * supertype's overload, if one exists.
         */
        @Override
        public void inject(TenantGlobalFragment arg0) {
            injectTenantGlobalFragment(arg0);
        }

        @Override
        public void inject(VoucherListBottomSheet arg0) {
            injectVoucherListBottomSheet(arg0);
        }

        @Override
        public void inject(VoucherSelectBottomSheet arg0) {
            injectVoucherSelectBottomSheet(arg0);
        }

        @Override
        public void inject(WebPageFragment arg0) {
            injectWebPageFragment(arg0);
        }

        @Override
        public void inject(CartBottomSheet arg0) {
            injectCartBottomSheet(arg0);
        }

        /**
         * Overrides with distinct names, such as injectCategoryFragment, injectCheckoutFragment
         * and injectChooseMallFragment, come from the base contract. Their bodies are the same
         * forwarding calls as the plain inject overloads.
         */
        @Override
        public void injectCategoryFragment(CategoryFragment arg0) {
            injectCategoryFragment2(arg0);
        }

        @Override
        public void inject(SettingsBottomSheet arg0) {
            injectSettingsBottomSheet(arg0);
        }

        @Override
        public void injectCheckoutFragment(CheckoutFragment arg0) {
            injectCheckoutFragment2(arg0);
        }

        @Override
        public void inject(ChooseLanguageFragment arg0) {
            injectChooseLanguageFragment(arg0);
        }

        @Override
        public void injectChooseMallFragment(ChooseMallFragment arg0) {
            injectChooseMallFragment2(arg0);
        }

        /**
         * injectFragment is overloaded for DeleteAccountDialog, ProfileFragment and several other
         * screen types. The compile-time type of the argument decides which body runs.
         */
        @Override
        public void injectFragment(DeleteAccountDialog arg0) {
            injectDeleteAccountDialog(arg0);

        }

        @Override
        public void inject(LoginFragment arg0) {
            injectLoginFragment(arg0);

        }

        @Override
        public void inject(LoginPhoneFragment arg0) {
            injectLoginPhoneFragment(arg0);
        }

        @Override
        public void inject(LoginPhoneVerifyFragment arg0) {
            injectLoginPhoneVerifyFragment(arg0);
        }

        @Override
        public void inject(MallServicesFragment arg0) {
            injectMallServicesFragment(arg0);
        }

        @Override
        public void inject(VoucherBottomSheet arg0) {
            injectVoucherBottomSheet(arg0);
        }

        @Override
        public void inject(NotificationNewsFragment arg0) {
            injectNotificationNewsFragment(arg0);
        }

        @Override
        public void inject(PickAddressFragment arg0) {
            injectPickAddressFragment(arg0);
        }

        /**
         * ProfileFragment is one of the few targets that receive two values, preferences and the
         * app, through its helper.
         */
        @Override
        public void injectFragment(ProfileFragment arg0) {
            injectProfileFragment(arg0);
        }

        @Override
        public void injectProfileSettingFragment(ProfileSettingFragment arg0) {
            injectProfileSettingFragment2(arg0);
        }

        @Override
        public void injectServerUrlFragment(ServerUrlFragment arg0) {
            injectServerUrlFragment2(arg0);
        }

        /**
         * From here to the end of the class every override has an empty body. Calling one leaves
         * the argument untouched and requests nothing from the root. Any field these screens
         * expect from this graph stays unset, because nothing here writes it.
         */
        @Override
        public void injectCartFragment(CartFragment arg01) {

        }

        @Override
        public void injectCheckingFragment(CheckoutCheckingFragment arg01) {

        }

        @Override
        public void inject(ContainerFragment arg01) {

        }

        @Override
        public void inject(DetailGlobalSearchFragment arg01) {

        }

        @Override
        public void injectFragment(DiscountFragment arg01) {

        }

        @Override
        public void injectFloorMapFragment(FloorMapFragment arg01) {

        }

        @Override
        public void injectFloorMapSearchFragment(FloorMapSearchFragment arg01) {

        }

        @Override
        public void inject(GalleryFragment arg01) {

        }

        @Override
        public void inject(GlobalSearchFragment arg01) {

        }

        @Override
        public void inject(HomeFragment arg01) {

        }

        @Override
        public void inject(MyReviewFragment arg01) {

        }

        @Override
        public void inject(MyVoucherFragment arg01) {

        }

        @Override
        public void inject(NotificationFragment arg01) {

        }

        @Override
        public void inject(OrderDetailFragment arg01) {

        }

        @Override
        public void inject(OrderListFragment arg01) {

        }

        @Override
        public void injectFragment(ProductDetailFragment arg01) {

        }

        @Override
        public void injectFragment(ProductListFragment arg01) {

        }

        @Override
        public void injectFragment(ProfileDetailFragment arg01) {

        }

        @Override
        public void inject(PromotionFragment arg01) {

        }

        @Override
        public void inject(PromotionDetailFragment arg01) {

        }

        @Override
        public void inject(RatingDetailFragment arg01) {

        }

        @Override
        public void injectReviewFragment(ReviewFragment arg01) {

        }

        @Override
        public void injectShopNow(ShopNowFragment arg01) {

        }

        @Override
        public void inject(StoreVoucherTabs arg01) {

        }

        @Override
        public void inject(ToReviewFragment arg01) {

        }

        @Override
        public void inject(TrackingFragment arg01) {

        }

        @Override
        public void inject(WishListFragment arg01) {

        }

        @Override
        public void inject(ShippingAddressFragment arg01) {

        }

        @Override
        public void injectConfirmFragment(CheckoutConfirmFragment arg01) {

        }

        @Override
        public void inject(AddressFragment arg01) {

        }

        @Override
        public void injectCounterInfoFragment(CounterInfoFragment arg01) {

        }

        @Override
        public void inject(MallVoucherTabs arg01) {

        }

        @Override
        public void injectBrandsFragment(BrandsFragment arg01) {

        }

        @Override
        public void injectCancelOrder(CancelOrderSuccessFragment arg01) {

        }

        /**
         * EmptyStateFragment and NotificationOrdersFragment follow the same rule: the call is
         * accepted and has no effect.
         */
        @Override
        public void inject(EmptyStateFragment arg01) {
        }

        @Override
        public void inject(NotificationOrdersFragment arg01) {
        }

        @Override
        public void inject(BrandHomeFragment arg01) {

        }

        @Override
        public void injectBrandInfoFragment(BrandInfoFragment arg01) {

        }

        @Override
        public void injectBrandProductFragment(BrandProductFragment arg01) {

        }

        @Override
        public void injectSearchFragment(SearchFragment arg01) {

        }
    }

    /**
     * Activity-level component. It injects MainActivity and ShellActivity from root providers,
     * creates fragment components, and supplies the view model factory whose accepted classes are
     * listed in getViewModelKeys.
     */
    private static final class ActivityCImpl extends MainActivityContracts {
        private final AppComponentImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl = this;

        private ActivityCImpl(AppComponentImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;


        }

        /**
         * Sets the app first and the preferences second. Each value is read from the root when the
         * activity is injected.
         */
        private MainActivity injectMainActivity2(MainActivity instance) {
            MainActivityFieldInjector.setMainApp(instance, singletonCImpl.provideMainApp());
            MainActivityFieldInjector.setAppUtils(instance, singletonCImpl.provideAppPreferences());
            return instance;
        }

        /**
         * ShellActivity gets only the app. BrandDetailActivity, handled further down, gets
         * nothing.
         */
        private ShellActivity injectShellActivity2(ShellActivity instance) {
            ShellActivityInjection.injectApp(instance, singletonCImpl.provideMainApp());
            return instance;
        }

        /**
         * Builds a new factory object on every call and gives it a new ViewModelCBuilder. The
         * factory receives the key set along with that builder. The builder still needs a
         * SavedStateHandle and a ViewModelLifecycle before its build() can succeed.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
        }

        /**
         * Each call returns a new builder bound to this activity component. Every fragment
         * component it builds therefore shares this object as its activityCImpl and uses its view
         * model factory.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public void injectShellActivity(ShellActivity arg0) {
            injectShellActivity2(arg0);
        }

        /**
         * BrandDetailActivity is accepted, but nothing is injected into it here.
         */
        @Override
        public void inject(BrandDetailActivity arg0) {

        }

        /**
         * Forwards to injectMainActivity2, which sets the app and preferences fields.
         */
        @Override
        public void injectMainActivity(MainActivity arg0) {
            injectMainActivity2(arg0);
        }

        /**
         * Every value in the returned map is true, so a lookup only tells whether a view model
         * class is listed. The key strings come from the various key provider classes, each
         * through its own accessor name.
         */
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // The keys must name the same 36 view models as the provider map in ViewModelCImpl. The
            // 36 is the expected size passed to MapBuilder; keep it equal to the number of put
            // calls when entries change. A key listed here with no map entry, or the reverse,
            // leaves that view model unresolved.
            return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(36).put(AddressViewModelKeyProvider.getKey(), true)
                    .put(BrandDetailViewModelKeyProvider.getKey(), true).put(BrandsViewModelKeyProvider.getViewModelKey(), true)
                    .put(CartViewModelKey.getKey(), true).put(CategoryViewModelKey.getKey(), true)
                    .put(CheckoutViewModelKey.getKey(), true).put(ChooseMallViewModelKeyModule.viewModelKey(), true)
                    .put(CounterInfoViewModelKeyModule.viewModelKey(), true).put(DeleteAccountViewModelKeyProvider.provide(), true)
                    .put(DiscountViewModelKeyProvider.getViewModelMapKey(), true).put(FloorMapViewModelKeyProvider.getKey(), true)
                    .put(GalleryViewModelKeyProvider.getKey(), true).put(GlobalSearchViewModelKeyProvider.getKey(), true)
                    .put(HomeViewModelKeyProvider.provide(), true).put(LoginViewModelKeyProvider.provide(), true).put(MainViewModelKeys.getViewModelKey(), true)
                    .put(MallServicesViewModelKeyProvider.getViewModelKey(), true).put(MyReviewViewModelKeyProvider.getViewModelKey(), true)
                    .put(MyVoucherViewModelKeyProvider.getViewModelKey(), true).put(NotificationViewModelKeyProvider.provide(), true)
                    .put(OrderDetailViewModelKeyProvider.provide(), true).put(OrderListViewModelKeyProvider.provide(), true)
                    .put(ProductDetailViewModelKeyProvider.className(), true)
                    .put(ProductListViewModelKeyProvider.className(), true).put(ProfileDetailViewModelKeyProvider.getKey(), true)
                    .put(ProfileSettingViewModelKeyProvider.getKey(), true).put(ProfileViewModelKeyProvider.getKey(), true)
                    .put(PromotionDetailViewModelKey.getKey(), true)
                    .put(PromotionViewModelKey.getKey(), true).put(RatingDetailViewModelKey.getKey(), true)
                    .put(ReviewViewModelKeyProvider.getKey(), true).put(ShopNowViewModelKey.viewModelKey(), true)
                    .put(TenantGlobalViewModelKeyProvider.provide(), true).put(ToReviewViewModelKeyProvider.provide(), true)
                    .put(TrackingViewModelKeyProvider.provide(), true).put(WishListViewModelKeyProvider.provide(), true).build());
        }

    }

    /**
     * One view model component. It holds 36 providers, one per view model class, and exposes them
     * by class name through getHiltViewModelMap. The providers are plain SwitchingProviders with
     * no DoubleCheck wrapper, so each get() constructs a new view model.
     */
    private static final class ViewModelCImpl extends ContractBase {
        private final AppComponentImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl = this;

        private Provider<AddressViewModel> addressViewModelProvider;

        private Provider<BrandDetailViewModel> brandDetailViewModelProvider;

        private Provider<BrandsViewModel> brandsViewModelProvider;

        private Provider<CartViewModel> cartViewModelProvider;

        private Provider<CategoryViewModel> categoryViewModelProvider;

        private Provider<CheckoutViewModel> checkoutViewModelProvider;

        private Provider<ChooseMallViewModel> chooseMallViewModelProvider;

        private Provider<CounterInfoViewModel> counterInfoViewModelProvider;

        private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

        private Provider<DiscountViewModel> discountViewModelProvider;

        private Provider<FloorMapViewModel> floorMapViewModelProvider;

        private Provider<GalleryViewModel> galleryViewModelProvider;

        private Provider<GlobalSearchViewModel> globalSearchViewModelProvider;

        private Provider<HomeViewModel> homeViewModelProvider;

        private Provider<LoginViewModel> loginViewModelProvider;

        private Provider<MainViewModel> mainViewModelProvider;

        private Provider<MallServicesViewModel> mallServicesViewModelProvider;

        private Provider<MyReviewViewModel> myReviewViewModelProvider;

        private Provider<MyVoucherViewModel> myVoucherViewModelProvider;

        private Provider<NotificationViewModel> notificationViewModelProvider;

        private Provider<OrderDetailViewModel> orderDetailViewModelProvider;

        private Provider<OrderListViewModel> orderListViewModelProvider;

        private Provider<ProductDetailViewModel> productDetailViewModelProvider;

        private Provider<ProductListViewModel> productListViewModelProvider;

        private Provider<ProfileDetailViewModel> profileDetailViewModelProvider;

        private Provider<ProfileSettingViewModel> profileSettingViewModelProvider;

        private Provider<ProfileViewModel> profileViewModelProvider;

        private Provider<PromotionDetailViewModel> promotionDetailViewModelProvider;

        private Provider<PromotionViewModel> promotionViewModelProvider;

        private Provider<RatingDetailViewModel> ratingDetailViewModelProvider;

        private Provider<ReviewViewModel> reviewViewModelProvider;

        private Provider<ShopNowViewModel> shopNowViewModelProvider;

        private Provider<TenantGlobalViewModel> tenantGlobalViewModelProvider;

        private Provider<ToReviewViewModel> toReviewViewModelProvider;

        private Provider<TrackingViewModel> trackingViewModelProvider;

        private Provider<WishListViewModel> wishListViewModelProvider;

        private ViewModelCImpl(AppComponentImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
                ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;

            // initialize() runs after both parent fields are assigned. Each SwitchingProvider
            // copies singletonCImpl and activityRetainedCImpl when it is created, so running it
            // earlier would leave those copies null.
            initialize(savedStateHandleParam, viewModelLifecycleParam);

        }

        /**
         * Assigns ids 0 to 35 in the same order as the keys in getHiltViewModelMap. The ids are
         * what the switch in SwitchingProvider.get() reads.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandle savedStateHandleParam,
                final ViewModelLifecycle viewModelLifecycleParam) {
            this.addressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.brandDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.brandsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.cartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
            this.categoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
            this.checkoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            this.chooseMallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            this.counterInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
            this.deleteAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
            this.discountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            this.floorMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
            this.galleryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
            this.globalSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
            this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
            this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
            // Id 15 is MainViewModel, the only entry from com.dalletor.app rather than a views
            // subpackage. It still takes its place in alphabetical order, between LoginViewModel
            // and MallServicesViewModel.
            this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
            this.mallServicesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
            this.myReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
            this.myVoucherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
            this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
            this.orderDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
            this.orderListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
            this.productDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
            this.productListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
            this.profileDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
            this.profileSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
            this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
            this.promotionDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
            this.promotionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
            this.ratingDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
            this.reviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
            this.shopNowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
            this.tenantGlobalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
            this.toReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
            this.trackingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
            this.wishListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);

        }

        /**
         * Keys are fully qualified class-name strings and values are the fields filled by
         * initialize(). The raw Provider casts let each typed provider sit in a map of
         * Provider<ViewModel>. The map is built anew on every call. Its 36 entries must match the
         * expected size passed to newMapBuilder.
         */
        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(36).put("com.dalletor.app.views.address.AddressViewModel", ((Provider) addressViewModelProvider)).put("com.dalletor.app.views.branddetail.BrandDetailViewModel", ((Provider) brandDetailViewModelProvider)).put("com.dalletor.app.views.brands.BrandsViewModel", ((Provider) brandsViewModelProvider)).put("com.dalletor.app.views.cart.CartViewModel", ((Provider) cartViewModelProvider)).put("com.dalletor.app.views.category.CategoryViewModel", ((Provider) categoryViewModelProvider)).put("com.dalletor.app.views.checkout.CheckoutViewModel", ((Provider) checkoutViewModelProvider)).put("com.dalletor.app.views.choosemall.ChooseMallViewModel", ((Provider) chooseMallViewModelProvider)).put("com.dalletor.app.views.counterInfo.CounterInfoViewModel", ((Provider) counterInfoViewModelProvider)).put("com.dalletor.app.views.delete_account.DeleteAccountViewModel", ((Provider) deleteAccountViewModelProvider)).put("com.dalletor.app.views.discount.DiscountViewModel", ((Provider) discountViewModelProvider)).put("com.dalletor.app.views.floormap.FloorMapViewModel", ((Provider) floorMapViewModelProvider)).put("com.dalletor.app.views.gallery.GalleryViewModel", ((Provider) galleryViewModelProvider)).put("com.dalletor.app.views.globalsearch.GlobalSearchViewModel", ((Provider) globalSearchViewModelProvider)).put("com.dalletor.app.views.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.dalletor.app.views.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.dalletor.app.MainViewModel", ((Provider) mainViewModelProvider)).put("com.dalletor.app.views.mallservices.MallServicesViewModel", ((Provider) mallServicesViewModelProvider)).put("com.dalletor.app.views.myreview.MyReviewViewModel", ((Provider) myReviewViewModelProvider)).put("com.dalletor.app.views.myvoucher.MyVoucherViewModel", ((Provider) myVoucherViewModelProvider)).put("com.dalletor.app.views.notification.NotificationViewModel", ((Provider) notificationViewModelProvider)).put("com.dalletor.app.views.orderDetail.OrderDetailViewModel", ((Provider) orderDetailViewModelProvider)).put("com.dalletor.app.views.orderList.OrderListViewModel", ((Provider) orderListViewModelProvider)).put("com.dalletor.app.views.productdetail.ProductDetailViewModel", ((Provider) productDetailViewModelProvider)).put("com.dalletor.app.views.productlist.ProductListViewModel", ((Provider) productListViewModelProvider)).put("com.dalletor.app.views.profileDetail.ProfileDetailViewModel", ((Provider) profileDetailViewModelProvider)).put("com.dalletor.app.views.setting.ProfileSettingViewModel", ((Provider) profileSettingViewModelProvider)).put("com.dalletor.app.views.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.dalletor.app.views.promotiondetail.PromotionDetailViewModel", ((Provider) promotionDetailViewModelProvider)).put("com.dalletor.app.views.promotion.PromotionViewModel", ((Provider) promotionViewModelProvider)).put("com.dalletor.app.views.ratingDetail.RatingDetailViewModel", ((Provider) ratingDetailViewModelProvider)).put("com.dalletor.app.views.review.ReviewViewModel", ((Provider) reviewViewModelProvider)).put("com.dalletor.app.views.shopnow.ShopNowViewModel", ((Provider) shopNowViewModelProvider)).put("com.dalletor.app.views.tenantglobal.TenantGlobalViewModel", ((Provider) tenantGlobalViewModelProvider)).put("com.dalletor.app.views.toReview.ToReviewViewModel", ((Provider) toReviewViewModelProvider)).put("com.dalletor.app.views.tracking.TrackingViewModel", ((Provider) trackingViewModelProvider)).put("com.dalletor.app.views.wishlist.WishListViewModel", ((Provider) wishListViewModelProvider)).build());
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // No view model here is built with assisted injection.
            return Collections.<Class<?>, Object>emptyMap();
        }

        /**
         * Picks what to build from the integer id given in initialize(). The generic T is
         * unchecked, so the cast in get() is correct only while each field's id matches the case
         * that builds its type. Example: cartViewModelProvider is given id 3, and case 3 builds a
         * CartViewModel, so that Provider<CartViewModel> returns the right type.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final AppComponentImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ViewModelCImpl viewModelCImpl;

            /**
             * Set once at construction and never changed, so a given provider always builds the
             * same class.
             */
            private final int id;

            SwitchingProvider(AppComponentImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl,
                    int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Each case asks the root for its dependencies at that moment. Two view models of
                // one type therefore get separately resolved repositories, unless the root's
                // factories themselves hand back shared objects.
                switch (id) {
                    case 0: // com.dalletor.app.views.address.AddressViewModel 
                    // Example: id 0 builds AddressViewModel from one AeonRepo and one
                    // AppPreferences. Resolving the repository alone runs provideAeonApi,
                    // provideRetrofit, provideOkHttpClient and provideAuthInterceptor in turn.
                    return (T) new AddressViewModel(singletonCImpl.provideAeonRepository(), singletonCImpl.provideAppPreferences());

                    case 1: // com.dalletor.app.views.branddetail.BrandDetailViewModel 
                    // One of two five-argument constructors here. Arguments must follow the
                    // constructor's order: tenant repo, product repo, cart repo, preferences, app.
                    return (T) new BrandDetailViewModel(singletonCImpl.provideTenantRepo(), singletonCImpl.provideProductRepo(), singletonCImpl.provideCartRepo(), singletonCImpl.provideAppPreferences(), singletonCImpl.provideMainApp());

                    case 2: // com.dalletor.app.views.brands.BrandsViewModel 
                    return (T) new BrandsViewModel(singletonCImpl.provideTenantRepo(), singletonCImpl.provideAppPreferences(), singletonCImpl.provideMainApp());

                    case 3: // com.dalletor.app.views.cart.CartViewModel 
                    // The argument order is cart repo, app, product repo, preferences. That
                    // differs from BrandDetailViewModel, so copying a case for a new view model
                    // needs its own constructor check.
                    return (T) new CartViewModel(singletonCImpl.provideCartRepo(), singletonCImpl.provideMainApp(), singletonCImpl.provideProductRepo(), singletonCImpl.provideAppPreferences());

                    case 4: // com.dalletor.app.views.category.CategoryViewModel 
                    // Even a single-argument view model like this one resolves the product
                    // repository through a full Retrofit and OkHttp chain.
                    return (T) new CategoryViewModel(singletonCImpl.provideProductRepo());

                    case 5: // com.dalletor.app.views.checkout.CheckoutViewModel 
                    // Checkout combines the Aeon, voucher and product repositories with
                    // preferences. It is one of three view model cases that use the voucher
                    // repository.
                    return (T) new CheckoutViewModel(singletonCImpl.provideAeonRepository(), singletonCImpl.provideVoucherRepo(), singletonCImpl.provideProductRepo(), singletonCImpl.provideAppPreferences());

                    case 6: // com.dalletor.app.views.choosemall.ChooseMallViewModel 
                    return (T) new ChooseMallViewModel(singletonCImpl.provideAeonRepository());

                    case 7: // com.dalletor.app.views.counterInfo.CounterInfoViewModel 
                    return (T) new CounterInfoViewModel(singletonCImpl.provideAeonRepository());

                    case 8: // com.dalletor.app.views.delete_account.DeleteAccountViewModel 
                    return (T) new DeleteAccountViewModel(singletonCImpl.provideAeonRepository());

                    case 9: // com.dalletor.app.views.discount.DiscountViewModel 
                    return (T) new DiscountViewModel(singletonCImpl.provideProductRepo(), singletonCImpl.provideTenantRepo(), singletonCImpl.provideMainApp());

                    case 10: // com.dalletor.app.views.floormap.FloorMapViewModel 
                    return (T) new FloorMapViewModel(singletonCImpl.provideAeonRepository(), singletonCImpl.provideTenantRepo());

                    case 11: // com.dalletor.app.views.gallery.GalleryViewModel 
                    return (T) new GalleryViewModel(singletonCImpl.provideAeonRepository());

                    case 12: // com.dalletor.app.views.globalsearch.GlobalSearchViewModel 
                    return (T) new GlobalSearchViewModel(singletonCImpl.provideTenantRepo(), singletonCImpl.provideAeonRepository(), singletonCImpl.provideProductRepo());

                    case 13: // com.dalletor.app.views.home.HomeViewModel 
                    return (T) new HomeViewModel(singletonCImpl.provideAeonRepository(), singletonCImpl.provideTenantRepo(), singletonCImpl.provideProductRepo(), singletonCImpl.provideAppPreferences(), singletonCImpl.provideMainApp());

                    case 14: // com.dalletor.app.views.login.LoginViewModel 
                    return (T) new LoginViewModel(singletonCImpl.provideAeonRepository(), singletonCImpl.provideAppPreferences());

                    case 15: // com.dalletor.app.MainViewModel 
                    return (T) new MainViewModel(singletonCImpl.provideAeonRepository(), singletonCImpl.provideCartRepo());

                    case 16: // com.dalletor.app.views.mallservices.MallServicesViewModel 
                    return (T) new MallServicesViewModel(singletonCImpl.provideAeonRepository());

                    case 17: // com.dalletor.app.views.myreview.MyReviewViewModel 
                    return (T) new MyReviewViewModel(singletonCImpl.provideProductRepo());

                    case 18: // com.dalletor.app.views.myvoucher.MyVoucherViewModel 
                    return (T) new MyVoucherViewModel(singletonCImpl.provideVoucherRepo());

                    case 19: // com.dalletor.app.views.notification.NotificationViewModel 
                    return (T) new NotificationViewModel(singletonCImpl.provideAeonRepository(), singletonCImpl.provideAppPreferences(), singletonCImpl.provideMainApp());

                    case 20: // com.dalletor.app.views.orderDetail.OrderDetailViewModel 
                    return (T) new OrderDetailViewModel(singletonCImpl.provideAeonRepository());

                    case 21: // com.dalletor.app.views.orderList.OrderListViewModel 
                    return (T) new OrderListViewModel(singletonCImpl.provideAeonRepository(), singletonCImpl.provideProductRepo());

                    case 22: // com.dalletor.app.views.productdetail.ProductDetailViewModel 
                    // The other five-argument case takes the app first. It is the only constructor
                    // here that combines the product, cart and voucher repositories.
                    return (T) new ProductDetailViewModel(singletonCImpl.provideMainApp(), singletonCImpl.provideProductRepo(), singletonCImpl.provideAppPreferences(), singletonCImpl.provideCartRepo(), singletonCImpl.provideVoucherRepo());

                    case 23: // com.dalletor.app.views.productlist.ProductListViewModel 
                    return (T) new ProductListViewModel(singletonCImpl.provideProductRepo(), singletonCImpl.provideTenantRepo(), singletonCImpl.provideMainApp());

                    case 24: // com.dalletor.app.views.profileDetail.ProfileDetailViewModel 
                    return (T) new ProfileDetailViewModel(singletonCImpl.provideAeonRepository());

                    case 25: // com.dalletor.app.views.setting.ProfileSettingViewModel 
                    return (T) new ProfileSettingViewModel(singletonCImpl.provideAeonRepository());

                    case 26: // com.dalletor.app.views.profile.ProfileViewModel 
                    return (T) new ProfileViewModel(singletonCImpl.provideAeonRepository(), singletonCImpl.provideAppPreferences(), singletonCImpl.provideProductRepo());

                    case 27: // com.dalletor.app.views.promotiondetail.PromotionDetailViewModel 
                    return (T) new PromotionDetailViewModel(singletonCImpl.provideAeonRepository());

                    case 28: // com.dalletor.app.views.promotion.PromotionViewModel 
                    return (T) new PromotionViewModel(singletonCImpl.provideAeonRepository());

                    case 29: // com.dalletor.app.views.ratingDetail.RatingDetailViewModel 
                    return (T) new RatingDetailViewModel(singletonCImpl.provideAeonRepository(), singletonCImpl.provideProductRepo());

                    case 30: // com.dalletor.app.views.review.ReviewViewModel 
                    return (T) new ReviewViewModel(singletonCImpl.provideProductRepo());

                    case 31: // com.dalletor.app.views.shopnow.ShopNowViewModel 
                    return (T) new ShopNowViewModel(singletonCImpl.provideProductRepo(), singletonCImpl.provideTenantRepo(), singletonCImpl.provideMainApp());

                    case 32: // com.dalletor.app.views.tenantglobal.TenantGlobalViewModel 
                    return (T) new TenantGlobalViewModel(singletonCImpl.provideTenantRepo());

                    case 33: // com.dalletor.app.views.toReview.ToReviewViewModel 
                    return (T) new ToReviewViewModel(singletonCImpl.provideProductRepo());

                    case 34: // com.dalletor.app.views.tracking.TrackingViewModel 
                    return (T) new TrackingViewModel(singletonCImpl.provideAeonRepository());

                    case 35: // com.dalletor.app.views.wishlist.WishListViewModel 
                    return (T) new WishListViewModel(singletonCImpl.provideProductRepo());

                    // Throws an AssertionError carrying the id for any id without a case.
                    // initialize() assigns only ids with a matching case.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Retained-activity component. It builds activity components and owns the one lifecycle object
     * for its scope.
     */
    private static final class ActivityRetainedCImpl extends ActivityBaseContracts {
        private final AppComponentImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        /**
         * Wrapped in DoubleCheck, so the first get() calls the factory and every later call
         * returns that same object. It is the only binding in this graph that is stored once it
         * has been made.
         */
        private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

        private ActivityRetainedCImpl(AppComponentImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;

            // Runs after singletonCImpl is set, so the provider created inside captures a non-null
            // root.
            initialize();

        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Id 0 is the only id this component's SwitchingProvider understands.
            this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Every call returns a new builder. All activity components built from it share this
            // retained component as their parent.
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Returns the stored lifecycle, creating it on the first call.
            return activityRetainedLifecycleProvider.get();
        }

        /**
         * Same switching scheme as in ViewModelCImpl, with a single id, 0, that yields
         * ActivityRetainedLifecycle.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final AppComponentImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final int id;

            SwitchingProvider(AppComponentImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
                    return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                    // Any other id throws AssertionError. initialize() uses only 0.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Service component. Its only work is writing MainApp into a PushService.
     */
    private static final class ServiceCImpl extends AppContracts {
        private final AppComponentImpl singletonCImpl;

        private final ServiceCImpl serviceCImpl = this;

        private ServiceCImpl(AppComponentImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;


        }

        private PushService injectPushService(PushService instance) {
            // The app comes from provideMainApp(), resolved through the application context on
            // each injection.
            PushServiceInjection.injectApp(instance, singletonCImpl.provideMainApp());
            return instance;
        }

        @Override
        public void injectMembers(PushService arg0) {
            injectPushService(arg0);
        }

    }

    /**
     * Root component. It holds the two modules and turns them into APIs, repositories,
     * preferences, the HTTP stack and the app object. None of the provide methods below store
     * their result, so each call reruns its factory and, for network types, the whole chain
     * beneath it.
     */
    private static final class AppComponentImpl extends MainAppBase {
        private final ApplicationContextModule appModule;

        private final NetworkModule utilsModule;

        private final AppComponentImpl singletonCImpl = this;

        private AppComponentImpl(ApplicationContextModule appModuleParam,
                NetworkModule utilsModuleParam) {
            // Both fields are final and are set before any provide method can run, so their order
            // here does not matter.
            this.utilsModule = utilsModuleParam;
            this.appModule = appModuleParam;

        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Entry point to per-activity graphs. Every call creates a new retained builder bound
            // to this root.
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            // Each call yields a new service builder. The service it later receives does not
            // affect what the root provides.
            return new ServiceCBuilder(singletonCImpl);
        }

        private AeonApi provideAeonApi() {
            // The API is created from a Retrofit that provideRetrofit() builds for this call
            // alone.
            return ProvideAeonApiFactory.provideAeonApi(utilsModule, provideRetrofit());
        }

        private AeonRepo provideAeonRepository() {
            // One AeonRepo walks provideAeonApi, provideRetrofit, provideOkHttpClient and
            // provideAuthInterceptor. Worked count for a single call: AppPreferences is requested
            // four times (Retrofit, interceptor, client, repository), Moshi three times, and
            // MainApp once.
            return ProvideAeonRepositoryFactory.provideAeonRepository(utilsModule, provideAeonApi(), provideAppPreferences(), ProvideMoshiFactory.provideMoshi(utilsModule));
        }

        private AppPreferences provideAppPreferences() {
            // Each call passes the application context from appModule to the preferences factory.
            // Whether the same object comes back is decided by that factory.
            return AppPreferencesFactory.providePreferences(utilsModule, ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
        }

        private ProductApi provideProductApi() {
            // Built by AuthApiFactory over a fresh Retrofit. provideProductRepo is its only
            // caller.
            return AuthApiFactory.provideAuthApi(utilsModule, provideRetrofit());
        }

        private AuthInterceptor provideAuthInterceptor() {
            // Reads preferences and Moshi. provideOkHttpClient is its only caller, so each client
            // build asks the factory for an interceptor again.
            return ProvideAuthInterceptorFactory.provideAuthInterceptor(utilsModule, provideAppPreferences(), ProvideMoshiFactory.provideMoshi(utilsModule));
        }

        private ProductRepo provideProductRepo() {
            // The product repository combines the product API, preferences and Moshi. It is the
            // repository most often requested by the view model cases.
            return AuthRepositoryFactory.provideAuthRepository(utilsModule, provideProductApi(), provideAppPreferences(), ProvideMoshiFactory.provideMoshi(utilsModule));
        }

        private CartApi provideCartApi() {
            return ProvideCartApiFactory.provideCartApi(utilsModule, provideRetrofit());
        }

        private CartRepo provideCartRepo() {
            // Same shape as the other repositories: its API, preferences and Moshi, each resolved
            // on this call.
            return ProvideCartRepositoryFactory.provideCartRepository(utilsModule, provideCartApi(), provideAppPreferences(), ProvideMoshiFactory.provideMoshi(utilsModule));
        }

        private MainApp injectMainApp2(MainApp instance) {
            // Writes three fields into the given app: an AeonRepo, a Moshi and the preferences.
            // Building that AeonRepo walks the network chain, which itself calls provideMainApp()
            // for the HTTP client, so injecting the app also requests an app from
            // ProvideMainAppFactory.
            MainAppFieldInjector.setAppService(instance, provideAeonRepository());
            MainAppFieldInjector.setMoshi(instance, ProvideMoshiFactory.provideMoshi(utilsModule));
            MainAppFieldInjector.setAppUtils(instance, provideAppPreferences());
            return instance;
        }

        private MainApp provideMainApp() {
            // Obtains the app from ProvideMainAppFactory with the application context. This is the
            // value every component injects wherever a MainApp is asked for.
            return ProvideMainAppFactory.provideMainApp(utilsModule, ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
        }

        private OkHttpClient provideOkHttpClient() {
            // The client takes the interceptor, preferences and the app. Nothing caches it, so it
            // is rebuilt for every Retrofit request.
            return OkHttpClientFactory.provideOkHttpClient(utilsModule, provideAuthInterceptor(), provideAppPreferences(), provideMainApp());
        }

        private Retrofit provideRetrofit() {
            // Combines the context, preferences, Moshi and a new OkHttpClient. Five API methods
            // call it, for the Aeon, product, cart, tenant and voucher APIs, and each of them gets
            // its own Retrofit.
            return RetrofitFactory.provideRetrofit(utilsModule, ApplicationContextModule_ProvideContextFactory.provideContext(appModule), provideAppPreferences(), ProvideMoshiFactory.provideMoshi(utilsModule), provideOkHttpClient());
        }

        private TenantApi provideTenantApi() {
            // TenantApi comes from ApiServiceFactory. provideTenantRepo is its only caller.
            return ApiServiceFactory.provideApiService(utilsModule, provideRetrofit());
        }

        private TenantRepo provideTenantRepo() {
            // Requested by nine view model cases: ids 1, 2, 9, 10, 12, 13, 23, 31 and 32.
            return ApiRepositoryFactory.provideApiRepository(utilsModule, provideTenantApi(), provideAppPreferences(), ProvideMoshiFactory.provideMoshi(utilsModule));
        }

        private VoucherApi provideVoucherApi() {
            // VoucherApi comes from DaoFactory.provideDao over a fresh Retrofit.
            return DaoFactory.provideDao(utilsModule, provideRetrofit());
        }

        private VoucherRepo provideVoucherRepo() {
            // Besides view model ids 5, 18 and 22, the three voucher bottom sheets in the fragment
            // component request this repository.
            return DaoRepositoryFactory.provideDaoRepository(utilsModule, provideVoucherApi(), provideAppPreferences(), ProvideMoshiFactory.provideMoshi(utilsModule));
        }

        @Override
        public void injectMainApp(MainApp mainApp) {
            injectMainApp2(mainApp);
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return Collections.<Boolean>emptySet();
        }
    }
}
