/*
 * Responds to a refresh request by calling setLoadingState(true, true) on the checkout fragment.
 */
package com.dalletor.app.views.checkout

internal class RefreshRequestLambda(private val fragment: CheckoutFragment) {
    fun onRefreshRequested(request: Unit) {
        fragment.setLoadingState(true, true)
    }
}
