/*
 * Lets the user pick a mall, either from a list already stored in AppPreferences or from a paged
 * list loaded through ChooseMallViewModel, and closes the host activity once the choice is
 * confirmed. onViewCreated runs setupViews before setupData, so the paging load-state listener and
 * the starting mall id are in place before any data arrives. Both adapters send taps to
 * selectMall, which stores the slug in prefs and asks the view model to validate it. On back,
 * selectedMallId and originalMallId together decide whether the activity reports RESULT_OK.
 */
package com.dalletor.app.views.choosemall

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.binding.ChooseMallBinding
import app.ui2.showMessage
import app.ui2.startShellForResult
import com.dalletor.app.models.MallDto
import com.dalletor.app.utils.AppPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChooseMallFragment : ChooseMallFragmentBase() {
    @Inject
    lateinit var prefs: AppPreferences
    private lateinit var binding: ChooseMallBinding
    private val navArgs by navArgs<ChooseMallFragmentArgs>()
    private val viewModel by viewModels<ChooseMallViewModel>()

    /**
     * Filled only by onActivityResultReceived, so while it stays empty a back press never reports
     * RESULT_OK.
     */
    private var selectedMallId = ""
    /**
     * Mall id from prefs as it stood when setupViews ran, compared with selectedMallId on back.
     */
    private var originalMallId = ""

    /**
     * Lazy, so the paged adapter is created on first use; setupViews touches it first when it
     * attaches the load-state listener.
     */
    private val pagingAdapter by lazy { MallListAdapter{mall -> selectMall(mall)} }
    private val mallAdapter by lazy { MallSelectAdapter{mall -> selectMall(mall)} }

    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the fragment is started.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        onActivityResultReceived(activityResult)
    }

    /**
     * An OK result changes nothing; any other result copies the mall id now in prefs into
     * selectedMallId, so a later back press finishes with RESULT_OK if that id differs from
     * originalMallId.
     */
    private fun onActivityResultReceived(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {}
            else -> {
                selectedMallId = prefs.selectedMallId.toString()
            }
        }
    }

    /* --- Tenant Global Search --- */
    private fun openTenantGlobal(view: View) {
        // Opens the tenant search destination with isFromChooseMall set to true; its result comes
        // back through onActivityResultReceived.
        activityResultLauncher.startShellForResult(
            context = requireContext(),
            fragmentId = R.id.tenantGlobalFragment,
            bundle = bundleOf("isFromChooseMall" to true)
        )
    }

    private fun selectMall(mall : MallDto ) {
        // Written before validation, so the slug stays in prefs even when validateMallCode fails.
        prefs.selectedMallId = mall.slug
        viewLifecycleOwner.lifecycleScope.launch {
            val response = viewModel.validateMallCode(mall.slug)
            // Only success with data exactly true closes the activity; success with any other data
            // leaves the screen open and shows no message.
            if (response.success && response.data == true) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
            if (!response.success) {
                this@ChooseMallFragment.showMessage(response.message ?: getString(R.string.common_error_message))
                Log.e(">> ChooseMall - PostViewMall Error", response.message ?: "Error posting view mall")
            }
        }
    }

    private fun setupData() {
        // A null stored list means nothing is cached, so malls load page by page; otherwise the
        // stored list is shown as is.
        if (prefs.getMallList() == null) {
            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest cancels the previous block on each new PagingData, and the adapter
                // is attached again before each submit.
                viewModel.fetchMalls().collectLatest { mallListData ->
                    binding.mallList.adapter = pagingAdapter
                    pagingAdapter.submitData(mallListData) }
            }
        } else {
            binding.mallList.adapter = mallAdapter
            mallAdapter.setItems(prefs.getMallList()!!)
        }
    }

    private fun setupViews() {
        if (navArgs.getShouldShowCloseBtn()) binding.backButton.setImageResource(R.drawable.ic_close)
        // A null id turned into text reads "null", hence both checks; the button hides only when
        // no mall is stored and the caller flagged the selection as empty.
        if ((prefs.selectedMallId == null || prefs.selectedMallId == "null") && navArgs.getIsSelectedMallEmpty()) binding.backButton.visibility = View.GONE

        originalMallId = prefs.selectedMallId.toString()
        binding.backButton.setOnClickListener(this::onBackClicked)

        // Only the refresh state drives visibility: an error shows the error message, loading
        // shows the spinner, and not-loading shows the list.
        pagingAdapter.addLoadStateListener { loadState ->
            when ((loadState as CombinedLoadStates).refresh) {
                is  LoadState.Error -> {
                    binding.mallList.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                    binding.errorMessage.visibility = View.VISIBLE
                }

                is  LoadState.Loading -> {
                    binding.mallList.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }

                is  LoadState.NotLoading -> {
                    binding.mallList.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
        binding.tenantGlobalSearch.setOnClickListener(this::openTenantGlobal)
    }

    private fun onBackClicked(view: View) {
        // RESULT_OK is set only when a new, non-empty id differs from the one seen at start; in
        // every case the activity is finished.
        if (selectedMallId.isNotEmpty() && originalMallId != selectedMallId) {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
        requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ChooseMallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupData()
    }
}
