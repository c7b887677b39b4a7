/*
 * Holds the discount screen's filters (sort option, a JSON price range and a list of category ids)
 * and turns them into a paged stream of discounted products. getDiscountedProducts wraps the
 * refresh trigger with switchMap, so each refresh() reads the filters as they are at that moment
 * and asks the product repository for a new stream, dropping the previous one. Nothing loads until
 * refresh() has set the trigger at least once, so callers change the filters and then call
 * refresh(). Tenant and category lists come from suspending repository calls that take a
 * continuation.
 */
package com.dalletor.app.views.discount;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.repo.ProductRepo;
import app.repo.TenantRepo;

import com.dalletor.app.MainApp;
import com.dalletor.app.models.ProductCategoryDto;
import com.dalletor.app.models.ProductDto;
import com.dalletor.app.models.TenantDto;
import com.dalletor.app.models.network.ApiResponse;
import com.dalletor.app.models.others.ProductDiscountType;
import com.dalletor.app.models.others.ProductSortOptions;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.paging.PagingData;

public final class DiscountViewModel extends ViewModel {
    private final ProductRepo productRepository;
    private final TenantRepo tenantRepository;
    private final MainApp mainApp;
    /**
     * Holds the same MainApp instance as mainApp; getMainApp returns this field.
     */
    private final MainApp appContext;
    /**
     * Carries no data: only the fact that a new value was set matters to switchMap.
     */
    private final MutableLiveData<Unit> refreshTrigger = new MutableLiveData<>();
    private ProductSortOptions sortOptions;
    /**
     * Read by the fetcher for optional "minPrice" and "maxPrice" keys; null means no price bounds.
     */
    private JSONObject priceFilter;
    /**
     * Returned directly by getCategories, so callers edit this list in place and the next refresh
     * reads its contents.
     */
    private final List<String> categories = new ArrayList<String>();


    public DiscountViewModel(ProductRepo productRepo, TenantRepo tenantRepo, MainApp mainApp) {
        Intrinsics.checkNotNullParameter(productRepo, "productRepo");
        Intrinsics.checkNotNullParameter(tenantRepo, "tenantRepo");
        Intrinsics.checkNotNullParameter(mainApp, "mainApp");
        productRepository = productRepo;
        tenantRepository = tenantRepo;
        this.mainApp = mainApp;
        appContext = mainApp;
    }

    /**
     * Static accessor that the inner fetcher uses to reach the repository.
     */
    public static final ProductRepo getProductRepository(DiscountViewModel discountViewModel) {
        return discountViewModel.productRepository;
    }

    public final MainApp getMainApp() {
        return appContext;
    }

    public final ProductSortOptions getSortOptions() {
        return sortOptions;
    }

    public final void setSortOptions(ProductSortOptions productSortOptions) {
        sortOptions = productSortOptions;
    }

    public final JSONObject getPriceFilter() {
        return priceFilter;
    }

    public final void setPriceFilter(JSONObject jsonObject) {
        priceFilter = jsonObject;
    }

    public final List<String> getCategories() {
        return categories;
    }

    public final MutableLiveData<Unit> getRefreshTrigger() {
        return refreshTrigger;
    }

    /**
     * Passes null as the repository's first argument; returns either the ApiResponse or the Kotlin
     * coroutine suspension marker, as any suspending call compiled to Java does.
     */
    public final Object fetchTenants(String tenantName, Continuation<? super ApiResponse<List<TenantDto>>> $completion) {
        return tenantRepository.getTenantsDiscount(null, tenantName, $completion);
    }

    /**
     * Bit 0 of the mask marks an omitted tenantName: a mask of 1 replaces str with null, a mask of
     * 0 keeps the caller's value.
     */
    public static /* synthetic */ Object fetchTenantsDefault(DiscountViewModel discountViewModel, String str, Continuation continuation, int obj, Object obj2) {
        if ((obj & 1) != 0) {
            str = null;
        }
        return discountViewModel.fetchTenants(str, continuation);
    }

    public final Object fetchCategories(String str, Continuation<? super ApiResponse<List<ProductCategoryDto>>> $completion) {
        // The first repository argument is null and the given string goes second.
        return productRepository.getProductCategoryChildren(null, str, $completion);
    }

    public final void refresh() {
        // LiveData.setValue must run on the main thread; every call re-runs the fetcher even
        // though the value is always Unit.INSTANCE.
        refreshTrigger.setValue(Unit.INSTANCE);
    }

    public final LiveData<PagingData<ProductDto>> getDiscountedProducts() {
        // Each call builds a separate switchMap LiveData, so an observer should keep the one it
        // gets.
        return Transformations.switchMap(refreshTrigger, new DiscountedProductsFetcher());
    }

    // Loads the discounted products again each time the refresh trigger fires.
    final class DiscountedProductsFetcher extends Lambda<LiveData<PagingData<ProductDto>>> implements Function1<Unit, LiveData<PagingData<ProductDto>>> {

        DiscountedProductsFetcher() {
            super(1);
        }

        @Override
        public final LiveData<PagingData<ProductDto>> invoke(Unit it) {
            try {
                // Filters are read when the trigger fires, not when the fetcher is created, so
                // edits made before refresh() take effect.
                List<String> categories = getCategories();
                ProductSortOptions options = getSortOptions();
                // No sort option selected means a null sort code is sent.
                String sortOption = options != null ? options.getCode() : null;
                JSONObject minFilter = getPriceFilter();
                // An absent key leaves that bound null.
                Object minPrice = minFilter != null ? minFilter.opt("minPrice") : null;
                // Only a Double passes; any other type leaves the bound null, so 10.5 gives 10.5
                // while the string "10" gives null.
                Double minimumPrice = (minPrice instanceof Double) ? (Double) minPrice : null;

                // The same filter object is read again for the upper bound, with the same type
                // rule.
                JSONObject maxFilter = getPriceFilter();
                Object maxPrice = maxFilter != null ? maxFilter.opt("maxPrice") : null;
                Double maximumPrice = (maxPrice instanceof Double) ? (Double) maxPrice : null;

                // The repository's Flow is converted to LiveData and always filtered by the
                // Discount type code; the parameters passed as null are left unset.
                return FlowLiveDataConversions.asLiveData(
                        getProductRepository(DiscountViewModel.this).getProductsPaging(
                                null, minimumPrice, maximumPrice, null, sortOption,
                                categories, null, ProductDiscountType.Discount.getCode()));
            } catch (Throwable thrown) {
                // rethrow never returns; the throw keyword only lets the compiler accept this as
                // the method's exit.
                throw rethrow(thrown);
            }
        }

        // Passes checked exceptions such as JSONException on unchanged.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The type parameter is erased, so the cast is not checked at run time and the
            // original throwable is thrown without wrapping.
            throw (T) thrown;
        }
    }

}
