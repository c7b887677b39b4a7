package mall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.fragment.app.DialogFragment
import app.binding.MallDialogBinding
import com.dalletor.app.utils.AppPreferences
import kh.com.aeonmalllogiplus.app.R

/**
 * Shows the selected mall; tapping it lists the malls stored in prefs, and the one picked becomes
 * the selected mall, then onSelected runs and the dialog closes.
 */
class MallSelectionDialog(private val onSelected: () -> Unit = {}) : DialogFragment() {
    private lateinit var binding: MallDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MallDialogBinding.bind(inflater.inflate(R.layout.mall_dialog, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prefs = AppPreferences.getInstance(requireContext())
        binding.mall.text = prefs.getSelectedMall()?.name
        binding.closeBtn.setOnClickListener { dismiss() }
        binding.mall.setOnClickListener { showMalls(prefs) }
        binding.arrowIcon.setOnClickListener { showMalls(prefs) }
    }

    private fun showMalls(prefs: AppPreferences) {
        val malls = prefs.malls.orEmpty()
        val popup = PopupMenu(requireContext(), binding.mall)
        malls.forEachIndexed { index, mall -> popup.menu.add(0, index, index, mall.name) }
        popup.setOnMenuItemClickListener { item ->
            prefs.selectedMallId = malls[item.itemId].slug
            onSelected()
            dismiss()
            true
        }
        popup.show()
    }
}
