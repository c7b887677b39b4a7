/*
 * Handles a mall validity result: shows the view model's status message, if it is not empty, along
 * with the validity error string, then updates the mall voucher views with the result.
 */
package com.dalletor.app.views.checkout

import kh.com.aeonmalllogiplus.app.R
import app.ui2.showMessage

internal class ValidityObserverLambda(private val fragment: CheckoutFragment) {
    fun onValidityChecked(isValid: Boolean) {
        if (fragment.vm.statusMessage.isNotEmpty()) {
            fragment.showMessage(
                fragment.vm.statusMessage,
                fragment.getString(R.string.errorMsg_check_mall_validity_error)
            )
        }
        fragment.updateMallVoucherViews(isValid)
    }
}
