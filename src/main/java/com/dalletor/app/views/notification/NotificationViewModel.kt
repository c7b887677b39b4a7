package com.dalletor.app.views.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.paging.PagingData
import app.repo.AeonRepo
import com.dalletor.app.MainApp
import com.dalletor.app.models.NotificationDto
import com.dalletor.app.models.network.ApiResponse
import com.dalletor.app.utils.AppPreferences

/**
 * Notifications by action type, their unseen counts and marking them seen. The app's refresh
 * event (also fired by a push message) makes every unseen count load again.
 */
class NotificationViewModel(
    private val aeonRepo: AeonRepo,
    val session: AppPreferences,
    private val app: MainApp
) : ViewModel() {
    fun getNotificationsByTypes(types: List<String>): LiveData<PagingData<NotificationDto>> =
        aeonRepo.getNotifications(types).asLiveData()

    /**
     * Each value set on refreshEvent loads the count again. Nothing is emitted until refreshEvent
     * holds a value.
     */
    fun getUnseenCount(types: List<String>): LiveData<Int> =
        app.refreshEvent.switchMap { aeonRepo.getUnseenNotificationCount(filters = types) }

    fun refresh() {
        // LiveData.setValue, so this must run on the main thread.
        app.refreshEvent.value = Unit
    }

    /**
     * Counts are refreshed only on success. A failed response is returned unchanged.
     */
    suspend fun markSeen(types: List<String>): ApiResponse<Boolean> =
        aeonRepo.markReadAllNotification(40, 0, types).also { if (it.success) refresh() }
}
