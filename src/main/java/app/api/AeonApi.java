/*
 * Declares the app's Retrofit HTTP endpoints for malls, promotions, galleries, addresses, profile,
 * notifications, banners, checkout, mall orders, files and phone or Firebase login. Every method
 * takes a Continuation as its last parameter, so Retrofit runs it as a suspending call and resumes
 * that continuation with the parsed result. Methods typed with Response hand the status code and
 * body to the caller, while methods typed with a bare body throw when the status is not 2xx.
 * DefaultImpls fills in default paging values for getGallery and getMalls from a bitmask of
 * omitted arguments.
 */
package app.api;

import com.dalletor.app.models.AddressDto;
import com.dalletor.app.models.BannerDto;
import com.dalletor.app.models.BannerOnBoardDto;
import com.dalletor.app.models.CancelReasonDto;
import com.dalletor.app.models.CheckAvailabilityDto;
import com.dalletor.app.models.CheckAvailabilityResponseDto;
import com.dalletor.app.models.CheckPaywayStatusDto;
import com.dalletor.app.models.CheckStatusDto;
import com.dalletor.app.models.CheckoutDto;
import com.dalletor.app.models.CountActiveOrderDto;
import com.dalletor.app.models.CreateCheckoutDto;
import com.dalletor.app.models.CreateValidateCheckoutDto;
import com.dalletor.app.models.FileDto;
import com.dalletor.app.models.FloorMapDto;
import com.dalletor.app.models.GalleryDto;
import com.dalletor.app.models.HomeTitleDto;
import com.dalletor.app.models.InstallationDto;
import com.dalletor.app.models.LoginWithPhoneDto;
import com.dalletor.app.models.MallDto;
import com.dalletor.app.models.MallOrderDetailDto;
import com.dalletor.app.models.MallOrderDto;
import com.dalletor.app.models.MenuDto;
import com.dalletor.app.models.NotificationDto;
import com.dalletor.app.models.PageResultDto;
import com.dalletor.app.models.PickupCounterDto;
import com.dalletor.app.models.ProfileDetailDto;
import com.dalletor.app.models.ProfileDetailUpdateDto;
import com.dalletor.app.models.ProfileUploadImageDto;
import com.dalletor.app.models.PromotionDto;
import com.dalletor.app.models.RequestCodeDto;
import com.dalletor.app.models.SettingDto;
import com.dalletor.app.models.TenantDto;
import com.dalletor.app.models.TrackingDto;
import com.dalletor.app.models.TrendingDto;
import com.dalletor.app.models.ValidateCheckoutDto;
import com.dalletor.app.models.auth.LoginResultDto;
import com.dalletor.app.models.auth.LoginWithFirebaseDto;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.MultipartBody;

public interface AeonApi {

    @GET("v1/trending-search")
    Object getTrendings(
            @Query("limit") int limit,
            @Query("offset") int offset,
            Continuation<? super Response<PageResultDto<TrendingDto>>> $completion
    );

    /**
     * Offset comes before limit here but after it in getTrendings, so callers passing arguments by
     * position must follow each method's own order; offset 20 and limit 10 give
     * ?offset=20&limit=10.
     */
    @GET("v1/malls")
    Object getMalls(
            @Query("offset") int offset,
            @Query("limit") int limit,
            Continuation<? super Response<PageResultDto<MallDto>>> $completion
    );

    @POST("v1/checkout")
    Object checkout(@Body CreateCheckoutDto body, Continuation<? super Response<CheckoutDto>> $completion);

    @POST("v1/checkout/validate")
    Object validateCheckout(@Body CreateValidateCheckoutDto body, Continuation<? super Response<ValidateCheckoutDto>> $completion);

    @GET("v1/floor-map")
    Object getFloorMap(Continuation<? super Response<List<FloorMapDto>>> $completion);

    @POST("logistic/v1/booking/validate")
    Object checkIfAvailable(@Body CheckAvailabilityDto body, Continuation<? super Response<CheckAvailabilityResponseDto>> $completion);

    /**
     * The photo goes as a JSON body, not as a multipart part like uploadFile.
     */
    @POST("v1/profile/photo")
    Object uploadProfilePhoto(@Body ProfileUploadImageDto body, Continuation<? super Response<Boolean>> $completion);

    /**
     * A path with a leading slash resolves from the host root and drops any path in the base URL;
     * paths without one, such as auth/v1/logout below, resolve under the base URL's path.
     */
    @POST("/otp/request")
    Object requestCode(@Body RequestCodeDto body, Continuation<? super Response<RequestCodeDto>> $completion);

    @POST("/auth/v1/login-with-phone")
    Object loginWithPhone(@Body LoginWithPhoneDto body, Continuation<? super Response<LoginResultDto>> $completion);

    @POST("/auth/v1/login-with-firebase")
    Object loginWithFirebase(@Body LoginWithFirebaseDto body, Continuation<? super Response<LoginResultDto>> $completion);

    /**
     * Reuses the Firebase login body and returns only a Boolean, not a login result.
     */
    @POST("/auth/v1/check-exist")
    Object checkExist(@Body LoginWithFirebaseDto body, Continuation<? super Response<Boolean>> $completion);

    @DELETE("auth/v1/logout")
    Object logout(Continuation<? super Response<Boolean>> $completion);

    @POST("auth/v1/delete")
    Object delete(Continuation<? super Response<Boolean>> $completion);

    /**
     * The bare PageResultDto result means a non-2xx status throws instead of returning a Response,
     * and a null searchText is left out of the query string.
     */
    @GET("v1/galleries")
    Object getGallery(@Query("limit") int limit,
                      @Query("offset") int offset,
                      @Query("searchText") String searchText,
                      Continuation<? super PageResultDto<GalleryDto>> $completion);

    @GET("v1/promotions")
    Object getPromotions(@Query("offset") int offset,
                         @Query("limit") int limit,
                         Continuation<? super PageResultDto<PromotionDto>> $completion);

    /**
     * Retrofit URL-encodes the id before putting it into the path.
     */
    @GET("v1/promotions/{id}")
    Object getPromotion(@Path("id") String id, Continuation<? super Response<PromotionDto>> $completion);

    @GET("v1/addresses")
    Object getAddress(@Query("offset") int offset,
                      @Query("limit") int limit,
                      Continuation<? super PageResultDto<AddressDto>> $completion);

    @GET("v1/addresses/primary")
    Object getPrimaryAddress(Continuation<? super Response<AddressDto>> $completion);

    @POST("v1/addresses")
    Object createAddress(@Body AddressDto body, Continuation<? super Response<AddressDto>> $completion);

    @DELETE("v1/addresses/{id}")
    Object deleteAddress(@Path("id") String addressId, Continuation<? super Response<Boolean>> $completion);

    /**
     * Returns only a Boolean, unlike createAddress, which returns the saved AddressDto.
     */
    @PUT("v1/addresses/{id}")
    Object updateAddress(@Path("id") String addressId, @Body AddressDto body, Continuation<? super Response<Boolean>> $completion);

    @PATCH("v1/addresses/{id}/primary")
    Object setPrimaryAddress(@Path("id") String addressId, Continuation<? super Response<Boolean>> $completion);

    @GET("v1/setting")
    Object getSetting(Continuation<? super Response<List<SettingDto>>> $completion);

    /**
     * Each list element becomes its own parameter, so ["A","B"] gives actions=A&actions=B, and an
     * empty list adds nothing.
     */
    @GET("v1/notifications")
    Object getNotifications(@Query("limit") int limit,
                            @Query("offset") int offset,
                            @Query("actions") List<String> actions,
                            Continuation<? super PageResultDto<NotificationDto>> $completion);

    /**
     * Takes the same filters as getNotifications but returns the count directly, so a non-2xx
     * status throws.
     */
    @GET("v1/notifications/unseens-count")
    Object getUnseenNotifications(@Query("limit") int limit,
                                  @Query("offset") int offset,
                                  @Query("actions") List<String> actions,
                                  Continuation<? super Integer> $completion);

    /**
     * The filters travel in the query string and the POST carries an empty body.
     */
    @POST("v1/notifications/seens")
    Object markSeen(@Query("limit") int limit,
                    @Query("offset") int offset,
                    @Query("actions") List<String> actions,
                    Continuation<? super Response<Boolean>> $completion);

    @GET("v1/profile")
    Object getProfile(Continuation<? super Response<ProfileDetailDto>> $completion);

    @PUT("v1/profile")
    Object updateProfile(@Body ProfileDetailUpdateDto body, Continuation<? super Response<Boolean>> $completion);

    /**
     * A null type is omitted, so the request then carries no type filter.
     */
    @GET("v1/banners")
    Object getBanners(@Query("type") String type, Continuation<? super Response<List<BannerDto>>> $completion);

    @GET("v1/banners-onboard")
    Object getOnBoards(@Query("offset") int offset,
                       @Query("limit") int limit,
                       Continuation<? super PageResultDto<BannerOnBoardDto>> $completion);

    @GET("v1/home-section-title")
    Object getHomeSectionTitle(Continuation<? super Response<List<HomeTitleDto>>> $completion);

    @GET("v1/menus")
    Object getMenus(Continuation<? super Response<List<MenuDto>>> $completion);

    @GET("v1/mall-service-menus")
    Object getMallServiceMenus(Continuation<? super Response<List<MenuDto>>> $completion);

    /**
     * Same endpoint as getMalls, but with a bare PageResultDto result, so failures throw instead
     * of coming back as a Response.
     */
    @GET("v1/malls")
    Object getMallPage(@Query("offset") int offset,
                       @Query("limit") int limit,
                       Continuation<? super PageResultDto<MallDto>> $completion);

    @POST("v1/malls/{slug}/views")
    Object setViewById(@Path("slug") String slug, Continuation<? super Response<Boolean>> $completion);

    /**
     * The floor map id goes into the path, while paging and the optional search text go into the
     * query string.
     */
    @GET("v1/floor-map/{id}/tenants")
    Object getFloorMapTenants(@Path("id") String floorMapId,
                              @Query("offset") int offset,
                              @Query("limit") int limit,
                              @Query("searchText") String searchText,
                              Continuation<? super PageResultDto<TenantDto>> $completion);

    @POST("v1/payments/payway/check")
    Object checkPaywayPayment(@Body CheckPaywayStatusDto body, Continuation<? super Response<CheckStatusDto>> $completion);

    /**
     * Statuses repeat like notification actions: one statuses parameter per element.
     */
    @GET("v1/mall-orders")
    Object getMallOrders(@Query("limit") int limit,
                         @Query("offset") int offset,
                         @Query("statuses") List<String> statuses,
                         Continuation<? super PageResultDto<MallOrderDto>> $completion);

    @GET("v1/mall-orders/{mallOrderNumber}")
    Object getDetailMallOrder(@Path("mallOrderNumber") String mallOrderNumber, Continuation<? super Response<MallOrderDetailDto>> $completion);

    @GET("v1/mall-orders/count")
    Object getActiveOrderCount(Continuation<? super Response<CountActiveOrderDto>> $completion);

    @GET("v1/mall-orders/{mallOrderNumber}/delivery-tracking")
    Object getDeliveryTracking(@Path("mallOrderNumber") String mallOrderNumber, Continuation<? super Response<List<TrackingDto>>> $completion);

    @PUT("v1/installations/{id}")
    Object updateInstallation(@Path("id") String id, @Body InstallationDto body, Continuation<? super Response<InstallationDto>> $completion);

    @GET("v1/pickup-counter")
    Object getPickupCounter(@Query("mallSlug") String mallSlug, Continuation<? super Response<PickupCounterDto>> $completion);

    /**
     * Cancels by tenant order number under tenant-orders, while listing and detail calls use mall
     * order numbers under mall-orders.
     */
    @POST("v1/tenant-orders/{tenantOrderNumber}/cancel")
    Object cancelOrder(@Path("tenantOrderNumber") String tenantOrderNumber, @Body CancelReasonDto body, Continuation<? super Response<Boolean>> $completion);

    @Multipart
    @POST("v1/files/upload")
    Object uploadFile(@Part MultipartBody.Part filePart, Continuation<? super FileDto> $completion);

    @DELETE("v1/files/{id}")
    Object deleteFile(@Path("id") String id, Continuation<? super Response<Integer>> $completion);

    /**
     * Each helper reads mask bit i as argument i being omitted and puts that argument's default in
     * its place before calling the interface method.
     */
    final class DefaultImpls {
        public static Object getGalleriesWithDefaults(AeonApi aeonApi, int limit, int offset, String searchText, Continuation continuation, int mask, Object context) {
            // A non-null context makes the helper throw before it applies any default.
            if (context != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGallery");
            }
            // With mask 5 (bits 1 and 4), limit becomes 10 and searchText null, while the caller's
            // offset is kept.
            if ((mask & 1) != 0) limit = 10;
            if ((mask & 2) != 0) offset = 0;
            if ((mask & 4) != 0) searchText = null;
            return aeonApi.getGallery(limit, offset, searchText, continuation);
        }

        public static Object getMallsWithDefaults(AeonApi aeonApi, int offset, int limit, Continuation continuation, int mask, Object context) {
            if (context != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMalls");
            }
            // With mask 2, the caller's offset is kept and limit becomes 20.
            if ((mask & 1) != 0) offset = 0;
            if ((mask & 2) != 0) limit = 20;
            return aeonApi.getMalls(offset, limit, continuation);
        }
    }
}
