/*
 * Shows one floor from its arguments. onViewCreated draws the floor's image and title and wires
 * the title to the floor callback. It then collects the tenant paging flow for the selected mall
 * and floor into the adapter, whose refresh state drives the progress bar. The view model is
 * scoped to the activity, so every floor page shares one instance.
 */
package floor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.binding.FloorElementsFragmentBinding
import app.ui2.load
import app.ui2.openBrandDetail
import com.dalletor.app.models.FloorMapDto
import com.dalletor.app.utils.AppPreferences
import com.dalletor.app.views.floormap.FloorMapViewModel
import com.dalletor.app.views.floormap.search.TenantSearchAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * One floor of the floor map pager: the floor image and the floor's tenants (paged); a tenant
 * opens its brand page and the stores header hands the floor to onFloorClick.
 */
class FloorDetailFragment : Fragment() {
    private lateinit var binding: FloorElementsFragmentBinding
    private val viewModel: FloorMapViewModel by activityViewModels()
    /**
     * Set only by newInstance and not saved, so a fragment the system recreates keeps this empty
     * default and a header tap does nothing.
     */
    private var onFloorClick: (FloorMapDto) -> Unit = {}
    private val adapter by lazy { TenantSearchAdapter { openBrandDetail(requireContext(), it) } }

    companion object {
        fun newInstance(floor: FloorMapDto, action: (FloorMapDto) -> Unit): Fragment =
            FloorDetailFragment().apply {
                arguments = bundleOf("floor" to floor)
                onFloorClick = action
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FloorElementsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val floor = requireArguments().getParcelable<FloorMapDto>("floor")!!
        // Prefers the mobile image and falls back to the full image. With neither, a null URL is
        // passed to load.
        binding.imageFloor.load((floor.mobileImage ?: floor.image)?.url)
        binding.storeFloorText.text = floor.title
        binding.storeFloorText.setOnClickListener { onFloorClick(floor) }
        adapter.addLoadStateListener {
            // Only the first load or a refresh shows the spinner; appending later pages does not.
            binding.progressBar.visibility = if (it.refresh is LoadState.Loading) View.VISIBLE else View.GONE
        }
        binding.tenantInFloor.adapter = adapter
        // With no mall selected, an empty id is sent instead of null, and likewise for a floor
        // without an id.
        val mallId = AppPreferences.getInstance(requireContext()).selectedMallId.orEmpty()
        // Bound to the view's lifecycle, so collection stops when the view is destroyed.
        // collectLatest drops an unfinished submit when newer paging data arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.fetchTenants(mallId, floor.id.orEmpty()).collectLatest { adapter.submitData(it) }
        }
    }
}
