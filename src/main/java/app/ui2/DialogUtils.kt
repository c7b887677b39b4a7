/*
 * Fragment extensions for toasts, message and error dialogs, a loading spinner, the dialer and the
 * share sheet. @file:JvmName exposes them to Java as static DialogUtils methods that take the
 * fragment first.
 */
@file:JvmName("DialogUtils")

package app.ui2

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment
import dialog.MessageDialog
import loading.LoadingDialogFragment

fun Fragment.showToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

@JvmOverloads
fun Fragment.showMessage(message: String, title: String? = null, onDismiss: () -> Unit = {}) {
    // Added to childFragmentManager, so the dialog belongs to this fragment.
    MessageDialog.showMessage(message, title, onDismiss).show(childFragmentManager, MessageDialog::class.java.simpleName)
}

@JvmOverloads
fun Fragment.showError(message: String, title: String? = null, onDismiss: () -> Unit = {}) {
    MessageDialog.showError(message, title, onDismiss).show(childFragmentManager, MessageDialog::class.java.simpleName)
}

// A spinner the user can close with Back, for screens that then finish on success.
fun Fragment.showLoading() {
    LoadingDialogFragment().apply { isCancelable = true }.show(childFragmentManager, LoadingDialogFragment::class.java.name)
}

fun Fragment.callPhone(phoneNumber: String) {
    // ACTION_DIAL fills in the number in the dialer without placing the call.
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
}

fun Fragment.share(shareText: String) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareText)
    startActivity(Intent.createChooser(intent, null))
}
