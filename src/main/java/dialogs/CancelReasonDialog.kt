/*
 * Builds an alert titled with the cancel-order string, with the tenant's name as its message and a
 * reason field. The cancel-order button passes the field's text, which may be empty, to onReason,
 * and the plain cancel button closes the dialog without calling it.
 */
package dialogs

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dalletor.app.models.TenantDto
import kh.com.aeonmalllogiplus.app.R

/**
 * Asks why the shop's order is cancelled; confirming hands the typed reason to onReason.
 */
class CancelReasonDialog(private val tenant: TenantDto, private val onReason: (String) -> Unit) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val reasonEdit = EditText(requireContext()).apply {
            // The id lets the field's typed text be saved and restored with the dialog's view
            // state.
            id = R.id.cancel_reason_edit
            hint = getString(R.string.common_reason)
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.ui_cancel_order)
            .setMessage(tenant.name)
            .setView(reasonEdit)
            .setPositiveButton(R.string.ui_cancel_order) { _, _ -> onReason(reasonEdit.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
