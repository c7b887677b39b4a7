/*
 * Shows a waiting screen while a checkout's payment is confirmed, then moves to the confirmation
 * screen or closes the activity as cancelled. A checkout with a zero total skips checking and
 * navigates after a short pause. Otherwise a timer tied to the view lifecycle keeps calling
 * checkPaymentStatus, which asks the view model for the Payway status of the checkout's
 * transaction id. An approved status navigates on. Four checks without approval stop the timer and
 * finish the activity with RESULT_CANCELED, first showing an error if the last request failed.
 */
package com.dalletor.app.views.checkout

import android.app.Activity.RESULT_CANCELED
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.CheckoutCheckingBinding
import app.ui2.navigateToShell
import app.ui2.showMessage
import com.dalletor.app.models.CheckPaywayStatusDto
import com.dalletor.app.models.CheckStatusDto
import com.dalletor.app.models.PaywayStatus
import com.dalletor.app.utils.TimerObserver
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CheckoutCheckingFragment : CheckoutCheckingFragmentBase() {
    private val args: CheckoutCheckingFragmentArgs by navArgs()

    private val viewModel: CheckoutViewModel by viewModels()

    private lateinit var binding: CheckoutCheckingBinding

    // Number of payment status checks so far; polling gives up at the fourth
    private var paymentCheckCount = 0;

    // Polls the payment status every 3 seconds
    private val timeoutMillis = 3000L
    private val timer: TimerObserver = TimerObserver(timeoutMillis) {
        checkPaymentStatus()
    }

    /**
     * The timer starts disabled; it is attached to the view lifecycle only in setupView, and only
     * for non-zero totals.
     */
    init {
        timer.setEnabled(false);
    }

    private fun checkPaymentStatus() {
        try {
            // With no transaction id the check returns before counting, so the count never reaches
            // four from this path.
            if (args.checkout.transactionId.isNullOrEmpty()) return

            // The counter is incremented inside the coroutine, so it counts the requests that were
            // actually started.
            viewLifecycleOwner.lifecycleScope.launch {
                paymentCheckCount += 1
                var res = viewModel.checkPaywayStatus(
                    CheckPaywayStatusDto(args.checkout.transactionId!!)
                )

                if (res.success) {
                    val data = res.data

                    // Only the Approved value moves on; a null body or any other status waits for
                    // the next tick.
                    if (data?.status != null && data.status == PaywayStatus.Approved.value) {
                        timer.stopTimer()

                        findNavController().navigateToShell(
                            requireContext(),
                            R.id.checkoutConfirmFragment, bundleOf(
                                "checkout" to args.checkout
                            )
                        )
                    } else {
                        // On the fourth non-approved answer the activity ends silently with
                        // RESULT_CANCELED, after logging the received data.
                        if (paymentCheckCount == 4) {
                            timer.stopTimer()
                            Log.i(">> On Other Payment Status", data.toString())
                            requireActivity().setResult(RESULT_CANCELED)
                            requireActivity().finish()
                        }
                    }
                }

                if (!res.success) {
                    var msg = res.message

                    // Failed responses are ignored until the fourth check; then the server
                    // message, or a generic one, is shown, and the activity is cancelled when it
                    // is dismissed.
                    if (paymentCheckCount == 4) {
                        timer.stopTimer()
                        Log.e(">> On Check Payment Status Error", msg ?: "Error occurred")
                        this@CheckoutCheckingFragment.showMessage(
                            msg ?: getString(R.string.common_error_message),
                            onDismiss = {
                                requireActivity().setResult(RESULT_CANCELED)
                                requireActivity().finish()
                            }
                        )
                    }
                }
            }

            if (paymentCheckCount == 4) {
                timer.stopTimer()
            }
        } catch (e: Exception) {
            // This only catches errors thrown before or while launching, such as a missing view
            // lifecycle owner; exceptions inside the coroutine are not routed here.
            e.printStackTrace()
            showMessage(
                e.toString(), onDismiss = {
                    requireActivity().setResult(RESULT_CANCELED)
                    requireActivity().finish()
                })
        }
    }

    private fun setupView() {
        binding.currentMall.text = viewModel.mall?.name

        // A zero total needs no payment check, so after 1.5 s it goes straight to confirmation
        // with the same checkout.
        if (args.checkout.total == 0.0) {
            viewLifecycleOwner.lifecycleScope.launch {
                delay(1500)

                findNavController().navigateToShell(
                    requireContext(),
                    R.id.checkoutConfirmFragment, bundleOf(
                        "checkout" to args.checkout
                    )
                )
            }
        } else {
            viewLifecycleOwner.lifecycle.addObserver(timer)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CheckoutCheckingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is stopped in both destroy callbacks, so no tick runs against a view or
        // fragment that is gone.
        timer.stopTimer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        timer.stopTimer()
    }

    override fun onPause() {
        super.onPause()
    }
}
