package com.dalletor.app.views.tenantglobal

import androidx.lifecycle.ViewModel
import app.repo.TenantRepo

/**
 * It keeps no state: every search is a new repository call.
 */
class TenantGlobalViewModel(private val repo: TenantRepo) : ViewModel() {
  /** Stores of every mall whose name matches the keyword; all of them for an empty keyword. */
  suspend fun searchTenants(keyword: String?) = repo.getTenantGlobal(keyword)
}
