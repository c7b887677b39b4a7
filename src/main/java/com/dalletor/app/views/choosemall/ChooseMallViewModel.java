/*
 * ViewModel that forwards mall requests to AeonRepo: a paged flow of MallDto and a check on a mall
 * code. Both are Kotlin suspend calls that take a Continuation and return the repository's result
 * unchanged.
 */
package com.dalletor.app.views.choosemall;

import androidx.lifecycle.ViewModel;

import com.dalletor.app.models.MallDto;
import com.dalletor.app.models.network.ApiResponse;

import app.repo.AeonRepo;

import kotlin.coroutines.Continuation;

import androidx.paging.PagingData;

public final class ChooseMallViewModel extends ViewModel {
   private final AeonRepo repository;

   public final Object fetchMalls(Continuation<? super kotlinx.coroutines.flow.Flow<PagingData<MallDto>>> continuation) {
      return this.repository.getMallsPaging(continuation);
   }

   /**
    * Delegates to postTrackMallView, so the Boolean response is whatever that repository call
    * returns.
    */
   public final Object validateMallCode(String mallCode, Continuation<? super ApiResponse<Boolean>> continuation) {
      return this.repository.postTrackMallView(mallCode, continuation);
   }

   public ChooseMallViewModel(AeonRepo repo) {
      super();
      this.repository = repo;
   }
}
