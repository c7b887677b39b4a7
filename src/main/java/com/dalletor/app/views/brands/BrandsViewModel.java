package com.dalletor.app.views.brands;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k_2;

import com.dalletor.app.MainApp;
import com.dalletor.app.models.TenantCategoryDto;
import com.dalletor.app.models.TenantDto;
import com.dalletor.app.utils.AppPreferences;

import dd.Unit;

import java.util.ArrayList;
import java.util.List;

import od.Function1;

import pd.Lambda;

import t0.Resource;

import app.repo.TenantRepo;

/**
 * Loads tenant categories and runs category-filtered tenant searches that repeat on each refresh.
 */
public final class BrandsViewModel extends ViewModel {
   private final TenantRepo tenantRepository;
   private final AppPreferences prefs;
   private final MainApp mainApp;
   private final MutableLiveData<Unit> refreshTrigger;
   /**
    * The list is created empty and returned as is, so callers change this same instance.
    */
   private final List<String> selectedCategories;
   /**
    * Holds the same MainApp as mainApp.
    */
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
   
   public final LiveData<Resource<TenantCategoryDto>> loadTenantCategories(TenantCategoryDto dto) {
      return k_2.b(this.tenantRepository.getTenantCategories(dto), null, 0L, 3, null);
   }
   
   /**
    * Nothing is fetched until refresh posts to the trigger; each post starts a new search with the
    * same categories list.
    */
   public final LiveData<Resource<TenantDto>> searchTenantsByCategories(List<String> categories) {
      // Runs the search again each time the refresh trigger fires.
      final class TenantSearch extends Lambda<LiveData<Resource<TenantDto>>> implements Function1<Unit, LiveData<Resource<TenantDto>>> {
         TenantSearch() {
            super(1);
         }
         
         @Override
         public final LiveData<Resource<TenantDto>> invoke(Unit trigger) {
            // Arguments after categories are left at their defaults.
            return k_2.b(TenantRepo.getTenants$default(BrandsViewModel.getTenantRepository(BrandsViewModel.this), categories, null, null, 6, null),
                  null, 0L, 3, null);
         }
      }
      return Transformations.a(this.refreshTrigger, new TenantSearch());
   }
   
   public final void refresh() {
      // Posting Unit makes every LiveData from searchTenantsByCategories fetch again.
      this.refreshTrigger.m(Unit.INSTANCE);
   }
}
