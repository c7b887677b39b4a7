/*
 * Loads the floor maps once per view; a failed load shows a toast and leaves the screen without
 * pages. On success the list goes into the view model, a pager gets one page per floor, and
 * attached tabs take each floor's title by position. A floor passed back from a page opens the
 * floor map search with that floor as floorSelected.
 */
package com.dalletor.app.views.floormap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.FragmentFloorMapBinding
import app.ui2.navigateToShell
import app.ui2.showToast
import com.dalletor.app.models.FloorMapDto
import com.google.android.material.tabs.TabLayoutMediator
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.launch

/**
 * The mall's floors, one tab and page each, opened at the "initialFloor" argument (a floor id)
 * when given; a floor page's stores header opens the tenant search for that floor.
 */
class FloorMapFragment : Hilt_FloorMapBaseFragment() {
    private lateinit var binding: FragmentFloorMapBinding
    private val viewModel: FloorMapViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFloorMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener { requireActivity().finish() }
        binding.progressBar.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            val response = viewModel.fetchFloorMaps()
            binding.progressBar.visibility = View.GONE
            if (!response.success) {
                showToast(response.message ?: getString(R.string.common_error_message))
                // Returns before the adapter is set, so the pager stays empty.
                return@launch
            }
            viewModel.floorMaps = response.data.orEmpty()
            // The pages are in place before the pager first asks the adapter for them.
            binding.viewPager.adapter = FloorMapPagerAdapter(requireActivity()) { openFloorSearch(it) }
                .apply { replaceFloors(viewModel.floorMaps) }
            // Titles are read from viewModel.floorMaps by position, the same list the adapter
            // holds.
            TabLayoutMediator(binding.tabFloor, binding.viewPager) { tab, position ->
                tab.text = viewModel.floorMaps[position].title
            }.attach()
            val initialFloor = arguments?.getString("initialFloor")
            // For example, floor ids [a, b, c] with initialFloor b give index 1; no match gives -1
            // and keeps the first floor.
            val index = viewModel.floorMaps.indexOfFirst { it.id == initialFloor }
            // The null check keeps a missing argument from selecting a page; false switches pages
            // without the scroll animation.
            if (initialFloor != null && index >= 0) binding.viewPager.setCurrentItem(index, false)
        }
    }

    private fun openFloorSearch(floor: FloorMapDto) {
        findNavController().navigateToShell(
            requireContext(),
            R.id.floorMapSearchFragment,
            bundleOf("floorSelected" to floor)
        )
    }
}
