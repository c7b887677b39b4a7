/*
 * ViewModel that holds one PickupCounterDto and fetches a counter by id through AeonRepo as a
 * Kotlin suspend call.
 */
package com.dalletor.app.views.counterInfo;

import androidx.lifecycle.ViewModel;

import com.dalletor.app.models.PickupCounterDto;
import com.dalletor.app.models.network.ApiResponse;

import app.repo.AeonRepo;

import kotlin.coroutines.Continuation;

public final class CounterInfoViewModel extends ViewModel {
   private final AeonRepo repository;
   /**
    * A plain field with no observers; it stays null until a caller uses setPickupCounter.
    */
   private PickupCounterDto pickupCounter;

   public final PickupCounterDto getPickupCounter() {
      return this.pickupCounter;
   }

   public final void setPickupCounter(PickupCounterDto pickupCounter) {
      this.pickupCounter = pickupCounter;
   }

   /**
    * Only fetches; the response is not stored in pickupCounter here.
    */
   public final Object fetchCounterInfo(String id, Continuation<? super ApiResponse<PickupCounterDto>> continuation) {
      return this.repository.getPickupCounter(id, continuation);
   }

   public CounterInfoViewModel(AeonRepo aeonRepo) {
      super();
      this.repository = aeonRepo;
   }
}
