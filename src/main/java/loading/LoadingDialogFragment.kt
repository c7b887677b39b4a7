package loading

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment

/** A spinner over the screen that the user can't dismiss; onDismiss runs when it closes. */
class LoadingDialogFragment(private val onDismiss: () -> Unit = {}) : DialogFragment() {
    // Set at construction, so back and outside taps never close it.
    init {
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ProgressBar(requireContext())

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // With no arguments this invokes the constructor's callback, not this override.
        onDismiss()
    }
}
