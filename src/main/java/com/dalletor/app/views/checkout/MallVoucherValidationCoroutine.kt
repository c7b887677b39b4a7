/*
 * Validates the chosen mall voucher against the view model's current total price; on success the
 * voucher is stored and an update triggered, on failure it is cleared and the server message or a
 * fallback error is shown.
 */
package com.dalletor.app.views.checkout

import com.dalletor.app.models.MallVoucherDto
import com.dalletor.app.models.ValidateMallVoucherDto
import app.ui2.showError

internal class MallVoucherValidationCoroutine(private val fragment: CheckoutFragment, private val dto: MallVoucherDto) {
    suspend fun run() {
        val vm = fragment.vm
        val req = ValidateMallVoucherDto(dto.id, vm.totalPrice)
        val res = vm.validateMallVoucher(req)
        if (res.success) {
            val data = res.data
            vm.mallVoucher = dto
            vm.triggerUpdate()
            // Loading ends only after a 500 ms pause on success, but at once on failure.
            kotlinx.coroutines.delay(500)
            fragment.setLoadingState(true, false)
        }
        if (!res.success) {
            val message = res.message
            vm.mallVoucher = null
            fragment.setLoadingState(true, false)
            fragment.showError(message ?: "Error validating mall voucher")
        }
    }
}
