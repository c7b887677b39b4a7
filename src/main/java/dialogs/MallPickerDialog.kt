package dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.MallDialogBinding
import com.dalletor.app.models.MallDto
import kh.com.aeonmalllogiplus.app.R

/**
 * Shown once on home: names the chosen mall under the toolbar's mall logo. Closing it, by the
 * close button, the overlay or back, runs onDismissed.
 */
class MallPickerDialog(private val onDismissed: () -> Unit = {}) : DialogFragment() {
    private var mall: MallDto? = null

    // Must be called before the view is created; a later call doesn't change the shown name.
    fun setMall(mall: MallDto?) {
        this.mall = mall
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MallDialogBinding.bind(inflater.inflate(R.layout.mall_dialog, container, false))
        // A null mall leaves the name blank.
        binding.mall.text = mall?.name
        binding.closeBtn.setOnClickListener { dismiss() }
        binding.overlay.setOnClickListener { dismiss() }
        return binding.root
    }

    // Every way of closing ends here, so onDismissed runs for each.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed()
    }
}
