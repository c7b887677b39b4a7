package com.dalletor.app.views.orderList

import androidx.lifecycle.ViewModel
import app.repo.AeonRepo
import app.repo.ProductRepo
import com.dalletor.app.models.others.ProductDiscountType

/**
 * The user's orders by status, and the discounted products shown when there are none.
 */
class OrderListViewModel(private val aeonRepo: AeonRepo, private val productRepo: ProductRepo) : ViewModel() {

    suspend fun fetchOrders(statuses: List<String>) = aeonRepo.getMallOrders(statuses)

    /**
     * The discount type's code goes in as the brandsIds filter.
     */
    suspend fun fetchDiscounts() = productRepo.getProductsList(brandsIds = ProductDiscountType.Discount.code)
}
