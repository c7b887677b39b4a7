package com.dalletor.app.views.orderDetail

import androidx.lifecycle.ViewModel
import app.repo.AeonRepo
import com.dalletor.app.models.CancelReasonDto
import com.dalletor.app.models.MallOrderDetailDto

/**
 * Loads one mall order and cancels its shop orders; keeps the loaded order for the QR and tracking
 * buttons.
 */
class OrderDetailViewModel(private val aeonRepo: AeonRepo) : ViewModel() {
    /**
     * Null until setOrderDetail is called. Living in the view model, it outlasts view recreation.
     */
    private var orderDetail: MallOrderDetailDto? = null

    fun getOrderDetail() = orderDetail

    fun setOrderDetail(dto: MallOrderDetailDto?) {
        orderDetail = dto
    }

    suspend fun loadOrder(mallOrderNum: String) = aeonRepo.getMallOrderByMallOrderNum(mallOrderNum)

    suspend fun cancelOrder(tenantOrderNum: String, dto: CancelReasonDto) = aeonRepo.cancelTenantOrder(tenantOrderNum, dto)
}
