/*
 * Runs a search screen. On view creation it loads tenants and trending items through the view
 * model, caches them in the view model's lists, and shows the first four tenants as suggestions
 * plus trending chips in a wrapping flexbox grid. Each text change restarts a debounced search job
 * that either shows matching tenants, a no-result message or the empty view, or, for empty text,
 * restores the suggestions from the cached lists. The keyboard search action and trending taps
 * both navigate to the detail search destination with the text under the "query" key, and
 * updateVisibility is the one place that toggles the screen's sections.
 */
package com.dalletor.app.views.globalsearch

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.FragmentGlobalSearchBinding
import com.dalletor.app.models.TrendingDto
import app.ui2.isKeyboardVisible
import app.ui2.navigateToShell
import app.ui2.openBrandDetail
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GlobalSearchFragment : GeneratedGlobalSearchFragment() {

    /**
     * Assigned in onCreateView, and every other method reads it, so none of them may run before
     * the view is inflated.
     */
    private lateinit var binding: FragmentGlobalSearchBinding

    private val viewModel: GlobalSearchViewModel by viewModels()
    /**
     * Holds the pending or running search, so the next keystroke or the clear button can cancel it
     * before starting over.
     */
    private var searchJob: Job? = null

    /**
     * Stays true for the first second after setupListeners, so the layout listener does not drop
     * the focus that requestFocus just gave before the keyboard has appeared.
     */
    private var suppressFocusClear = true

    private val tenantAdapter by lazy {
        // Clicks on tenants whose id is null are ignored.
        TenantSearchAdapter { dto ->
            dto.id?.let {
                openBrandDetail(requireContext(), dto)
            }
        }
    }
    private val trendingAdapter by lazy {
        TrendingSearchAdapter { dto ->
            navigateToTrendingSearch(dto)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentGlobalSearchBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // loadData only launches a coroutine and returns, so setupListeners runs first in practice
        // and attaches tenantAdapter to the tenant list before any data arrives.
        loadData()
        setupListeners()
    }
    private fun loadData() {

        // Tied to the view lifecycle, so the loading stops once the view is destroyed and binding
        // is no longer touched.
        viewLifecycleOwner.lifecycleScope.launch {

            val tenantResult = viewModel.loadTenants()
            if (tenantResult.success) {
                val tenants = tenantResult.data.orEmpty()
                // Replaces the cached list only on success; on failure the previous contents stay,
                // and the visibility check below reads this cache rather than the call's result.
                viewModel.tenants.clear()
                viewModel.tenants.addAll(tenants)

                // take 4 for trySearching list
                tenantAdapter.setItems(tenants.take(4))
            }

            // Fetch trending
            val trendingResult = viewModel.loadTrending()
            if (trendingResult.success) {
                val trends = trendingResult.data.orEmpty()
                viewModel.trendingItems.clear()
                viewModel.trendingItems.addAll(trends)

               // The layout manager and adapter are attached only when trending loads
               // successfully; otherwise the trending list has no adapter at all.
               val flexboxLayoutManager = FlexboxLayoutManager(binding.trendingRecycleView.context).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    alignItems = AlignItems.FLEX_START
                    justifyContent = JustifyContent.FLEX_START
                }
                binding.trendingRecycleView.layoutManager = flexboxLayoutManager
                trendingAdapter.setItems(trends)
                binding.trendingRecycleView.adapter = trendingAdapter

            }

            // For example, 10 tenants loaded with an empty trending cache shows the try-searching
            // header and tenant suggestions while the trending header and chips stay hidden.
            val hasTrySearching = viewModel.tenants.isNotEmpty()
            val hasTrending = viewModel.trendingItems.isNotEmpty()

            updateVisibility(
                showTrendingList = hasTrending,
                showTrySearching = hasTrySearching,
                showTrending = hasTrending,
                showTenants = hasTrySearching
            )
        }
    }


    /**
     * Every flag defaults to false, so each call hides every section it does not name;
     * updateVisibility(showProgress = true) leaves only the progress bar visible.
     */
    private fun updateVisibility(
        showTrendingList: Boolean = false,
        showNoResultText: Boolean = false,
        showTrySearching: Boolean = false,
        showTrending: Boolean = false,
        showProgress:Boolean = false,
        showEmpty:Boolean = false,
        showTenants: Boolean = false
    ) {
        binding.searchForTxt.visibility = if (showNoResultText) View.VISIBLE else View.GONE
        binding.trySearching.visibility = if (showTrySearching) View.VISIBLE else View.GONE
        binding.trending.visibility = if (showTrending) View.VISIBLE else View.GONE
        binding.tenant.visibility = if (showTenants) View.VISIBLE else View.GONE
        binding.trendingRecycleView.visibility = if (showTrendingList) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if (showProgress) View.VISIBLE else View.GONE
        binding.emptyData.root.visibility = if (showEmpty) View.VISIBLE else View.GONE
    }

    private fun setupListeners() {
        // Auto-focus the search input
        binding.searchText.requestFocus()

        binding.root.postDelayed({
            suppressFocusClear = false
        }, 1000)

        // Once the hold-off ends, any layout pass with the keyboard hidden clears focus from the
        // search field; this runs on every global layout while the view exists.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            // Clears focus only when the keyboard is reported hidden and the one-second hold-off
            // has passed.
            if (!binding.root.isKeyboardVisible()) {
                if (binding.searchText.hasFocus() && !suppressFocusClear) {
                    binding.searchText.clearFocus()
                }
            }
        }

        // Back button
        binding.cancel.setOnClickListener {
            // Finishes the whole activity rather than popping back within navigation.
            requireActivity().finish()
        }

        binding.tenant.adapter = tenantAdapter

        binding.clearSearch.setOnClickListener {
            // This fires afterTextChanged synchronously, which calls search(null) and hides the
            // clear button and progress bar; the cancel below then stops that freshly launched
            // job, so the suggestion state set here stands.
            binding.searchText.setText("")

            val suggestedTenants = viewModel.tenants.take(4)
            tenantAdapter.setItems(suggestedTenants)

            val hasTrending = viewModel.trendingItems.isNotEmpty()

            // The trending list is shown unconditionally while its header follows hasTrending.
            updateVisibility(
                showTrendingList = true,
                showNoResultText = false,
                showTrySearching = true,
                showTrending = hasTrending,
                showProgress = false,
                showEmpty = false,
                showTenants = true
            )
            searchJob?.cancel()
        }
        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Empty text becomes null so that search takes the branch restoring the
                // suggestions instead of querying.
                val query = if(s.toString().isEmpty()) null else s.toString()
                search(query)
                binding.clearSearch.visibility = if(s.toString().isNotEmpty()) View.VISIBLE else View.GONE
                // search has just shown the progress bar; here it is hidden again when the text is
                // empty.
                binding.progressBar.visibility = if(s.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }
        })

        binding.searchText.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                findNavController().navigateToShell(
                    requireContext(),
                    fragmentId = R.id.detailGlobalSearchFragment,
                    bundle = bundleOf(
                        "query" to binding.searchText.text.toString()
                    )
                )

            }
            // Returning false leaves the action unconsumed, so default editor handling still runs
            // after navigation.
            false
        }

    }

    private fun navigateToTrendingSearch(trendingDto: TrendingDto) {
        findNavController().navigateToShell(
            requireContext(),
            fragmentId = R.id.detailGlobalSearchFragment,
            bundle = bundleOf(
                "query" to trendingDto.text.toString()
            )
        )
    }

    private fun search(query: String?) {
        updateVisibility(
            showProgress = true
        )

        // Cancelling before relaunching makes the delay below a debounce: typing "abc" quickly
        // launches three jobs, the first two are cancelled while waiting, and only "abc" is
        // queried.
        searchJob?.cancel()
        // Catches failures thrown in the job or its child, logs them and switches to the empty
        // view; cancellation does not reach this handler.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
            updateVisibility(
                showEmpty = true
            )
        }
        searchJob = viewLifecycleOwner.lifecycleScope.launch(exceptionHandler) {
            delay(1000)
            if(query!=null) {
                // A child of searchJob, so a newer search cancels one still running.
                launch {
                    val result = viewModel.searchTenants(null, null, query)
                    if (result.success) {
                        if(result.data.isNullOrEmpty()) {
                            // The message is the no-result string resource followed by the query
                            // in single quotes.
                            binding.searchForTxt.text = "${getString(R.string.search_suggest_no_result)} '$query'"
                            updateVisibility(
                                showNoResultText = true
                            )
                        }else{
                            // Showing only the tenant list also hides the progress bar and both
                            // headers.
                            updateVisibility( showTenants = true )
                            tenantAdapter.setItems(result.data.orEmpty())
                        }
                    } else {
                        updateVisibility(
                            showEmpty = true
                        )
                    }
                }
            }else{
                // A null query restores the first four cached tenants and all suggestion sections.
                tenantAdapter.setItems(viewModel.tenants.take(4))
                updateVisibility(
                    showTrendingList = true,
                    showTrySearching =true,
                    showTrending = true,
                    showTenants = true
                )
            }
        }
    }
}
