/*
 * Holds the search screen's state (keyword, category, sort option, filter JSON, an enabled flag,
 * and lists of tenants, trending items and recent searches) and forwards queries to three
 * repositories. Product searches return a paging Flow from ProductRepo. Tenant and trending
 * lookups are suspending calls into TenantRepo and AeonRepo that take a Continuation. The view
 * model only stores what callers set; no method here fills the lists or posts to searchEvents.
 */
package com.dalletor.app.views.globalsearch;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalletor.app.models.ProductDto;
import com.dalletor.app.models.TenantDto;
import com.dalletor.app.models.TrendingDto;
import com.dalletor.app.models.network.ApiResponse;
import com.dalletor.app.models.others.ProductSortOptions;

import androidx.paging.PagingData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import org.json.JSONObject;

import app.repo.AeonRepo;
import app.repo.ProductRepo;
import app.repo.TenantRepo;

public final class GlobalSearchViewModel extends ViewModel {
    private final AeonRepo aeonRepository;
    private final ProductRepo productRepository;
    /**
     * Starts true, and only setEnabled changes it.
     */
    private boolean enabled = true;
    /**
     * Null until setFilterJson is called. It is kept as the raw JSON object.
     */
    private JSONObject filterJson;
    private List<TenantDto> tenants;
    private String keyword;
    private String selectedCategory;
    /**
     * A LiveData of Unit carries signals with no payload. Nothing in this class posts to it, so
     * any signal comes from callers that obtain it through getSearchEvents.
     */
    private final MutableLiveData<Unit> searchEvents;
    /**
     * Final and returned by reference, so callers add and remove entries directly through
     * getRecentSearches.
     */
    private final List<String> recentSearches;
    private ProductSortOptions sortOptions;
    private List<TrendingDto> trendingItems;
    private final TenantRepo tenantRepository;

    public GlobalSearchViewModel(TenantRepo tenantRepo, AeonRepo aeonRepo, ProductRepo productRepo) {
        Intrinsics.checkNotNullParameter(tenantRepo, "tenantRepo");
        Intrinsics.checkNotNullParameter(aeonRepo, "aeonRepo");
        Intrinsics.checkNotNullParameter(productRepo, "productRepo");
        this.tenantRepository = tenantRepo;
        this.aeonRepository = aeonRepo;
        this.productRepository = productRepo;
        // The lists start empty rather than null and are never reassigned, so their getters never
        // return null.
        this.tenants = new ArrayList<>();
        this.trendingItems = new ArrayList<>();
        this.searchEvents = new MutableLiveData<>();
        this.recentSearches = new ArrayList<>();
    }

    public final List<TenantDto> getTenants() {
        return this.tenants;
    }

   public final JSONObject getFilterJson() {
        return this.filterJson;
    }

   public final Flow<PagingData<ProductDto>> searchProducts(String keyword, Double lowestPrice, Double highestPrice, Integer rating, String sort, List<String> colors, List<String> sizes, String selectedCategory) {
        // Nulls pass straight through to the repository. sort is a code string such as
        // ProductSortOptions.NewArrival.getCode().
        return this.productRepository.getProductsPaging(keyword, lowestPrice, highestPrice, rating, sort, colors, sizes, selectedCategory);
    }

    // Applies the default arguments selected by the bit mask.
    public static Flow searchProducts$default(GlobalSearchViewModel globalSearchViewModel, String keyword, Double lowestPrice, Double highestPrice, Integer rating, String sort, List colors, List sizes, String selectedCategory, int mask, Object handler) {
        // Example: mask 17 (1 + 16) sets keyword to null and sort to the NewArrival code, while
        // lowestPrice through selectedCategory pass as given. Mask 0 forwards every argument
        // unchanged.
        return globalSearchViewModel.searchProducts((mask & 1) != 0 ? null : keyword, (mask & 2) != 0 ? null : lowestPrice, (mask & 4) != 0 ? null : highestPrice, (mask & 8) != 0 ? null : rating, (mask & 16) != 0 ? ProductSortOptions.NewArrival.getCode() : sort, (mask & 32) != 0 ? null : colors, (mask & 64) != 0 ? null : sizes, (mask & 128) != 0 ? null : selectedCategory);
    }

   public final String getSelectedCategory() {
        return this.selectedCategory;
    }

    public final ProductSortOptions getSortOptions() {
        return this.sortOptions;
    }

   public final List<String> getRecentSearches() {
        return this.recentSearches;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    /**
     * Suspending call that returns the repository's response, or the coroutine suspension marker
     * if it has to wait.
     */
    public final Object loadTenants(Continuation<? super ApiResponse<List<TenantDto>>> continuation) {
        return this.tenantRepository.getFeaturedTenants(continuation);
    }

   // Applies the default arguments selected by the bit mask.
   public static Object searchTenants$default(GlobalSearchViewModel globalSearchViewModel, List primaryFilters, List secondaryFilters, String query, Continuation continuation, int mask, Object handler) {
        // Example: mask 4 nulls only the query, and mask 7 nulls both filter lists and the query.
        return globalSearchViewModel.searchTenants((mask & 1) != 0 ? null : primaryFilters, (mask & 2) != 0 ? null : secondaryFilters, (mask & 4) != 0 ? null : query, continuation);
    }

     public final Object searchTenants(List<String> primaryFilters, List<String> secondaryFilters, String query, Continuation<? super ApiResponse<List<TenantDto>>> continuation) {
        // TenantRepo.getTenants takes the query before the secondary filters, so its argument
        // order differs from this method's parameters.
        return this.tenantRepository.getTenants(primaryFilters, query, secondaryFilters, continuation);
    }

      public final Object loadTrending(Continuation<? super ApiResponse<List<TrendingDto>>> continuation) {
        // Follows the same suspending convention as loadTenants, but AeonRepo serves it.
        return this.aeonRepository.trendingSearch(continuation);
    }

     public final List<TrendingDto> getTrendingItems() {
        return this.trendingItems;
    }

    public final MutableLiveData<Unit> getSearchEvents() {
        return this.searchEvents;
    }

 public final String getKeyword() {
        return this.keyword;
    }

 public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

 public final void setFilterJson(JSONObject filterJson) {
        this.filterJson = filterJson;
    }

     public final void setSelectedCategory(String selectedCategory) {
        this.selectedCategory = selectedCategory;
    }

     public final void setSortOptions(ProductSortOptions sortOptions) {
        this.sortOptions = sortOptions;
    }

     public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
