/*
 * Each method hands one home section's request straight to one of three repositories as a suspend
 * call and returns the repository's result unchanged, so callers must run them in coroutines. The
 * only state held here is the loading flag; login status is read from preferences on every call.
 */
package com.dalletor.app.views.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repo.AeonRepo
import app.repo.ProductRepo
import app.repo.TenantRepo
import com.dalletor.app.MainApp
import com.dalletor.app.models.others.BannerType
import com.dalletor.app.models.others.ProductDiscountType
import com.dalletor.app.utils.AppPreferences

/**
 * Home sections: each fetch goes straight to its repository; nothing is cached here.
 */
class HomeViewModel(
    private val aeonRepo: AeonRepo,
    private val tenantRepo: TenantRepo,
    private val productRepo: ProductRepo,
    val preferences: AppPreferences,
    val app: MainApp
) : ViewModel() {
    /**
     * Starts true, so the screen counts as loading before any fetch; nothing in this class clears
     * it, so the caller must.
     */
    val loading = MutableLiveData(true)

    /** Logged in means a session token is stored. */
    fun isLoggedIn() = preferences.loginInfo != null

    /**
     * Defaults to the main banner code; pass another BannerType code to fetch a different set.
     */
    suspend fun fetchBanners(type: String = BannerType.Main.code) = aeonRepo.getBanners(type)

    suspend fun fetchMenu() = aeonRepo.getMenus()

    /**
     * Discounted products are requested by passing the discount type's code as brandsIds.
     */
    suspend fun fetchEnjoyDiscount() = productRepo.getProductsList(brandsIds = ProductDiscountType.Discount.code)

    suspend fun fetchRecentlyViewed() = productRepo.getRecentlyViewedProductList()

    suspend fun fetchShopByBrandCategories() = tenantRepo.getFeaturedTenantCategories()

    suspend fun fetchShopByStore() = tenantRepo.getFeaturedTenants()

    suspend fun fetchHomeTitles() = aeonRepo.getListHomeSectionTitle()
}
