/*
 * Shows a searchable tenant list for the floor passed in the navigation arguments. onCreate hands
 * that floor to the view model, then each edit of the search field restarts a delayed coroutine
 * that collects paged tenant data from the view model into the adapter. The adapter's refresh load
 * state picks which of the list, progress bar or empty view is visible. A coroutine exception
 * handler falls back to the empty view, and tapping a tenant that has an id opens its brand
 * detail.
 */
package com.dalletor.app.views.floormap.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import app.binding.FloorMapSearchFragmentBinding
import app.ui2.isKeyboardVisible
import app.ui2.openBrandDetail
import app.ui2.tapFieldDelayed
import com.dalletor.app.models.TenantDto
import com.dalletor.app.views.floormap.FloorMapViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FloorMapSearchFragment : Hilt_FloorMapSearchBaseFragment() {

    private val viewModel by viewModels<FloorMapViewModel>()
    private val args by navArgs<FloorMapSearchFragmentArgs>()
    private lateinit var binding: FloorMapSearchFragmentBinding
    private val adapter by lazy {
        TenantSearchAdapter {
            onTenantSelected(it)
        }
    }
    /**
     * Holds the running search so that a new query can cancel it; it is null until the first text
     * change.
     */
    private var searchJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setupViews registers the text watcher, so the floor is set before any search
        // starts.
        viewModel.setSelectedFloorMap(args.floorSelected)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FloorMapSearchFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * Sets each view on its own flag; callers pass exactly one true value, e.g. (false, true,
     * false) leaves only the progress bar visible.
     */
    private fun updateViewState(isDataAvailable: Boolean, isLoading: Boolean, isDataEmpty: Boolean) {
        binding.tenantInFloor.visibility = if (isDataAvailable) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.emptyDataView.root.visibility = if (isDataEmpty) View.VISIBLE else View.GONE
    }

    /**
     * Installed on each search launch: an uncaught failure in that coroutine is printed and
     * replaced by the empty view.
     */
    private inner class SearchErrorHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            updateViewState(false, false, true)
        }
    }

    private fun doSearch(query: String? = null) {
        updateViewState(false, true, false)
        // Cancelling first means only the latest query reaches the adapter: typing "abc" within a
        // second cancels two pending jobs during their delay and runs one query.
        searchJob?.cancel()
        // Tied to the view lifecycle, so a pending or collecting search stops when the view is
        // destroyed.
        searchJob = viewLifecycleOwner.lifecycleScope.launch(SearchErrorHandler()) {
            // Debounce typing before querying
            delay(1000L)
            viewModel.observeTenants(query)
                .collectLatest {
                    // submitData suspends while this page stream is active, and collectLatest
                    // cancels it when the view model emits newer paging data.
                    adapter.submitData(it)
                }
        }
    }

    private fun onTenantSelected(dto: TenantDto) {
        // Tenants with a null id are ignored; the receiver of apply is unused and the whole dto is
        // passed on.
        dto.id?.apply {
            openBrandDetail(requireContext(), dto)
        }
    }

    private fun setupViews() {
        binding.root.tapFieldDelayed(binding.searchText)
        // The listener runs on every layout pass, so focus is cleared whenever the keyboard is
        // closed and the field holds focus.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            if (!binding.root.isKeyboardVisible() && binding.searchText.hasFocus()) {
                binding.searchText.clearFocus()
            }
        }
        binding.cancel.setOnClickListener {
            requireActivity().finish()
        }
        binding.clearSearch.setOnClickListener {
            binding.searchText.setText("")
        }
        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val count = s.toString().count()
                // An empty field searches with a null query rather than an empty string.
                if (count == 0) {
                    doSearch()
                } else {
                    doSearch(s.toString())
                }
                binding.clearSearch.visibility = if (count > 0) View.VISIBLE else View.GONE
                // This overrides the progress bar that doSearch just showed: with empty text it
                // stays hidden until the adapter reports Loading.
                binding.progressBar.visibility = if (count > 0) View.VISIBLE else View.GONE
            }
        })
        val recyclerView = binding.tenantInFloor
        // Only the refresh state is read, so append and prepend loads never change the visible
        // view.
        adapter.addLoadStateListener { loadState ->
            when (loadState.refresh) {
                is LoadState.Loading -> updateViewState(false, true, false)
                is LoadState.Error -> updateViewState(false, false, true)
                is LoadState.NotLoading -> {
                    // The snapshot counts items loaded so far, so a finished load with no results
                    // shows the empty view.
                    if (adapter.snapshot().size == 0) {
                        updateViewState(false, false, true)
                    } else {
                        updateViewState(true, false, false)
                    }
                }
            }
        }
        recyclerView.adapter = adapter
    }
}
