package com.dalletor.app.views.counterInfo

import androidx.lifecycle.ViewModel
import app.repo.AeonRepo
import com.dalletor.app.models.PickupCounterDto

class CounterInfoViewModel(private val repository: AeonRepo) : ViewModel() {
   /**
    * Null until set; it survives configuration changes along with the view model.
    */
   var pickupCounter: PickupCounterDto? = null

   /**
    * Only fetches the counter; the result is never stored in pickupCounter, so callers must set it
    * themselves.
    */
   suspend fun fetchCounterInfo(id: String?) = repository.getPickupCounter(id)
}
