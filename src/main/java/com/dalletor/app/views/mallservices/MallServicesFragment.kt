package com.dalletor.app.views.mallservices

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.FragmentMallServicesBinding
import app.ui2.handleDeeplink
import app.ui2.showMessage
import com.dalletor.app.models.MenuDto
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
    private val adapter by lazy { MallServicesAdapter { menu -> openMenuLink(menu) } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMallServicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener { requireActivity().finish() }
        binding.mallService.adapter = adapter
        binding.progressBar.isVisible = true
        viewLifecycleOwner.lifecycleScope.launch {
            val response = viewModel.fetchMenus()
            binding.progressBar.isVisible = false
            if (response.success) {
                adapter.setItems(response.data.orEmpty())
            } else {
                showMessage(response.message ?: getString(R.string.common_error_message))
            }
        }
    }

    private fun openMenuLink(menu: MenuDto) {
        if (menu.link == null) {
            showMessage(getString(R.string.common_error_message))
            return
        }
        // As on home: a link on the app's own host gets "/kh/" for "/en/" when the stored language
        // is not English.
        val url = if (Uri.parse(menu.link).authority == getString(R.string.host)
            && appPreferences.getLocalLanguageCode() != "en"
        ) {
            Uri.parse(menu.link?.replace("/en/", "/kh/"))
        } else {
            Uri.parse(menu.link)
        }
        val (success, message) = findNavController().handleDeeplink(requireContext(), url)
        if (!success) {
            showMessage(message ?: getString(R.string.common_error_message))
        }
    }
}
