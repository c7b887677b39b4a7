package mall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.binding.ChooseMallBinding
import app.ui2.showMessage
import com.dalletor.app.MainApp
import com.dalletor.app.models.MallDto
import com.dalletor.app.views.choosemall.MallSelectAdapter
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.launch

/**
 * The main screen's mall choice while no mall is selected: the picked mall is stored, its view is
 * recorded, and MainApp.mallSelectionEvent reports it (the main screen then closes this dialog).
 */
class MallSelectionDialog(private val onSelected: () -> Unit = {}) : DialogFragment() {
  private lateinit var binding: ChooseMallBinding
  // Read through the activity each time, so only valid while attached.
  private val app get() = requireActivity().application as MainApp
  private val mallAdapter by lazy { MallSelectAdapter { mall -> selectMall(mall) } }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = ChooseMallBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The shared layout's search field isn't used here.
    binding.tenantGlobalSearch.isVisible = false
    binding.backButton.setOnClickListener { dismiss() }
    binding.mallList.adapter = mallAdapter
    viewLifecycleOwner.lifecycleScope.launch {
      // The malls the main screen stored, else fetched (and stored) here.
      val malls = app.prefs.malls ?: app.repo.getMalls().data?.also { app.prefs.malls = it }
      binding.progressBar.isVisible = false
      // Null means neither stored nor fetched; the error then shows over an empty list.
      binding.errorMessage.isVisible = malls == null
      mallAdapter.setItems(malls.orEmpty())
    }
  }

  // A mall chosen meanwhile (e.g. in the mall chooser opened over the main screen) ends the question.
  override fun onResume() {
    super.onResume()
    if (app.prefs.selectedMallId != null) dismiss()
  }

  // The mall list fills the window; wrapped, its rows would have no height.
  override fun onStart() {
    super.onStart()
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
  }

  private fun selectMall(mall: MallDto) {
    // Stored before tracking, so the choice stays even when tracking fails and the error shows.
    app.prefs.selectedMallId = mall.slug
    viewLifecycleOwner.lifecycleScope.launch {
      val response = app.repo.postTrackMallView(mall.slug)
      // Only a successful tracking call reports the selection.
      if (response.success) {
        onSelected()
        app.mallSelectionEvent.value = true
      } else showMessage(response.message ?: getString(R.string.common_error_message))
    }
  }
}
