/*
 * Wraps AeonApi calls in a repository that hands results back as ApiResponse values, paging flows
 * or LiveData. Most suspend methods follow one pattern: make the API call, unwrap it with
 * getBodyOrError using the shared errorAdapter, and return ApiResponse.success, or print the stack
 * trace and return ApiResponse.error on any Throwable. Paged lists go through flowOfPagingData,
 * whose lambda turns a page index into an offset. Some calls also write to AppPreferences: the
 * login calls store the session token, logout clears it, saveInstallation stores the installation
 * id and getListHomeSectionTitle caches the home titles. Uploads and the unseen count emit one
 * value each through a liveData builder.
 */
package app.repo

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.paging.PagingData
import app.api.AeonApi
import com.dalletor.app.models.AddressDto
import com.dalletor.app.models.BannerDto
import com.dalletor.app.models.BannerOnBoardDto
import com.dalletor.app.models.CancelReasonDto
import com.dalletor.app.models.CheckAvailabilityDto
import com.dalletor.app.models.CheckAvailabilityResponseDto
import com.dalletor.app.models.CheckPaywayStatusDto
import com.dalletor.app.models.CheckStatusDto
import com.dalletor.app.models.CheckoutDto
import com.dalletor.app.models.CountActiveOrderDto
import com.dalletor.app.models.CreateCheckoutDto
import com.dalletor.app.models.CreateValidateCheckoutDto
import com.dalletor.app.models.FileDto
import com.dalletor.app.models.FloorMapDto
import com.dalletor.app.models.GalleryDto
import com.dalletor.app.models.HomeTitleDto
import com.dalletor.app.models.InstallationDto
import com.dalletor.app.models.LoginWithPhoneDto
import com.dalletor.app.models.MallDto
import com.dalletor.app.models.MallOrderDetailDto
import com.dalletor.app.models.MallOrderDto
import com.dalletor.app.models.MenuDto
import com.dalletor.app.models.NotificationDto
import com.dalletor.app.models.PageResultDto
import com.dalletor.app.models.PickupCounterDto
import com.dalletor.app.models.ProfileDetailDto
import com.dalletor.app.models.ProfileDetailUpdateDto
import com.dalletor.app.models.ProfileUploadImageDto
import com.dalletor.app.models.PromotionDto
import com.dalletor.app.models.RequestCodeDto
import com.dalletor.app.models.SettingDto
import com.dalletor.app.models.TenantDto
import com.dalletor.app.models.TrackingDto
import com.dalletor.app.models.TrendingDto
import com.dalletor.app.models.ValidateCheckoutDto
import com.dalletor.app.models.auth.LoginResultDto
import com.dalletor.app.models.auth.LoginWithFirebaseDto
import com.dalletor.app.models.network.ApiErrorJsonAdapter
import com.dalletor.app.models.network.ApiResponse
import com.dalletor.app.models.network.getBodyOrError
import com.dalletor.app.utils.AppPreferences
import com.dalletor.app.utils.flowOfPagingData
import com.squareup.moshi.Moshi
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Keeps no state of its own beyond the lazy error adapter; the session token, installation id and
 * home titles live in prefs.
 */
class AeonRepo(
    private val api: AeonApi,
    private val prefs: AppPreferences,
    private val moshi: Moshi
) {

    /**
     * Built from moshi on first use, then reused by every getBodyOrError call in this class, so no
     * request builds its own adapter.
     */
    private val errorAdapter by lazy { ApiErrorJsonAdapter(moshi) }

    /**
     * This is the template for most methods below. A Throwable from the API call or from
     * getBodyOrError is caught, its stack trace is printed and its message goes into
     * ApiResponse.error, so callers never receive the exception. Because e.message can be null,
     * the error may carry no text.
     */
    suspend fun getMenuService(): ApiResponse<List<MenuDto>> = try {
        ApiResponse.success(api.getMallServiceMenus().getBodyOrError(errorAdapter))
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    suspend fun getMenus(): ApiResponse<List<MenuDto>> = try {
        ApiResponse.success(api.getMenus().getBodyOrError(errorAdapter))
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    /**
     * Each page asks for 40 rows at offset page × 40, so page 2 starts at 80. Only the rows of
     * each result are kept, and null filters are passed on unchanged.
     */
    fun getNotifications(filters: List<String>?): Flow<PagingData<NotificationDto>> = flowOfPagingData(40) { page ->
        api.getNotifications(40, page * 40, filters).rows
    }

    suspend fun getPickupCounter(shopId: String? = null): ApiResponse<PickupCounterDto> = try {
        ApiResponse.success(api.getPickupCounter(shopId).getBodyOrError(errorAdapter))
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    suspend fun getPrimaryAddress(): ApiResponse<AddressDto> = try {
        ApiResponse.success(api.getPrimaryAddress().getBodyOrError(errorAdapter))
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    suspend fun getProfile(): ApiResponse<ProfileDetailDto> = try {
        ApiResponse.success(api.getProfile().getBodyOrError(errorAdapter))
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    suspend fun getPromotionId(id: String): ApiResponse<PromotionDto> = try {
        ApiResponse.success(api.getPromotion(id).getBodyOrError(errorAdapter))
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    /**
     * Here the offset comes first and the page size is 20. Page 3 therefore asks for offset 60
     * with 20 rows.
     */
    suspend fun getPromotions(): Flow<PagingData<PromotionDto>> = flowOfPagingData(20) { page ->
        api.getPromotions(page * 20, 20).rows
    }

    suspend fun getSetting(): ApiResponse<List<SettingDto>> = try {
        ApiResponse.success(api.getSetting().getBodyOrError(errorAdapter))
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    fun getUnseenNotificationCount(
        limit: Int = 40,
        offset: Int = 0,
        filters: List<String>? = null
    ): LiveData<Int> =
        liveData(Dispatchers.IO) {
            // The builder emits exactly once. Any Exception emits 0, so a failed request looks the
            // same to observers as having no unseen notifications.
            try {
                emit(api.getUnseenNotifications(limit, offset, filters))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(0)
            }
        }

    /**
     * Login with Firebase
     * Saves the session token when the user has a linked phone provider
     * @param token String
     * @return the login result (nullable) and an error message (nullable)
     */
    suspend fun loginWithFirebase(token: String): Pair<LoginResultDto?, String?> {
        // The code sets both values as it goes. The caller tells the outcome apart by checking
        // which of the two values is non-null.
        var result: LoginResultDto? = null
        var err: String? = null
        try {
            val res = api.loginWithFirebase(
                LoginWithFirebaseDto(token)
            )
            if (!res.isSuccessful) {
                // error response
                err = res.errorBody()?.string()
                // err holds the raw error body text. When the response has no error body, the log
                // falls back to a fixed message but err stays null, so the caller can get null for
                // both result and err.
                Log.e(">> LoginWithFirebase error", err ?: "loginWithFirebase error")
            } else {
                // The token is stored only when the user's linkedProviders contain "phone". Any
                // other user gets the result back without a saved session.
                if (res.body()?.user?.linkedProviders?.contains("phone") == true) {
                    // save to session
                    prefs.sessionToken = res.body()?.sessionToken
                    // If the stored value reads back as the text "null", it is replaced by a real
                    // null, so that string is never kept as a token.
                    if (prefs.sessionToken == "null") prefs.sessionToken = null
                    Log.d(
                        ">> LoginWithFirebase",
                        "Bonjour login success"
                    )
                }
            }
            // Assigned on both branches, so an unsuccessful response still returns whatever body()
            // gives alongside err.
            result = res.body()
        } catch (e: Exception) {
            e.printStackTrace()
            // A thrown exception leaves result null and gives err the message or a fixed fallback,
            // so err is never null on this path.
            err = e.message ?: "loginWithFirebase error"
        }

        return Pair(result, err)
    }

    /**
     * Login with Phone and Code
     * @param code String
     * @param phone String
     * @param sessionToken String
     * @return LoginResultDto
     */
    suspend fun loginWithPhone(code: String, phone: String, sessionToken: String): ApiResponse<LoginResultDto> = try {
        val res = api.loginWithPhone(
            LoginWithPhoneDto(
                code,
                phone,
                sessionToken
            )
        )

        // The token is saved whenever getBodyOrError returns a body, with no provider check,
        // unlike loginWithFirebase. If getBodyOrError throws, prefs are left unchanged.
        res.getBodyOrError(errorAdapter).let {
            // save to session
            prefs.sessionToken = it.sessionToken
            if (prefs.sessionToken == "null") prefs.sessionToken = null

            ApiResponse.success(it)
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    /**
     * Logout
     * This is used to clear & logout session
     */
    suspend fun logout(): Boolean {
        // Returns the call's isSuccessful, or false on any Exception. The finally block clears the
        // local token in every case, including a failed or thrown request, so the app ends up
        // logged out locally even when the server call did not succeed.
        return try {
            val res = api.logout()
            res.isSuccessful
        } catch (e: Exception) {
            false
        } finally {
            // make sure clear all session
            prefs.clearSessionToken()
        }
    }

    /**
     * limit, offset and filters are passed straight through, and the Boolean is the unwrapped
     * body.
     */
    suspend fun markReadAllNotification(limit: Int, offset: Int, filters: List<String>): ApiResponse<Boolean> = try {
        ApiResponse.success(
            api.markSeen(
                limit, offset, filters
            ).getBodyOrError(errorAdapter)
        )
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    /**
     * Track Mall View
     * @param mallId String
     */
    suspend fun postTrackMallView(mallId: String): ApiResponse<Boolean> = try {
        ApiResponse.success(api.setViewById(mallId).getBodyOrError(errorAdapter))
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    /**
     * Request Code: the server sends a code to this phone number
     * @param phoneNumber String
     */
    suspend fun requestCode(phoneNumber: String): ApiResponse<RequestCodeDto> = try {
        ApiResponse.success(
            api.requestCode(
                RequestCodeDto(phoneNumber = phoneNumber)
            ).getBodyOrError(errorAdapter)
        )
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    /**
     * Save Installation
     * The saved installation id is stored in preferences
     * @param deviceId String
     * @param dto InstallationDto
     */
    suspend fun saveInstallation(deviceId: String, dto: InstallationDto): ApiResponse<InstallationDto> = try {
        // The lambda's dto shadows the parameter. The id saved to prefs is therefore the one in
        // the server's response, not the one that was sent.
        ApiResponse.success(
            api.updateInstallation(deviceId, dto).getBodyOrError(errorAdapter)
                .also { dto ->
                    // Save to pref
                    prefs.installationId = dto.id
                    Log.i(">> SaveInstallation", "installationId: ${prefs.installationId}")
                }
        )
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    suspend fun trendingSearch(): ApiResponse<List<TrendingDto>> = try {
        // Makes a single request for 20 rows from offset 0 with no paging. Only the rows are
        // returned, so anything else in the page result is dropped.
        ApiResponse.success(api.getTrendings(20, 0).getBodyOrError(errorAdapter).rows)
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    suspend fun updateAddress(dto: AddressDto): ApiResponse<Boolean> = try {
        // A null dto.id makes !! throw before any request is sent, and the catch turns that into
        // ApiResponse.error.
        ApiResponse.success(api.updateAddress(dto.id!!, dto).getBodyOrError(errorAdapter))
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    suspend fun updatePrimaryAddress(id: String): ApiResponse<Boolean> = try {
        ApiResponse.success(api.setPrimaryAddress(id).getBodyOrError(errorAdapter))
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    suspend fun updateProfile(dto: ProfileDetailUpdateDto): ApiResponse<Boolean> = try {
        ApiResponse.success(api.updateProfile(dto).getBodyOrError(errorAdapter))
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    /**
     * Upload File
     * Use with
     * val file = File(<file-path>)
     * val liveData = repo.uploadFile(file)
     * @param file File
     */
    fun uploadFile(file: File): LiveData<Boolean> = liveData(Dispatchers.IO) {
        try {
            // The part is named "file" and sent with no media type, unlike the two methods below,
            // which mark it image/jpeg.
            val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody())
            // A failed upload throws, so reaching the emit means it succeeded. The body is not read.
            api.uploadFile(part)
            emit(true)
        } catch (e: Exception) {
            e.printStackTrace()
            emit(false)
        }
    }

    /**
     * Makes two calls in order: upload the file, then send the returned file id as the profile
     * image. No dispatcher is given here, unlike uploadFile, so the block runs in the liveData
     * builder's default context.
     */
    fun updateProfilePhoto(file: File): LiveData<Boolean> = liveData {

        val result = try {
            // The part is always typed image/jpeg, whatever the file holds.
            val part = MultipartBody.Part.createFormData(
                "file",
                file.name,
                file.asRequestBody("image/jpeg".toMediaType())
            )
            val fileDto = api.uploadFile(part)
            // If the upload throws, this second call is never made and the result is false.
            val result = api.uploadProfilePhoto(ProfileUploadImageDto(fileDto.id))
            // Only this second call's status counts. It is read with isSuccessful rather than
            // getBodyOrError, so its body is ignored.
            result.isSuccessful
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        // The emit sits after the try, so observers get exactly one value, true or false.
        emit(result)
    }

    /**
     * Does the same upload as updateProfilePhoto but stops after the first call. It emits the
     * FileDto, or null on any Exception.
     */
    fun uploadFileDetails(file: File): LiveData<FileDto?> = liveData {

        val result = try {
            val part = MultipartBody.Part.createFormData(
                "file",
                file.name,
                file.asRequestBody("image/jpeg".toMediaType())
            )
            val fileDto = api.uploadFile(part)
            fileDto
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        emit(result)
    }

    /**
     * Validate Checkout
     * - Validate before checkout API
     * @param dto CreateValidateCheckoutDto
     */
    suspend fun validateCheck(dto: CreateValidateCheckoutDto): ApiResponse<ValidateCheckoutDto> = try {
        ApiResponse.success(api.validateCheckout(dto).getBodyOrError(errorAdapter))
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    /**
     * Cancel Tenant Order
     * @param id String
     * @param dto CancelReasonDto
     * @return Boolean
     * - If body return error, it means the cancel is failed
     */
    suspend fun cancelTenantOrder(
        id: String,
        dto: CancelReasonDto
    ): ApiResponse<Boolean> = try {
        ApiResponse.success(
            api.cancelOrder(
                id,
                dto
            ).getBodyOrError(errorAdapter)
        )
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    /**
     * Check Delivery Availability
     * @param dto CheckAvailabilityDto
     * @return CheckAvailabilityResponseDto
     */
    suspend fun checkDeliveryAvailability(
        dto: CheckAvailabilityDto
    ): ApiResponse<CheckAvailabilityResponseDto> = try {
        ApiResponse.success(
            api.checkIfAvailable(dto).getBodyOrError(errorAdapter)
        )
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    /**
     * Check Exist
     * This is used to check the firebase user exists or not
     * @param token String
     * @return Boolean
     */
    suspend fun checkExist(token: String): ApiResponse<Boolean> = try {
        // Sends the token in the same LoginWithFirebaseDto that loginWithFirebase uses, but only
        // returns the Boolean and never touches prefs.
        ApiResponse.success(
            api.checkExist(
                LoginWithFirebaseDto(
                    token
                )
            )
                .getBodyOrError(errorAdapter)
        )
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    /**
     * Check Payway Payment Status
     * @param dto CheckPaywayStatusDto
     * @return CheckStatusDto
     */
    suspend fun checkPaywayPayment(dto: CheckPaywayStatusDto): ApiResponse<CheckStatusDto> = try {
        ApiResponse.success(api.checkPaywayPayment(dto).getBodyOrError(errorAdapter))
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    /**
     * Checkout
     * @param dto CreateCheckoutDto
     * @return CheckoutDto
     */
    suspend fun checkout(dto: CreateCheckoutDto): ApiResponse<CheckoutDto> = try {
        ApiResponse.success(api.checkout(dto).getBodyOrError(errorAdapter))
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    /**
     * Create Address
     * - Create new address
     * @param dto AddressDto
     * @return AddressDto
     */
    suspend fun createAddress(dto: AddressDto): ApiResponse<AddressDto> = try {
        ApiResponse.success(api.createAddress(dto).getBodyOrError(errorAdapter))
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    /**
     * Delete Account
     * @return Boolean
     */
    suspend fun deleteAccount(): ApiResponse<Boolean> = try {
        // Only wraps the call. Unlike logout, it does not clear the stored session token.
        ApiResponse.success(api.delete().getBodyOrError(errorAdapter))
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    /**
     * Delete Address
     * - Delete address
     * @param id String
     * @return Boolean
     */
    suspend fun deleteAddress(id: String): ApiResponse<Boolean> = try {
        ApiResponse.success(api.deleteAddress(id).getBodyOrError(errorAdapter))
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    /**
     * Delete File
     * - Delete file
     * @param id String
     * @return Int
     */
    suspend fun deleteFile(id: String): ApiResponse<Int> = try {
        ApiResponse.success(api.deleteFile(id).getBodyOrError(errorAdapter))
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    /**
     * Get Addresses
     * - Get all address
     */
    suspend fun getAddresses(): Flow<PagingData<AddressDto>> = flowOfPagingData(20) { page ->
        api.getAddress(page * 20, 20).rows
    }


    /**
     * Get Banner On Board
     * - Get banner on board
     */
    suspend fun getBannerOnBoard(): Flow<PagingData<BannerOnBoardDto>> = flowOfPagingData(20) { page ->
        api.getOnBoards(page * 20, 20).rows
    }

    /**
     * Get Banners
     * - Get banners
     * @param mallId String
     * @return List<BannerDto>
     */
    suspend fun getBanners(mallId: String): ApiResponse<List<BannerDto>> = try {
        ApiResponse.success(api.getBanners(mallId).getBodyOrError(errorAdapter))
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    /**
     * Get Delivery Tracking
     * - Get delivery tracking
     * - This is track using orderId
     * @param orderId String
     * @return List<TrackingDto>
     */
    suspend fun getDeliveryTracking(orderId: String): ApiResponse<List<TrackingDto>> = try {
        ApiResponse.success(api.getDeliveryTracking(orderId).getBodyOrError(errorAdapter))
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    /**
     * Get Floor Map
     * - Get floor map
     */
    suspend fun getFloorMap(): ApiResponse<List<FloorMapDto>> = try {
        ApiResponse.success(api.getFloorMap().getBodyOrError(errorAdapter))
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    /**
     * Get Floor Map Tenants
     * - Get tenants of a floor
     */
    suspend fun getFloorMapTenants(
        mallId: String,
        floorId: String
    ): Flow<PagingData<TenantDto>> = flowOfPagingData(20) { page ->
        api.getFloorMapTenants(floorId, page * 20, 20, null).rows
    }

    /**
     * Get Gallery
     * - Get Gallery
     */
    fun getGalleryPaging(limit: Int? = null): Flow<PagingData<GalleryDto>> = flowOfPagingData(
        20
    ) { page ->
        api.getGallery(
            limit ?: 20,
            page * 20,
            null
        ).rows
    }

    /**
     * Get List Home Section Title
     * - The titles are also saved to pref
     * @return ApiResponse<List<HomeTitleDto>>
     */
    suspend fun getListHomeSectionTitle(): ApiResponse<List<HomeTitleDto>> = try {
        ApiResponse.success(api.getHomeSectionTitle().getBodyOrError(errorAdapter).also {
            // Titles are written to prefs only after getBodyOrError has returned them. On failure,
            // prefs are not touched.
            prefs.setHomeTitles(it)
        })
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    /**
     * Get Mall Order By Mall Order Number
     * - Get mall order by mall order number
     * @param mallOrderNum String
     */
    suspend fun getMallOrderByMallOrderNum(mallOrderNum: String): ApiResponse<MallOrderDetailDto> = try {
        ApiResponse.success(api.getDetailMallOrder(mallOrderNum).getBodyOrError(errorAdapter))
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    /**
     * Get Mall Orders
     * - Get mall orders
     * @param mallOrderNum List<String>
     */
    suspend fun getMallOrders(mallOrderNum: List<String>): Flow<PagingData<MallOrderDto>> = flowOfPagingData(20) { page ->
        api.getMallOrders(20, page * 20, mallOrderNum).rows
    }

    /**
     * Get Mall Orders Count
     * - Get mall orders count
     */
    suspend fun getMallOrdersCount(): ApiResponse<CountActiveOrderDto> = try {
        ApiResponse.success(api.getActiveOrderCount().getBodyOrError(errorAdapter))
    } catch (e: Throwable) {
        e.printStackTrace()
        ApiResponse.error(e.message)
    }

    /**
     * Makes one request with the fixed arguments 0 and 20 and returns just the rows of that single
     * result. getMallsPaging is the method that steps through pages of 20.
     */
    suspend fun getMalls(): ApiResponse<List<MallDto>> {
        return try {
            val res = api.getMalls(0, 20)
            val data: PageResultDto<MallDto> = res.getBodyOrError(errorAdapter)
            ApiResponse.success(data.rows)
        } catch (e: Throwable) {
            e.printStackTrace()
            ApiResponse.error(e.message)
        }
    }

    /**
     * Get Malls Paging
     * create pager for all mall list
     */
    suspend fun getMallsPaging(): Flow<PagingData<MallDto>> = flowOfPagingData(20) { page ->
        api.getMallPage(page * 20, 20).rows
    }

    companion object {

    }
}
