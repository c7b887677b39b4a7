/*
 * Shows the mall's service menu, loaded once each time the view is created. onViewCreated attaches
 * the adapter, shows the progress bar and asks the view model for the menus in the view's
 * lifecycle scope. It then either fills the adapter or shows the server's message. A tap reaches
 * followMenuLink with the stored language code.
 */
package com.dalletor.app.views.mallservices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentMallServicesBinding
import app.ui2.followMenuLink
import app.ui2.showMessage
import com.dalletor.app.utils.AppPreferences
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.launch

/**
 * The mall's service menu; a tap follows the entry's link the way the home menu does.
 */
class MallServicesFragment : HiltMallServicesFragment() {
    lateinit var appPreferences: AppPreferences

    private lateinit var binding: FragmentMallServicesBinding
    private val viewModel by viewModels<MallServicesViewModel>()
    /**
     * The language code is read at each tap, not when the adapter is built, so a change applies to
     * the next tap.
     */
    private val adapter by lazy { MallServicesAdapter { menu -> followMenuLink(menu, appPreferences.getLocalLanguageCode()) } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMallServicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener { requireActivity().finish() }
        binding.mallService.adapter = adapter
        binding.progressBar.isVisible = true
        // Tied to the view's lifecycle, so the coroutine is cancelled if the view is destroyed
        // before the menus arrive.
        viewLifecycleOwner.lifecycleScope.launch {
            val response = viewModel.fetchMenus()
            binding.progressBar.isVisible = false
            if (response.success) {
                // A success without data shows an empty list instead of an error.
                adapter.setItems(response.data.orEmpty())
            } else {
                showMessage(response.message ?: getString(R.string.common_error_message))
            }
        }
    }
}
