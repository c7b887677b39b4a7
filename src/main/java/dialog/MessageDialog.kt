/*
 * Builds one AlertDialog from string and boolean arguments. Each companion factory bundles its
 * keys, and create attaches that bundle and the listener and turns off cancelling. onCreateDialog
 * then reads the bundle back to choose the title, the button labels and whether a cancel button is
 * added.
 */
package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import kh.com.aeonmalllogiplus.app.R

/**
 * A message with an OK button (showMessage, showError), or a question with confirm and cancel
 * buttons (showConfirm). The listener runs when OK or confirm is tapped.
 */
class MessageDialog : DialogFragment() {
    /**
     * Kept only in memory, not in the arguments, so a dialog the system recreates has this empty
     * default and its positive button runs nothing.
     */
    private var listener: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // An explicit title wins. Without one, an error dialog falls back to the error string and
        // any other dialog has no title, so showError("x") is titled with the error string.
        val title = args.getString("title")
            ?: if (args.getBoolean("error")) getString(R.string.error) else null
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(args.getString("message"))
            .setPositiveButton(args.getString("confirmText") ?: getString(android.R.string.ok)) { _, _ -> listener() }
        // Only showConfirm sets "confirm". Its cancel button has no listener and just closes the
        // dialog.
        if (args.getBoolean("confirm")) {
            builder.setNegativeButton(args.getString("cancelText") ?: getString(android.R.string.cancel), null)
        }
        return builder.create()
    }

    companion object {
        private fun create(args: Bundle, listener: () -> Unit) = MessageDialog().apply {
            arguments = args
            // Back presses and outside taps don't close it, so one of its buttons is the only way
            // out.
            isCancelable = false
            this.listener = listener
        }

        @JvmStatic
        fun showMessage(message: String, title: String? = null, listener: () -> Unit = {}): MessageDialog =
            create(bundleOf("message" to message, "title" to title), listener)

        @JvmStatic
        fun showError(message: String, title: String? = null, listener: () -> Unit = {}): MessageDialog =
            create(bundleOf("message" to message, "title" to title, "error" to true), listener)

        @JvmStatic
        fun showConfirm(
            message: String, title: String? = null, confirmText: String? = null, cancelText: String? = null,
            listener: () -> Unit
        ): MessageDialog = create(
            bundleOf(
                "message" to message, "title" to title, "confirmText" to confirmText,
                "cancelText" to cancelText, "confirm" to true
            ), listener
        )
    }
}
