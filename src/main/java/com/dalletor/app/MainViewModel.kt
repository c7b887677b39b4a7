/*
 * ViewModel that exposes home, mall, settings and unseen-notification data from AeonRepo and the
 * cart size from CartRepo. Most members pass straight through to the repositories, while the cart
 * count is wrapped in a LiveData that turns every failure into zero.
 */
package com.dalletor.app

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.dalletor.app.models.CartItemsCountDto
import com.dalletor.app.models.SettingDto
import com.dalletor.app.models.network.ApiResponse
import com.dalletor.app.models.others.NotiActionType
import javax.inject.Inject
import app.repo.AeonRepo
import app.repo.CartRepo

class MainViewModel @Inject constructor(
    private val aeonRepo: AeonRepo,
    private val cartRepo: CartRepo
): ViewModel() {
    /**
     * Separate from MainApp's refreshEvent; nothing here links the two.
     */
    val refreshEvent = MutableLiveData<Unit>()
    /**
     * Action types whose unseen notifications are counted by getUnseenCount.
     */
    private val notificationActions = listOf(NotiActionType.OpenOrder.value, NotiActionType.OpenGallery.value, NotiActionType.OpenPromotion.value)

    suspend fun fetchHomeTitles() = aeonRepo.getListHomeSectionTitle()

    suspend fun fetchMalls() = aeonRepo.getMalls()

    /**
     * The block runs when the LiveData is first observed. A successful response emits
     * totalItemQuantity (a quantity of 3 emits 3), and an unsuccessful one emits 0. Any exception,
     * including a null quantity hitting !!, is caught and also emits 0.
     */
    fun observeCartItemCount() = liveData {
        try {
            val getNumberOfCartItems = cartRepo.getCartItemsCount()

            if (getNumberOfCartItems.success) {
                val data = getNumberOfCartItems.data as CartItemsCountDto
                val totalItemQuantity = data.totalItemQuantity
                emit(totalItemQuantity!!)
            }

            if (!getNumberOfCartItems.success) {
                Log.e(">> On Get Number of Cart Items", getNumberOfCartItems.message ?: "error getting cart items")
                emit(0)
            }
        } catch (e: Exception) {
            emit(0)
            e.printStackTrace()
        }
    }

    suspend fun fetchSettings(): ApiResponse<List<SettingDto>> {
        return aeonRepo.getSetting()
    }

    /**
     * Returns the unseen-notification count, limited to notificationActions.
     */
    fun getUnseenCount(): LiveData<Int> {
        return aeonRepo.getUnseenNotificationCount(filters = notificationActions)
    }
}
