/*
 * Waits 500 ms, then calls setLoadingState(true, false) on the checkout fragment.
 */
package com.dalletor.app.views.checkout

internal class ValidityDelayCoroutine(private val fragment: CheckoutFragment) {
    suspend fun run() {
        kotlinx.coroutines.delay(500)
        fragment.setLoadingState(true, false)
    }
}
