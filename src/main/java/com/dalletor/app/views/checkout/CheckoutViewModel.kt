/*
 * Holds the checkout screen's state and runs its server calls. The screen fills in the address,
 * shipping method, mall voucher, cart items and totalPrice, then calls triggerUpdate. Each trigger
 * makes validateResult rebuild a validation request from those fields and emit the server's
 * result, or null. voucherValid fetches the user's mall vouchers when it is first observed and
 * uses totalPrice as it is at that moment. The other suspend methods pass their argument to a
 * repository and return its ApiResponse unchanged.
 */
package com.dalletor.app.views.checkout

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.dalletor.app.models.AddressDto
import com.dalletor.app.models.CartItemDto
import com.dalletor.app.models.CheckAvailabilityDto
import com.dalletor.app.models.CheckAvailabilityResponseDto
import com.dalletor.app.models.CheckPaywayStatusDto
import com.dalletor.app.models.CheckStatusDto
import com.dalletor.app.models.CheckoutDto
import com.dalletor.app.models.CreateCartItemDto
import com.dalletor.app.models.CreateCheckoutDto
import com.dalletor.app.models.CreateValidateCheckoutDto
import com.dalletor.app.models.GetDefaultVoucherDto
import com.dalletor.app.models.MallDto
import com.dalletor.app.models.MallVoucherDto
import com.dalletor.app.models.PickupCounterDto
import com.dalletor.app.models.ProductDetailDto
import com.dalletor.app.models.TenantVoucherDto
import com.dalletor.app.models.ValidateCheckoutDto
import com.dalletor.app.models.ValidateMallVoucherDto
import com.dalletor.app.models.ValidateTenantVoucherDto
import com.dalletor.app.models.network.ApiResponse
import com.dalletor.app.models.others.CartItemByTenant
import com.dalletor.app.models.others.ShippingMethod
import com.dalletor.app.utils.AppPreferences
import app.ui2.DateUtils
import app.repo.AeonRepo
import app.repo.ProductRepo
import app.repo.VoucherRepo
import java.util.UUID

class CheckoutViewModel(private val aeonRepo:AeonRepo,private val voucherRepo:VoucherRepo,private val productRepo:ProductRepo,prefs:AppPreferences):ViewModel() {
    var address: AddressDto?=null
    var pickupCounter:PickupCounterDto?=null
    var mallVoucher:MallVoucherDto?=null
    var discount:Double=0.0
    var totalPrice:Double=0.0
    var checkout: CheckoutDto? = null
    var cartItems: List<CartItemDto> = ArrayList()
    var cartItemsByTenant: List<CartItemByTenant> = ArrayList()
    /**
     * Read from preferences once, when the view model is built, so a later change to the stored
     * mall is not seen here.
     */
    val mall: MallDto =prefs.getMall()
    var statusMessage: String=""
    var shippingMethod: ShippingMethod = ShippingMethod.Pickup
    val sessionId=UUID.randomUUID().toString()
    /**
     * Setting a value here through triggerUpdate is what makes validateResult recompute. The Unit
     * value itself carries nothing.
     */
    val trigger = MutableLiveData<Unit>()
    val triggerUpdateState = MutableLiveData<Boolean>()

    /**
     * switchMap stops forwarding the previous block's emissions on each trigger, so only the
     * newest validation reaches observers.
     */
    val validateResult: LiveData<ValidateCheckoutDto?> = trigger.switchMap {
        liveData {
            try {
                // An empty list means there is nothing to validate. Observers then get null, the
                // same value they get on failure.
                if (cartItems.isEmpty()) {
                    emit(null)
                    return@liveData
                }

                if (cartItemsByTenant.isEmpty()) {
                    emit(null)
                    return@liveData
                }

                // Items are flattened across tenants, and each one carries its own group's tenant
                // voucher and default-voucher flag. For example, tenants with 2 and 1 items give
                // three entries, and the first two share the first tenant's voucher id.
                val dto = CreateValidateCheckoutDto(
                    items = cartItemsByTenant.map { group ->
                        group.cartItem.map {
                            CreateCartItemDto(
                                quantity = it.quantity,
                                productId = it.product?.id!!,
                                tenantVoucherId = group.voucher?.id,
                                isDefaultVoucher = group.isHasDefaultVoucher
                            )
                        }
                    }.flatten(),
                    shippingAddress = address,
                    type = shippingMethod.value,
                    mallVoucherId = mallVoucher?.id
                )

                val response = aeonRepo.validateCheck(dto)

                if (response.success) {
                    emit(response.data) // ApiResponse<ValidateCheckoutDto> will have `.data`
                } else {
                    response.message
                    emit(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(null)
            }
        }
    }

    // True when at least one mall voucher is currently active, unused and reachable with the order total
    val voucherValid: LiveData<Boolean> = liveData {
        try {
            val response = voucherRepo.getMyMallVouchersList()

            if (response.success) {
                // any() stops at the first voucher that passes. A start or end date that cannot be
                // parsed makes the comparison with true false, so that voucher does not count.
                val isValid = response.data.orEmpty().any {
                    val start = DateUtils.parseDate(it.startDate)

                    val validDate = start?.let { date -> DateUtils.isPast(date) } == true &&
                            DateUtils.parseDate(it.endDate)?.let { date -> DateUtils.isFuture(date) } == true

                    // A missing minOrder counts as 0.0. For example, a totalPrice of 20.0 passes a
                    // minOrder of 15.0 but not one of 25.0.
                    val meetsMinimumOrder = totalPrice >= (it.minOrder ?: 0.0)
                    // Comparing with false means a null isUsed is treated as used.
                    val isNotUsed = it.isUsed == false

                    validDate && meetsMinimumOrder && isNotUsed
                }
                emit(isValid)
            } else {
                emit(false)
                // The failure message is kept in statusMessage so the screen can read it after
                // false is emitted.
                statusMessage = response.message ?: "Error occurred"
                Log.e("On Get Mall Voucher Error", statusMessage)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            emit(false)
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread. Call it after changing the cart,
     * address, shipping method or mall voucher.
     */
    fun triggerUpdate() {
        trigger.value = Unit
    }

   suspend fun validateMallVoucher(dto: ValidateMallVoucherDto): ApiResponse<MallVoucherDto> =
        voucherRepo.validateMallVoucher(dto)

    suspend fun validateTenantVouchers(
        dtos: List<ValidateTenantVoucherDto>
    ): ApiResponse<List<TenantVoucherDto>> = voucherRepo.validateTenantVoucher(dtos)


    suspend fun checkAvailability(dto: CheckAvailabilityDto): ApiResponse<CheckAvailabilityResponseDto> {
        return aeonRepo.checkDeliveryAvailability(dto)
    }
   suspend fun checkPaywayStatus(dto: CheckPaywayStatusDto): ApiResponse<CheckStatusDto> {
        return aeonRepo.checkPaywayPayment(dto)
    }
    suspend fun createCheckout(dto:CreateCheckoutDto):ApiResponse<CheckoutDto>{
        return aeonRepo.checkout(dto)
    }

suspend fun getDefaultVoucher(defaultVoucherDto: GetDefaultVoucherDto): ApiResponse<List<TenantVoucherDto>>{
    return voucherRepo.getDefaultTenantVouchers(defaultVoucherDto)
}

    /**
     * Unlike the address and pickupCounter fields, these fetches do not store their results. The
     * caller has to assign them.
     */
    suspend fun fetchPickupCounter():ApiResponse<PickupCounterDto>{
        return aeonRepo.getPickupCounter()
    }

    suspend fun fetchAddress():ApiResponse<AddressDto>{
        return aeonRepo.getPrimaryAddress()
    }

    /**
     * Both ids are forwarded unchanged and in the same order to productRepo.getProductBySlug.
     */
    suspend fun getProductDetail(productId: String, tenantId: String): ApiResponse<ProductDetailDto> {
        return productRepo.getProductBySlug(productId, tenantId)
    }
}
