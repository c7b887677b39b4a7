package com.dalletor.app.views.tracking

import androidx.lifecycle.ViewModel
import app.repo.AeonRepo

/**
 * A delivery's order and its tracking timeline, both by mall order number.
 */
class TrackingViewModel(private val aeonRepo: AeonRepo) : ViewModel() {

    /**
     * Both calls take the same mall order number; the fragment makes them in sequence.
     */
    suspend fun fetchOrder(mallOrderNumber: String) = aeonRepo.getMallOrderByMallOrderNum(mallOrderNumber)

    suspend fun fetchTracking(mallOrderNumber: String) = aeonRepo.getDeliveryTracking(mallOrderNumber)
}
