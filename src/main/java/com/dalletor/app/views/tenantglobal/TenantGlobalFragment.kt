/*
 * Searches stores across malls as the user types. Each text change cancels the running search job
 * and launches a new one in the view's lifecycle scope. That job shows progress, loads
 * viewModel.searchTenants, fills the adapter and empty view, and shows a toast on failure. Picking
 * a store writes its mall slug to appPreferences.selectedMallId before the brand detail opens.
 */
package com.dalletor.app.views.tenantglobal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentTenantGlobalBinding
import app.ui2.openBrandDetail
import app.ui2.showToast
import com.dalletor.app.models.TenantDto
import com.dalletor.app.utils.AppPreferences
import com.dalletor.app.views.globalsearch.TenantSearchAdapter
import javax.inject.Inject
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Store search across all malls, opened from the mall chooser. Tapping a store makes its mall the
 * selected one and opens the store; the chooser reads the selection when this screen closes.
 */
class TenantGlobalFragment : Hilt_TenantGlobalFragment() {
  @Inject
  lateinit var appPreferences: AppPreferences

  private val viewModel: TenantGlobalViewModel by viewModels()
  private lateinit var binding: FragmentTenantGlobalBinding
  private val tenantAdapter by lazy { TenantSearchAdapter { tenant -> openTenant(tenant) } }
  /**
   * Holds the one search that may still write to the views; it is replaced on every keystroke.
   */
  private var searchJob: Job? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentTenantGlobalBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.tenant.adapter = tenantAdapter
    binding.cancel.setOnClickListener { requireActivity().finish() }
    // This fires on every edit. Clearing the field passes an empty string, not null.
    binding.searchText.doAfterTextChanged { search(it?.toString()) }
    // The initial null-keyword search fills the list before the user types anything.
    search(null)
  }

  /** A newer keyword cancels the search still running for an older one. */
  private fun search(keyword: String?) {
    // The old job is cancelled before the new launch, so a slower old response never overwrites
    // the newer results.
    searchJob?.cancel()
    searchJob = viewLifecycleOwner.lifecycleScope.launch {
      binding.progressBar.isVisible = true
      val response = viewModel.searchTenants(keyword)
      binding.progressBar.isVisible = false
      // A failed response with no data clears the list and shows the empty view along with the
      // toast.
      val tenants = response.data.orEmpty()
      tenantAdapter.setItems(tenants)
      binding.emptyData.root.isVisible = tenants.isEmpty()
      if (!response.success) showToast(response.message ?: getString(R.string.common_error_message))
    }
  }

  private fun openTenant(tenant: TenantDto) {
    // A store with no mall writes null as the selected mall.
    appPreferences.selectedMallId = tenant.mall?.slug
    openBrandDetail(requireContext(), tenant)
  }
}
