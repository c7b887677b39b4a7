package sheets

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.QrPayBottomSheetBinding
import com.dalletor.app.models.CheckoutDto
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Shows the KHQR payment page of a checkout for the customer to scan and pay in a banking app.
 * Closing the sheet hands over to onDone, which checks the payment.
 */
class KhQrSheet(
    private val lang: String,
    private val checkout: CheckoutDto,
    private val onDone: () -> Unit,
) : BottomSheetDialogFragment() {
    private lateinit var binding: QrPayBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = QrPayBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before loadUrl, so the page's scripts run from the first load.
        binding.webView.settings.javaScriptEnabled = true
        // Without a payment URL nothing loads; the header asks the page for the app's language.
        checkout.data?.url?.let { binding.webView.loadUrl(it, mapOf("Accept-Language" to lang)) }
    }

    /**
     * Every way of closing, swipe down included, hands over to onDone.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDone()
    }
}
