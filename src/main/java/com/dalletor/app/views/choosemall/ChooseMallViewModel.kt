package com.dalletor.app.views.choosemall

import androidx.lifecycle.ViewModel
import app.repo.AeonRepo

class ChooseMallViewModel(private val repository: AeonRepo) : ViewModel() {

   /**
    * Returns the repository's paged flow of malls.
    */
   suspend fun fetchMalls() = repository.getMallsPaging()

   /**
    * The check is delegated entirely to postTrackMallView; the Boolean in its response is the
    * result returned to the caller.
    */
   suspend fun validateMallCode(mallCode: String) = repository.postTrackMallView(mallCode)
}
