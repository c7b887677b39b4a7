package app.repo

import app.api.VoucherApi
import com.dalletor.app.models.GetDefaultVoucherDto
import com.dalletor.app.models.ValidateMallVoucherDto
import com.dalletor.app.models.ValidateTenantVoucherDto
import com.dalletor.app.models.network.ApiErrorJsonAdapter
import com.dalletor.app.models.network.ApiResponse
import com.dalletor.app.models.network.getBodyOrError
import com.dalletor.app.utils.flowOfPagingData
import com.squareup.moshi.Moshi

/**
 * Wraps VoucherApi calls: the single-request methods return ApiResponse instead of throwing; the
 * paged ones return flowOfPagingData results.
 */
class VoucherRepo(private val api: VoucherApi, private val moshi: Moshi) {
    /**
     * Built on first use from the injected Moshi and then shared by every single-request method,
     * which passes it to getBodyOrError.
     */
    private val errorJsonAdapter by lazy { ApiErrorJsonAdapter(moshi) }

    /**
     * Catching Throwable turns any failure into ApiResponse.error carrying the exception message,
     * which may be null; this covers the network call, getBodyOrError and body parsing. The other
     * single-request methods follow the same pattern.
     */
    suspend fun collectTenantVoucher(code: String) = try {
        ApiResponse.success(api.collectTenantVoucher(code).getBodyOrError(errorJsonAdapter))
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    suspend fun getDefaultTenantVouchers(dto: GetDefaultVoucherDto) = try {
        ApiResponse.success(api.getDefaultTenantVouchers(dto).getBodyOrError(errorJsonAdapter))
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    // Pages of 10 items; it is the page index
    suspend fun getMyMallVouchers(code: String) = flowOfPagingData(10) {
        // The offset is the page index times the page size, so page 2 requests offset 20 with
        // limit 10. Only rows from each page response reaches the paging flow.
        api.getMyMallVoucherPage(it * 10, 10, code).rows
    }

    /**
     * The signature lists limit before offset, but the API call takes offset first. With the
     * defaults, one request fetches the first 100 vouchers.
     */
    suspend fun getMyMallVouchersList(limit: Int = 100, offset: Int = 0, code: String? = null) = try {
        ApiResponse.success(api.getMyMallVouchers(offset, limit, code).getBodyOrError(errorJsonAdapter).rows)
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    suspend fun getMyTenantVouchersGroup() = flowOfPagingData(10) {
        // Uses the same offset arithmetic as getMyMallVouchers but with no code filter.
        api.getMyTenantGroupVouchers(it * 10, 10).rows
    }

    /**
     * With the defaults, one request fetches the first 40; a null code or status is passed to the
     * API unchanged.
     */
    suspend fun getMyTenantVouchersList(limit: Int = 40, offset: Int = 0, code: String? = null, status: String? = null) = try {
        ApiResponse.success(api.getMyTenantVouchers(offset, limit, code, status).getBodyOrError(errorJsonAdapter).rows)
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    suspend fun getTenantVouchersList(code: String) = try {
        ApiResponse.success(api.getTenantVouchers(code).getBodyOrError(errorJsonAdapter))
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    suspend fun validateMallVoucher(dto: ValidateMallVoucherDto) = try {
        ApiResponse.success(api.validateMallVoucher(dto).getBodyOrError(errorJsonAdapter))
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    suspend fun validateTenantVoucher(vouchers: List<ValidateTenantVoucherDto>) = try {
        // The whole list goes in a single request, so one success or error covers all the vouchers
        // together.
        ApiResponse.success(api.validateTenantVouchers(vouchers).getBodyOrError(errorJsonAdapter))
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    companion object
}
