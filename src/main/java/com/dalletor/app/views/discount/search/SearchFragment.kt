/*
 * Shows a tenant search screen whose list refreshes as the user types, waiting one second before
 * each query to DiscountViewModel.fetchTenants. Text changes, the clear button and first view
 * creation all go through doSearch. It cancels the pending job, shows the progress bar and
 * launches a new job on the view lifecycle scope. The result then decides, through
 * updateVisibility, whether the list or the empty view is shown, and an uncaught error also ends
 * on the empty view. Tapping a result opens that tenant's brand detail.
 */
package com.dalletor.app.views.discount.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.FragmentSearchBinding
import com.dalletor.app.models.TenantDto
import app.ui2.isKeyboardVisible
import app.ui2.navigateToShell
import app.ui2.openBrandDetail
import com.dalletor.app.views.discount.DiscountViewModel
import kh.com.aeonmalllogiplus.app.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchFragment : Hilt_DiscountSearchBaseFragment() {

    /**
     * Assigned in onCreateView; every listener and search job reads it, so none of them may run
     * before that.
     */
    private lateinit var binding: FragmentSearchBinding

    private val viewModel: DiscountViewModel by viewModels()

    /**
     * Holds the single pending search; cancelling it before its delay ends drops that query.
     */
    private var searchJob: Job? = null

    private val adapter: TenantSearchAdapter by lazy {
        TenantSearchAdapter(this::openTenant)
    }

    private fun setupSearchView() {
        // Runs on every layout pass, dropping focus from the search field whenever the keyboard is
        // hidden while the field has focus.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            clearSearchFocus(binding)
        }

        binding.brandDiscount.adapter = adapter

        binding.searchText.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                val keyword = s.toString()
                val hasText = keyword.isNotEmpty()
                if (hasText) {
                    doSearch(keyword)
                } else {
                    // An emptied field queries with a null keyword, the same request made on first
                    // load.
                    doSearch(null)
                }
                binding.clearSearch.isVisible = hasText
                // This runs after doSearch, so for empty text it hides the progress bar that
                // doSearch just showed, even though a fetch is still pending.
                binding.progressBar.isVisible = hasText
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun clearSearchFocus(binding: FragmentSearchBinding) {
        if (!binding.root.isKeyboardVisible() && binding.searchText.hasFocus()) {
            binding.searchText.clearFocus()
        }
    }

    private fun updateVisibility(
        showBrand: Boolean,
        showProgress: Boolean,
        showEmpty: Boolean
    ) {
        binding.brandDiscount.isVisible = showBrand
        binding.progressBar.isVisible = showProgress
        binding.emptyDataView.root.isVisible = showEmpty
    }

    private fun doSearch(keyword: String?) {
        updateVisibility(
            showBrand = false,
            showProgress = true,
            showEmpty = false
        )

        searchJob?.cancel()
        // The job is tied to the view's lifecycle, so it is cancelled when the view is destroyed.
        // The cancellation of a replaced job is not passed to SearchExceptionHandler.
        searchJob = viewLifecycleOwner.lifecycleScope.launch(SearchExceptionHandler()) {
            // Debounce typing: a newer search cancels this job during the wait.
            delay(1000L)

            val tenantData = viewModel.fetchTenants(keyword)

            // On an unsuccessful result the empty view is shown and the list and progress are
            // hidden.
            if (tenantData.success) {
                val tenants = tenantData.data.orEmpty()
                val isEmpty = tenants.isEmpty()
                updateVisibility(
                    showBrand = !isEmpty,
                    showProgress = false,
                    showEmpty = isEmpty
                )

                // The list is updated only on success; after a failure the previous items stay in
                // the adapter but hidden.
                adapter.setItems(tenants)
            } else {
                updateVisibility(
                    showBrand = false,
                    showProgress = false,
                    showEmpty = true
                )
            }
        }
    }

    private fun openTenant(tenantProduct: TenantDto) {
        openBrandDetail(requireContext(), tenantProduct)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()
        setupSearchView()
        // Loads the list with a null keyword once at start, after the text watcher is attached.
        doSearch(null)
    }

    private fun setupClickListeners() {
        binding.backButton.setOnClickListener(::onBackClick)
        binding.cartButton.setOnClickListener(::onCartClick)
        binding.clearSearch.setOnClickListener(::onClearClick)
    }

    private fun onBackClick(view: View) {
        // Back finishes the whole hosting activity rather than popping this fragment.
        requireActivity().finish()
    }

    private fun onCartClick(view: View) {
        findNavController().navigateToShell(requireContext(), R.id.cartFragment)
    }

    private fun onClearClick(view: View) {
       // Clearing goes through the text watcher, which hides the clear button and reruns the
       // search with a null keyword.
       binding.searchText.setText("")
    }

    private inner class SearchExceptionHandler : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        /**
         * Any uncaught exception in a search job other than cancellation is printed and leaves
         * only the empty view shown.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            updateVisibility(false, false, true)

        }
    }
}
