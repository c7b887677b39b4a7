/*
 * Holds state for the brands screen: the tenant repository, preferences, the app object and a
 * mutable list of selected category names. Categories come from the repository as paged LiveData.
 * Tenant search results are rebuilt from the repository each time refresh() posts to the trigger.
 * A search LiveData emits nothing until refresh() has posted at least once, because switchMap only
 * reacts to trigger values.
 */
package com.dalletor.app.views.brands;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.FlowLiveDataConversions;

import com.dalletor.app.MainApp;
import com.dalletor.app.models.TenantCategoryDto;
import com.dalletor.app.models.TenantDto;
import com.dalletor.app.utils.AppPreferences;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.paging.PagingData;

import app.repo.TenantRepo;

public final class BrandsViewModel extends ViewModel {
   private final TenantRepo tenantRepository;
   private final AppPreferences prefs;
   private final MainApp mainApp;
   private final MutableLiveData<Unit> refreshTrigger;
   /**
    * getSelectedCategories returns this list directly, so callers edit it in place.
    */
   private final List<String> selectedCategories;
   private final MainApp app;
   
   public BrandsViewModel(TenantRepo tenantRepo, AppPreferences prefs, MainApp mainApp) {
      super();
      this.tenantRepository = tenantRepo;
      this.prefs = prefs;
      this.mainApp = mainApp;
      this.refreshTrigger = new MutableLiveData<>();
      this.selectedCategories = new ArrayList<>();
      this.app = mainApp;
   }
   
   /**
    * Static accessor that the inner search function uses to reach the repository.
    */
   public static final TenantRepo getTenantRepository(BrandsViewModel model) {
      return model.tenantRepository;
   }
   
   public final MainApp getApp() {
      return this.app;
   }
   
   public final AppPreferences getPrefs() {
      return this.prefs;
   }
   
   public final List<String> getSelectedCategories() {
      return this.selectedCategories;
   }
   
   public final LiveData<PagingData<TenantCategoryDto>> loadTenantCategories(TenantCategoryDto dto) {
      return FlowLiveDataConversions.asLiveData(this.tenantRepository.getTenantCategories(dto));
   }
   
   public final LiveData<PagingData<TenantDto>> searchTenantsByCategories(List<String> categories) {
      // Runs the search again each time the refresh trigger fires.
      final class TenantSearch extends Lambda<LiveData<PagingData<TenantDto>>> implements Function1<Unit, LiveData<PagingData<TenantDto>>> {
         TenantSearch() {
            super(1);
         }
         
         @Override
         public final LiveData<PagingData<TenantDto>> invoke(Unit trigger) {
            // Searches with the categories list given to searchTenantsByCategories, read again on
            // each trigger, and null for the repository's other two arguments.
            return FlowLiveDataConversions.asLiveData(BrandsViewModel.getTenantRepository(BrandsViewModel.this).getTenantsPaging(categories, null, null));
         }
      }
      return Transformations.switchMap(this.refreshTrigger, new TenantSearch());
   }
   
   public final void refresh() {
      // postValue can be called from any thread. The value is delivered on the main thread, and
      // several posts made before delivery collapse into one.
      this.refreshTrigger.postValue(Unit.INSTANCE);
   }
}
