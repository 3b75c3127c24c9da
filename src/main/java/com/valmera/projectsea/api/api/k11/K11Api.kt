/*
 * Declares the Retrofit service interfaces for the K11 backend, grouped by feature inside one
 * holder object. Each method binds one endpoint path and maps its Kotlin parameters to query,
 * path, header or body parts. Most methods return an RxJava3 Single that emits the converted
 * response or an error; a few are suspend functions that return the body directly. Several path
 * versions are computed from global runtime flags each time a caller leaves the version argument
 * out. Some endpoints come as overload pairs in which one member sets a OneAppAPISetting flag to
 * false and takes the Authorization header or mall_code as an explicit parameter.
 */
package com.valmera.projectsea.api.api.k11

import com.valmera.projectsea.api.annotation.AppModules
import com.valmera.projectsea.api.annotation.OneAppAPISetting
import com.valmera.projectsea.api.api.k11.request.ActivateAccessKeyRequest
import com.valmera.projectsea.api.api.k11.request.CreateUserRequest
import com.valmera.projectsea.api.api.k11.request.ForgotPasswordRequest
import com.valmera.projectsea.api.api.k11.request.K11BindFnbsWebTicketRequest
import com.valmera.projectsea.api.api.k11.request.K11BindKPOSReceiptRequest
import com.valmera.projectsea.api.api.k11.request.K11ChangePasswordRequest
import com.valmera.projectsea.api.api.k11.request.K11CheckInMemberActivityRequest
import com.valmera.projectsea.api.api.k11.request.K11EmailCheckRequest
import com.valmera.projectsea.api.api.k11.request.K11FindCarV5Request
import com.valmera.projectsea.api.api.k11.request.K11KDPCreateUserInfoRequest
import com.valmera.projectsea.api.api.k11.request.K11KDPCreateUserRequest
import com.valmera.projectsea.api.api.k11.request.K11KDPTokenByK11TokenRequest
import com.valmera.projectsea.api.api.k11.request.K11KDPVerifySMSCodeRequest
import com.valmera.projectsea.api.api.k11.request.K11LoginRequest
import com.valmera.projectsea.api.api.k11.request.K11LogoutRequest
import com.valmera.projectsea.api.api.k11.request.K11MobileCheckRequest
import com.valmera.projectsea.api.api.k11.request.K11OneParkingConfirmReceiptsRequest
import com.valmera.projectsea.api.api.k11.request.K11OneParkingDeleteSubmitCarRequest
import com.valmera.projectsea.api.api.k11.request.K11OneParkingFreeParkingOfferRequest
import com.valmera.projectsea.api.api.k11.request.K11OneParkingReceiptsDeleteRequest
import com.valmera.projectsea.api.api.k11.request.K11OneParkingRedeemFreeParkingUsingKDollarRequest
import com.valmera.projectsea.api.api.k11.request.K11OneParkingRedeemOfferRequest
import com.valmera.projectsea.api.api.k11.request.K11OneParkingUploadReceiptRequest
import com.valmera.projectsea.api.api.k11.request.K11RecoverAccessKeysRequest
import com.valmera.projectsea.api.api.k11.request.K11RedeemFreeParkingUseKDollarResponse
import com.valmera.projectsea.api.api.k11.request.K11RegisterCarV5Request
import com.valmera.projectsea.api.api.k11.request.K11RequestSMSCodeRequest
import com.valmera.projectsea.api.api.k11.request.K11SocialAccountRequest
import com.valmera.projectsea.api.api.k11.request.K11UpdateUserPIPLRequest
import com.valmera.projectsea.api.api.k11.request.K11UpdateUserPicsConsentRequest
import com.valmera.projectsea.api.api.k11.request.K11UserAcceptPersonalInfoConsentRequest
import com.valmera.projectsea.api.api.k11.request.K11VerifySMSCodeRequest
import com.valmera.projectsea.api.api.k11.request.KDPBindRequest
import com.valmera.projectsea.api.api.k11.request.KDPK11LoginRequest
import com.valmera.projectsea.api.api.k11.request.KDPK11RegisterRequest
import com.valmera.projectsea.api.api.k11.request.LoggerRequest
import com.valmera.projectsea.api.api.k11.request.UpdateOneSignalPlayerIdRequest
import com.valmera.projectsea.api.api.k11.request.UpdateOneSignalSubscriptionIdRequest
import com.valmera.projectsea.api.api.k11.request.UpdateUserInfoRequest
import com.valmera.projectsea.api.api.k11.request.UpdateUserRequest
import com.valmera.projectsea.api.api.k11.response.AccessKeyInfoResponse
import com.valmera.projectsea.api.api.k11.response.AccessKeyQrCodeResponse
import com.valmera.projectsea.api.api.k11.response.ActivateAccessKeyResponse
import com.valmera.projectsea.api.api.k11.response.DiningResponse
import com.valmera.projectsea.api.api.k11.response.DirectoryShopListResponse
import com.valmera.projectsea.api.api.k11.response.EShopShoppingCartResponse
import com.valmera.projectsea.api.api.k11.response.HomeFeedResponse
import com.valmera.projectsea.api.api.k11.response.HomeLiveStoryResponse
import com.valmera.projectsea.api.api.k11.response.HomeResponse
import com.valmera.projectsea.api.api.k11.response.K11BindKPOSReceiptResponse
import com.valmera.projectsea.api.api.k11.response.K11CardlessEntryResponse
import com.valmera.projectsea.api.api.k11.response.K11CarouselBannersResponse
import com.valmera.projectsea.api.api.k11.response.K11ContactUsResponse
import com.valmera.projectsea.api.api.k11.response.K11InboxNotificationResponse
import com.valmera.projectsea.api.api.k11.response.K11KDPRequestSMSCodeResponse
import com.valmera.projectsea.api.api.k11.response.K11KDPTokenByK11TokenResponse
import com.valmera.projectsea.api.api.k11.response.K11LoginWithEmailResponse
import com.valmera.projectsea.api.api.k11.response.K11LoginWithMobileResponse
import com.valmera.projectsea.api.api.k11.response.K11MyCarsResponse
import com.valmera.projectsea.api.api.k11.response.K11MyRegisteredCarsResponse
import com.valmera.projectsea.api.api.k11.response.K11OneParkingCarouselBannerResponse
import com.valmera.projectsea.api.api.k11.response.K11OneParkingConfirmReceiptsResponse
import com.valmera.projectsea.api.api.k11.response.K11OneParkingDeleteSubmitCarResponse
import com.valmera.projectsea.api.api.k11.response.K11OneParkingFreeParkingOfferResponse
import com.valmera.projectsea.api.api.k11.response.K11OneParkingGetUploadReceiptStatusResponse
import com.valmera.projectsea.api.api.k11.response.K11OneParkingKDollarRedemptionOptionsResponse
import com.valmera.projectsea.api.api.k11.response.K11OneParkingMyCarsResponse
import com.valmera.projectsea.api.api.k11.response.K11OneParkingPaymentMethodsResponse
import com.valmera.projectsea.api.api.k11.response.K11OneParkingReceiptsDeleteResponse
import com.valmera.projectsea.api.api.k11.response.K11OneParkingReceiptsResponse
import com.valmera.projectsea.api.api.k11.response.K11OneParkingRedeemFreeParkingUsingKDollarResponse
import com.valmera.projectsea.api.api.k11.response.K11OneParkingRedeemOfferResponse
import com.valmera.projectsea.api.api.k11.response.K11OneParkingUploadReceiptResponse
import com.valmera.projectsea.api.api.k11.response.K11OneParkingUploadSpendingTermsResponse
import com.valmera.projectsea.api.api.k11.response.K11OneParkingVacancyResponse
import com.valmera.projectsea.api.api.k11.response.K11ParkingFindMyCarResponse
import com.valmera.projectsea.api.api.k11.response.K11ParkingFindMyCarV5Response
import com.valmera.projectsea.api.api.k11.response.K11ParkingRedemptionHistoryResponse
import com.valmera.projectsea.api.api.k11.response.K11ParkingRegisterCarV5Response
import com.valmera.projectsea.api.api.k11.response.K11RecoverAccessKeysResponse
import com.valmera.projectsea.api.api.k11.response.K11RequestSMSCodeResponse
import com.valmera.projectsea.api.api.k11.response.K11StaticPageResponse
import com.valmera.projectsea.api.api.k11.response.K11TermsResponse
import com.valmera.projectsea.api.api.k11.response.K11VerifySMSCodeResponse
import com.valmera.projectsea.api.api.k11.response.KDPK11RegisterResponse
import com.valmera.projectsea.api.api.k11.response.KDPLoginResponse
import com.valmera.projectsea.api.api.k11.response.MemberActivityResponse
import com.valmera.projectsea.api.api.k11.response.OneParkingRedemptionHistoryResponse
import com.valmera.projectsea.api.api.k11.response.ParkingRedeemOptionResponse
import com.valmera.projectsea.api.api.k11.response.ParkingVacancyResponse
import com.valmera.projectsea.api.api.k11.response.SystemResponse
import com.valmera.projectsea.api.api.k11.response.UserProfileOptionResponse
import com.valmera.projectsea.api.api.k11.response.UserResponse
import com.valmera.projectsea.api.api.k11.response.VideoResponse
import com.valmera.projectsea.api.api.k11.response.entertain.EntertainAttractionsDetailResponse
import com.valmera.projectsea.api.api.k11.response.entertain.EntertainListResponse
import com.valmera.projectsea.api.api.k11.response.entertain.EntertainSpotSelfDetailResponse
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.base.appflow.abtest.ABTestRemoteConfigManager
import com.valmera.projectsea.base.appflow.model.OneAppModule
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.GlobalOneAppData
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Holds no state and works only as a namespace, so each nested interface can be created from a
 * Retrofit instance with its own base URL or client.
 */
object K11Api {

    /**
     * Endpoints for app-wide content such as home, system values, banners, terms and static pages.
     * Their paths start with a slash, so Retrofit resolves them against the host root of the base
     * URL and drops any path segment the base URL carries.
     */
    interface GeneralApi {
        /**
         * The ab_test_variant default is read from ABTestRemoteConfigManager on every call that
         * omits it, so the request carries whatever variant the recommender holds at that moment.
         * A null scope is left out of the query string entirely rather than sent as an empty
         * value.
         */
        @AppModules(modules = [OneAppModule.k11_all])
        @GET("/v3/home")
        fun getHome(
            @Query("scope") scope: String?,
            @Query("ab_test_variant") abTestVariant: String = ABTestRemoteConfigManager.getABTestRecommender().variantABTest
        ): Single<HomeResponse>

        @AppModules(modules = [OneAppModule.k11_all])
        @GET("/v3/system")
        fun getSystem(
            @Query("account_id") account_id: String = ""
        ): Single<SystemResponse>

        /**
         * A null categoryName drops carousel_banner_category_name from the query.
         * getOneParkingCarouselBanner in ParkingApi hits the same path, but it requires a category
         * and decodes into a different response type.
         */
        @AppModules(modules = [OneAppModule.k11_all])
        @GET("/v3/carousel_banners")
        fun getCarouselBanners(
            @Query("carousel_banner_category_name") categoryName: String?
        ): Single<K11CarouselBannersResponse>

        @AppModules(modules = [OneAppModule.k11_all])
        @GET("/v3/terms")
        fun getTerms(
            @Query("terms_type") termsType: String
        ): Single<K11TermsResponse>

        /**
         * Same path as getOneParkingStaticPage, but this member keeps the general mall code
         * setting and sends no mall_code of its own. pageName must be non-null at call time,
         * because Retrofit rejects a null path value while building the request.
         */
        @AppModules(modules = [OneAppModule.k11_all])
        @GET("/v3/static_pages/{pageName}")
        fun getStaticPage(
            @Path("pageName") pageName: String?
        ): Single<K11StaticPageResponse>

        /**
         * Sets useGeneralQueryMallCode to false and takes mallCode as its own query parameter, so
         * the caller decides which mall_code value goes out. When mallCode is null, the query
         * carries no mall_code at all.
         */
        @OneAppAPISetting(useGeneralQueryMallCode = false)
        @AppModules(modules = [OneAppModule.k11_all])
        @GET("/v3/static_pages/{pageName}")
        fun getOneParkingStaticPage(
            @Path("pageName") pageName: String?,
            @Query("mall_code") mallCode: String?
        ): Single<K11StaticPageResponse>

        /**
         * Unlike most methods here, this check-in and the getMemberActivity read below carry no
         * AppModules annotation. The check-in posts a JSON body and decodes only into
         * BaseOneAppResponse.
         */
        @POST("/v3/member_activities")
        fun checkInMemberActivity(
            @Body request: K11CheckInMemberActivityRequest
        ): Single<BaseOneAppResponse>

        @GET("/v3/member_activities")
        fun getMemberActivity(
            @Query("code") code: String?
        ): Single<MemberActivityResponse>

        @AppModules(modules = [OneAppModule.k11_all])
        @GET("/v3/contact_us")
        fun getContactUs(): Single<K11ContactUsResponse>

        @GET
        fun performQrCodeLogin(@Url url: String?): Single<BaseOneAppResponse>
    }

    /**
     * Account endpoints. Where the version is computed, the checks run in a fixed order:
     * tierRevampEnabled first, then KDP mode, then the fallback version.
     */
    interface UserApi {

        /**
         * The version default is evaluated at each call, so switching KDP mode between two calls
         * moves them between v5 and v4 without rebuilding the client. Passing version explicitly
         * skips the flag check.
         */
        @AppModules(modules = [OneAppModule.k11_all, OneAppModule.k11_crm])
        @POST("/{version}/auth/login")
        fun login(
            @Body body: K11LoginRequest,
            @Path("version") version: String? =
                if (GlobalKDPData.getIsKDPMode()) "v5" else "v4"
        ): Single<UserResponse>

        /**
         * Outside KDP mode, registration falls back to v3 rather than v4. In KDP mode it posts to
         * /v5/users, the same path that the two create-user calls in KDPApi use.
         */
        @AppModules(modules = [OneAppModule.k11_all, OneAppModule.k11_crm])
        @POST("/{version}/users")
        fun registerUser(
            @Body body: CreateUserRequest,
            @Path("version") version: String? =
                if (GlobalKDPData.getIsKDPMode()) "v5" else "v3"
        ): Single<UserResponse>

        /**
         * Trace of the version default: when oneAppSystemVariable is null, the safe call yields
         * null and null == true is false, so KDP mode decides. With KDP mode on, the path becomes
         * /v5/users/{userId}. Because version is declared before userId, a caller who wants this
         * default must pass userId and scope by name.
         */
        @AppModules(modules = [OneAppModule.k11_all, OneAppModule.k11_crm])
        @GET("/{version}/users/{userId}")
        fun getUser(
            @Path("version") version: String? =
                if (GlobalOneAppData.oneAppSystemVariable?.tierRevampEnabled() == true) "v6"
                else if (GlobalKDPData.getIsKDPMode()) "v5"
                else "v3",
            @Path("userId") userId: String,
            @Query("scope") scope: String?
        ): Single<UserResponse>

        /**
         * Overload of getUser that sets useGeneralHeaderAccessToken to false and takes the
         * Authorization value as an argument, so the caller supplies the token itself. The version
         * default and the parameter order rules are the same as in the overload above.
         */
        @OneAppAPISetting(useGeneralHeaderAccessToken = false)
        @AppModules(modules = [OneAppModule.k11_all, OneAppModule.k11_crm])
        @GET("/{version}/users/{userId}")
        fun getUser(
            @Header("Authorization") accessToken: String,
            @Path("version") version: String? =
                if (GlobalOneAppData.oneAppSystemVariable?.tierRevampEnabled() == true) "v6"
                else if (GlobalKDPData.getIsKDPMode()) "v5"
                else "v3",
            @Path("userId") userId: String,
            @Query("scope") scope: String?
        ): Single<UserResponse>

        /**
         * updateUser, updateUserByAKMerge and updateUserInfo all PUT to the same versioned user
         * path; they differ only in body type and in how the token is supplied. Here version comes
         * last, so a positional call with userId and body keeps the computed default. userId must
         * be non-null, because Retrofit rejects a null path value.
         */
        @AppModules(modules = [OneAppModule.k11_all, OneAppModule.k11_crm])
        @PUT("/{version}/users/{userId}")
        fun updateUser(
            @Path("userId") userId: String?,
            @Body body: UpdateUserRequest,
            @Path("version") version: String? =
                if (GlobalOneAppData.oneAppSystemVariable?.tierRevampEnabled() == true) "v6"
                else if (GlobalKDPData.getIsKDPMode()) "v5"
                else "v3"
        ): Single<UserResponse>

        /**
         * Unlike updateUser, version is the second parameter here, so a positional call must
         * supply it or name the later arguments. The Authorization value passed in is sent because
         * the general access token setting is off.
         */
        @OneAppAPISetting(useGeneralHeaderAccessToken = false)
        @AppModules(modules = [OneAppModule.k11_all, OneAppModule.k11_crm])
        @PUT("/{version}/users/{userId}")
        fun updateUserByAKMerge(
            @Header("Authorization") accessToken: String,
            @Path("version") version: String? =
                if (GlobalOneAppData.oneAppSystemVariable?.tierRevampEnabled() == true) "v6"
                else if (GlobalKDPData.getIsKDPMode()) "v5"
                else "v3",
            @Path("userId") userId: String?,
            @Body body: UpdateUserRequest
        ): Single<UserResponse>

        @AppModules(modules = [OneAppModule.k11_all, OneAppModule.k11_crm])
        @PUT("/{version}/users/{userId}")
        fun updateUserInfo(
            @Path("userId") userId: String?,
            @Body body: UpdateUserInfoRequest,
            @Path("version") version: String? =
                if (GlobalOneAppData.oneAppSystemVariable?.tierRevampEnabled() == true) "v6"
                else if (GlobalKDPData.getIsKDPMode()) "v5"
                else "v3"
        ): Single<UserResponse>

        /**
         * Pinned to v3 whatever the KDP mode or tier flag, unlike the versioned profile read and
         * update calls above.
         */
        @AppModules(modules = [OneAppModule.k11_all, OneAppModule.k11_crm])
        @PUT("/v3/users/{userId}/change_password")
        fun changePassword(
            @Path("userId") userId: String?,
            @Body body: K11ChangePasswordRequest
        ): Single<BaseOneAppResponse>

        @AppModules(modules = [OneAppModule.k11_all, OneAppModule.k11_crm])
        @POST("/v5/users/update_cn_pipl")
        fun updateUserPIPL(
            @Body body: K11UpdateUserPIPLRequest
        ): Single<BaseOneAppResponse>

        /**
         * Declared suspend rather than returning Single, so it must be called from a coroutine.
         * Retrofit returns the parsed body directly and throws on failure, for example an
         * HttpException on a non-2xx status, instead of emitting an error.
         */
        @AppModules(modules = [OneAppModule.k11_all, OneAppModule.k11_crm])
        @POST("/v5/users/pics_consent")
        suspend fun updateUserPicsConsent(
            @Body body: K11UpdateUserPicsConsentRequest
        ): BaseOneAppResponse

        /**
         * The player-id update is pinned to v3 and the subscription-id update below is pinned to
         * v6. Both PUT a JSON body under the user path and decode only the base envelope.
         */
        @AppModules(modules = [OneAppModule.k11_all])
        @PUT("/v3/users/{userId}/update_one_signal_player_id")
        fun updateOneSignalPlayerId(
            @Path("userId") userId: String?,
            @Body body: UpdateOneSignalPlayerIdRequest
        ): Single<BaseOneAppResponse>

        @AppModules(modules = [OneAppModule.k11_all])
        @PUT("/v6/users/{userId}/update_one_signal_subscription_id")
        fun updateOneSignalSubscriptionId(
            @Path("userId") userId: String?,
            @Body body: UpdateOneSignalSubscriptionIdRequest
        ): Single<BaseOneAppResponse>

        @AppModules(modules = [OneAppModule.k11_all])
        @HTTP(method = "DELETE", path = "/v5/auth/logout", hasBody = true)
        fun logoutUser(
            @Body body: K11LogoutRequest
        ): Single<BaseOneAppResponse>

        /**
         * Same logout request, but with the general access token setting off and the Authorization
         * value taken as the first argument.
         */
        @OneAppAPISetting(useGeneralHeaderAccessToken = false)
        @AppModules(modules = [OneAppModule.k11_all])
        @HTTP(method = "DELETE", path = "/v5/auth/logout", hasBody = true)
        fun logoutUser(
            @Header("Authorization") accessToken: String,
            @Body body: K11LogoutRequest
        ): Single<BaseOneAppResponse>

        @AppModules(modules = [OneAppModule.k11_all, OneAppModule.k11_crm])
        @PUT("/v3/users/{userId}/accept_personal_info_consent")
        fun userAcceptPersonalInfoConsent(
            @Path("userId") userId: String?,
            @Body body: K11UserAcceptPersonalInfoConsentRequest
        ): Single<BaseOneAppResponse>

        @AppModules(modules = [OneAppModule.k11_all, OneAppModule.k11_crm])
        @GET("/v3/profile_options")
        fun getUserProfileOptions(): Single<UserProfileOptionResponse>
    }

    /**
     * Pre-login checks and SMS verification. The mobile check switches between v7 and v4, while
     * the email, social account and verify calls switch between v5 and v4, so changing the KDP
     * branch of one leaves the others as they are.
     */
    interface LoginApi {
        @AppModules(modules = [OneAppModule.k11_all, OneAppModule.k11_crm])
        @POST("/{version}/email/check")
        fun checkEmail(
            @Body body: K11EmailCheckRequest,
            @Path("version") version: String? =
                if (GlobalKDPData.getIsKDPMode()) "v5" else "v4"
        ): Single<K11LoginWithEmailResponse>

        @AppModules(modules = [OneAppModule.k11_all, OneAppModule.k11_crm])
        @POST("/{version}/mobile/check")
        fun checkMobileNumber(
            @Body body: K11MobileCheckRequest,
            @Path("version") version: String? =
                if (GlobalKDPData.getIsKDPMode()) "v7" else "v4"
        ): Single<K11LoginWithMobileResponse>

        @AppModules(modules = [OneAppModule.k11_all])
        @POST("/{version}/social_account/check")
        fun checkSocialAccountExistence(
            @Body body: K11SocialAccountRequest,
            @Path("version") version: String? =
                if (GlobalKDPData.getIsKDPMode()) "v5" else "v4"
        ): Single<BaseOneAppResponse>

        @AppModules(modules = [OneAppModule.k11_all])
        @POST("/v4/mobile/request_sms_code")
        fun requestSmsCodeBeforeKDP(
            @Body body: K11RequestSMSCodeRequest
        ): Single<K11RequestSMSCodeResponse>

        /**
         * Fixed to v7 and sent with two explicit headers, Authorization and iss, with the general
         * access token setting off. requestSmsCodeBeforeKDP above sends the same body type to v4
         * with neither header.
         */
        @OneAppAPISetting(useGeneralHeaderAccessToken = false)
        @AppModules(modules = [OneAppModule.k11_all])
        @POST("/v7/mobile/request_sms_code")
        fun requestSmsCode(
            @Header("Authorization") accessToken: String,
            @Header("iss") iss: String,
            @Body body: K11RequestSMSCodeRequest
        ): Single<K11RequestSMSCodeResponse>

        @AppModules(modules = [OneAppModule.k11_all])
        @POST("/{version}/mobile/verify_sms_code")
        fun verifySmsCode(
            @Body body: K11VerifySMSCodeRequest,
            @Path("version") version: String? =
                if (GlobalKDPData.getIsKDPMode()) "v5" else "v4"
        ): Single<K11VerifySMSCodeResponse>

        @AppModules(modules = [OneAppModule.k11_all, OneAppModule.k11_crm])
        @POST("/v3/auth/forgot_password")
        fun forgotPassword(
            @Body body: ForgotPasswordRequest
        ): Single<BaseOneAppResponse>
    }

    /**
     * EventApi and the other interfaces declared without a body define no endpoints, so a Retrofit
     * client created from one of them exposes no request methods.
     */
    interface EventApi

    interface ShopApi

    interface AkApi

    /**
     * Returns the raw Response with an unconverted ResponseBody, so a non-2xx status still arrives
     * as a success value whose code the caller must check. The Single errors only when the request
     * itself fails, such as on a network error. The caller must consume or close the body to
     * release the connection.
     */
    interface WithoutJsonClientApi {
        @GET
        fun requestFnbsWebTicket(
            @Url url: String?
        ): Single<Response<ResponseBody>>
    }

    /**
     * Handles the raw response the same way as requestFnbsWebTicket, and takes its destination
     * entirely from the url argument. It is the only method here that sets useCcmsApiKeyHeader to
     * true.
     */
    interface LoggerApi {
        @OneAppAPISetting(useCcmsApiKeyHeader = true)
        @POST
        fun sendLog(
            @Url url: String,
            @Body body: LoggerRequest
        ): Single<Response<ResponseBody>>
    }

    interface MovieApi

    interface GentryClubApi

    interface AtelierApi

    interface TourApi

    interface CarParkApi

    /**
     * Car park endpoints, mostly under /v5/car_park. Many methods that set useGeneralQueryMallCode
     * to false carry mall_code themselves, either as a query parameter or inside a request body,
     * so changing that flag on a method goes together with checking its parameters.
     */
    interface ParkingApi {
        @AppModules(
            modules = [OneAppModule.k11_all,
                OneAppModule.k11_dksh, OneAppModule.k11_fapd]
        )
        @GET("/v5/car_park/my_cars")
        fun getOneParkingMyCars(): Single<K11OneParkingMyCarsResponse>

        /**
         * This coupon overload turns the general mall code setting off, while the no-argument
         * overload above keeps it. A null couponCode leaves coupon_code out of the query.
         */
        @OneAppAPISetting(useGeneralQueryMallCode = false)
        @AppModules(
            modules = [
                OneAppModule.k11_all,
                OneAppModule.k11_dksh, OneAppModule.k11_fapd
            ]
        )
        @GET("/v5/car_park/my_cars")
        fun getOneParkingMyCars(
            @Query("coupon_code") couponCode: String?
        ): Single<K11OneParkingMyCarsResponse>

        /**
         * Both query values are non-null Strings, so unlike the nullable parameters elsewhere,
         * epan_no and mall_code are always present in the URL.
         */
        @OneAppAPISetting(useGeneralQueryMallCode = false)
        @AppModules(
            modules = [
                OneAppModule.k11_all,
                OneAppModule.k11_dksh, OneAppModule.k11_fapd
            ]
        )
        @GET("/v5/car_park/k_dollar_redemption_options")
        fun getOneParkingKDollarRedemptionOptions(
            @Query("epan_no") epan_no: String,
            @Query("mall_code") mall_code: String
        ): Single<K11OneParkingKDollarRedemptionOptionsResponse>

        @AppModules(
            modules = [OneAppModule.k11_all,
                OneAppModule.k11_dksh, OneAppModule.k11_fapd]
        )
        @GET("/v5/car_park/payment_methods")
        fun getOneParkingPaymentMethods(): Single<K11OneParkingPaymentMethodsResponse>

        @AppModules(
            modules = [OneAppModule.k11_all,
                OneAppModule.k11_dksh, OneAppModule.k11_fapd]
        )
        @GET("/v5/car_park/receipts")
        fun getOneParkingReceipts(): Single<K11OneParkingReceiptsResponse>

        @AppModules(
            modules = [OneAppModule.k11_all,
                OneAppModule.k11_dksh, OneAppModule.k11_fapd]
        )
        @HTTP(method = "DELETE", path = "/v5/car_park/receipts", hasBody = true)
        fun deleteOneParkingReceipts(
            @Body body: K11OneParkingReceiptsDeleteRequest
        ): Single<K11OneParkingReceiptsDeleteResponse>

        /**
         * The v5 JSON form of the K-dollar free parking redemption. postRedeemFreeParkingKDollar
         * further down reaches the v4 path with form fields instead.
         */
        @OneAppAPISetting(useGeneralQueryMallCode = false)
        @AppModules(
            modules = [
                OneAppModule.k11_all,
                OneAppModule.k11_dksh, OneAppModule.k11_fapd
            ]
        )
        @POST("/v5/car_park/redeem_free_parking_using_k_dollar")
        fun postOneParkingRedeemFreeParkingUsingKDollar(
            @Body body: K11OneParkingRedeemFreeParkingUsingKDollarRequest
        ): Single<K11OneParkingRedeemFreeParkingUsingKDollarResponse>

        @AppModules(
            modules = [OneAppModule.k11_all,
                OneAppModule.k11_dksh, OneAppModule.k11_fapd]
        )
        @HTTP(method = "DELETE", path = "/v5/car_park/delete_registered_car", hasBody = true)
        fun deleteSubmitCar(
            @Body body: K11OneParkingDeleteSubmitCarRequest
        ): Single<K11OneParkingDeleteSubmitCarResponse>

        @AppModules(
            modules = [
                OneAppModule.k11_all,
                OneAppModule.k11_dksh, OneAppModule.k11_fapd
            ]
        )
        /**
         * Reads the receipt_ocr_result entry for one receipt. The Int receiptId is written into
         * the query as its decimal text, so 42 becomes receipt_id=42.
         */
        @GET("/v5/car_park/receipt_ocr_result")
        fun getOneParkingUploadReceiptStatus(
            @Query("receipt_id") receiptId: Int
        ): Single<K11OneParkingGetUploadReceiptStatusResponse>

        /**
         * getOneParkingVacancy and getEVChargeVacancyV5 hit the same /v5/car_park/vacancy path
         * with the same response type and module list. They differ only in whether mallCode may be
         * null; a null value drops mall_code from the query.
         */
        @OneAppAPISetting(useGeneralQueryMallCode = false)
        @AppModules(
            modules = [
                OneAppModule.k11_all, OneAppModule.k11_fapd
            ]
        )
        @GET("/v5/car_park/vacancy")
        fun getOneParkingVacancy(
            @Query("mall_code") mallCode: String
        ): Single<K11OneParkingVacancyResponse>

        @OneAppAPISetting(useGeneralQueryMallCode = false)
        @AppModules(
            modules = [OneAppModule.k11_all]
        )
        /**
         * The path segment is named vip_account_no but is filled from the userId argument.
         * mall_code and epan_no are optional and are left out when null.
         */
        @GET("/v5/users/{vip_account_no}/parking_fee_k_dollar_redemption_options")
        fun getParkingKdollarRedemptionOptions(
            @Path("vip_account_no") userId: String,
            @Query("mall_code") mallCode: String?,
            @Query("epan_no") epanNo: String?
        ): Single<ParkingRedeemOptionResponse>

        @AppModules(
            modules = [OneAppModule.k11_all]
        )
        @OneAppAPISetting(useGeneralQueryMallCode = false)
        @GET("/v5/users/{vip_account_no}/free_parking/histories")
        fun getParkingRedemptionHistory(
            @Path("vip_account_no") vipNo: String,
            @Query("lang") lang: String,
            @Query("mall_code") mallCode: String
        ): Single<K11ParkingRedemptionHistoryResponse>

        @AppModules(
            modules = [OneAppModule.k11_all, OneAppModule.k11_crm]
        )
        @OneAppAPISetting(useGeneralQueryMallCode = false)
        @GET("/v5/car_park/redemption_histories")
        fun getOneParkingRedemptionHistory(
            @Query("lang") lang: String,
            @Query("mall_code") mallCode: String
        ): Single<OneParkingRedemptionHistoryResponse>

        @AppModules(
            modules = [OneAppModule.k11_all, OneAppModule.k11_fapd]
        )
        /**
         * The v4 vacancy call decodes into ParkingVacancyResponse, while the v5 variant below
         * decodes into K11OneParkingVacancyResponse, so moving a caller between them also changes
         * the model it reads.
         */
        @OneAppAPISetting(useGeneralQueryMallCode = false)
        @GET("/v4/car_park/vacancy")
        fun getEVChargeVacancy(
            @Query("mall_code") mallCode: String?
        ): Single<ParkingVacancyResponse>

        @AppModules(
            modules = [OneAppModule.k11_all, OneAppModule.k11_fapd]
        )
        @OneAppAPISetting(useGeneralQueryMallCode = false)
        @GET("/v5/car_park/vacancy")
        fun getEVChargeVacancyV5(
            @Query("mall_code") mallCode: String?
        ): Single<K11OneParkingVacancyResponse>

        @AppModules(
            modules = [OneAppModule.k11_all]
        )
        @GET("/v3/carousel_banners")
        fun getOneParkingCarouselBanner(
            @Query("carousel_banner_category_name") carousel_banner_category_name: String
        ): Single<K11OneParkingCarouselBannerResponse>

        @AppModules(
            modules = [OneAppModule.k11_all]
        )
        /**
         * Unlike the nullable mall_code parameters nearby, both userId and mall_code are non-null
         * here, so each request always carries a user path segment and a mall_code query.
         */
        @OneAppAPISetting(useGeneralQueryMallCode = false)
        @GET("/v5/users/{userId}/cardless_entries")
        fun getCardlessEntries(
            @Path("userId") userId: String,
            @Query("mall_code") mall_code: String
        ): Single<K11CardlessEntryResponse>

        @AppModules(
            modules = [
                OneAppModule.k11_all,
                OneAppModule.k11_dksh, OneAppModule.k11_fapd
            ]
        )
        @OneAppAPISetting(useGeneralQueryMallCode = false)
        @GET("/v5/car_park/my_registered_cars")
        fun getMyRegisteredCars(@Query("mall_code") mallCode: String?): Single<K11MyRegisteredCarsResponse>

        @AppModules(
            modules = [OneAppModule.k11_all]
        )
        @OneAppAPISetting(useGeneralQueryMallCode = false)
        @GET("/v5/users/{userId}/my_cars")
        fun getMyCars(
            @Path("userId") userId: String?,
            @Query("mall_code") parkingMall: String?
        ): Single<K11MyCarsResponse>

        @AppModules(
            modules = [
                OneAppModule.k11_all,
                OneAppModule.k11_dksh, OneAppModule.k11_fapd
            ]
        )
        /**
         * Retrofit appends the parametersMap entries after mall_code and lpn without merging keys,
         * so a map that also holds mall_code or lpn puts that key in the URL twice. A null
         * mallCode or lpn is simply omitted.
         */
        @OneAppAPISetting(useGeneralQueryMallCode = false)
        @GET("/v4/car_park/find_car")
        fun findCar(
            @Query("mall_code") mallCode: String?,
            @Query("lpn") lpn: String?,
            @QueryMap parametersMap: Map<String, String>
        ): Single<K11ParkingFindMyCarResponse>

        @AppModules(
            modules = [
                OneAppModule.k11_all,
                OneAppModule.k11_dksh, OneAppModule.k11_fapd
            ]
        )
        /**
         * The v5 find-car call sends its search as a JSON body on a POST, unlike the v4 GET above,
         * which spreads its criteria across query parameters.
         */
        @OneAppAPISetting(useGeneralQueryMallCode = false)
        @POST("/v5/car_park/find_car")
        fun postFindCarV5(
            @Body body: K11FindCarV5Request
        ): Single<K11ParkingFindMyCarV5Response>

        @AppModules(
            modules = [
                OneAppModule.k11_all,
                OneAppModule.k11_dksh, OneAppModule.k11_fapd
            ]
        )
        @OneAppAPISetting(useGeneralQueryMallCode = false)
        @POST("/v5/car_park/register_car")
        fun postRegisterCarV5(
            @Body body: K11RegisterCarV5Request
        ): Single<K11ParkingRegisterCarV5Response>

        @AppModules(
            modules = [OneAppModule.k11_all, OneAppModule.k11_dksh, OneAppModule.k11_fapd]
        )
        @POST("/v5/car_park/receipt")
        fun postOneParkingUploadReceipt(
            @Body body: K11OneParkingUploadReceiptRequest
        ): Single<K11OneParkingUploadReceiptResponse>

        @AppModules(
            modules = [OneAppModule.k11_all, OneAppModule.k11_dksh, OneAppModule.k11_fapd]
        )
        @POST("/v5/car_park/confirm_receipts")
        fun postOneParkingConfirmReceipts(
            @Body body: K11OneParkingConfirmReceiptsRequest
        ): Single<K11OneParkingConfirmReceiptsResponse>

        @OneAppAPISetting(useGeneralQueryMallCode = false)
        @AppModules(
            modules = [OneAppModule.k11_all]
        )
        @POST("/v5/car_park/get_parking_offer")
        fun postOneParkingFreeParkingOffer(
            @Body body: K11OneParkingFreeParkingOfferRequest
        ): Single<K11OneParkingFreeParkingOfferResponse>

        @OneAppAPISetting(useGeneralQueryMallCode = false)
        @AppModules(
            modules = [OneAppModule.k11_all]
        )
        @POST("/v5/car_park/redeem_offer")
        fun postOneParkingRedeemOffer(
            @Body body: K11OneParkingRedeemOfferRequest
        ): Single<K11OneParkingRedeemOfferResponse>

        @OneAppAPISetting(useGeneralQueryMallCode = false)
        @AppModules(
            modules = [
                OneAppModule.k11_all, OneAppModule.k11_dksh, OneAppModule.k11_fapd,
                OneAppModule.k11_crm
            ]
        )
        @FormUrlEncoded
        @POST("/v4/car_park/redeem_free_parking_using_k_dollar")
        fun postRedeemFreeParkingKDollar(
            @FieldMap map: Map<String, String?>
        ): Single<K11RedeemFreeParkingUseKDollarResponse>

        @AppModules(
            modules = [OneAppModule.k11_all, OneAppModule.k11_dksh, OneAppModule.k11_fapd]
        )
        /**
         * The path has no leading slash, so Retrofit resolves it relative to the base URL's path.
         * With a base URL whose path is /api/, the request goes to /api/v3/terms, whereas getTerms
         * with /v3/terms always goes to the host root.
         */
        @GET("v3/terms")
        fun getOneParkingUploadSpendingTerms(
            @Query("terms_type") termsType: String
        ): Single<K11OneParkingUploadSpendingTermsResponse>
    }

    /**
     * Access key endpoints. recoverAccessKeys is the one member of this interface without an
     * AppModules annotation.
     */
    interface AccessKeyApi {
        @AppModules(modules = [OneAppModule.k11_all])
        @POST("/v3/access_keys/activate")
        fun activateAccessKey(
            @Body body: ActivateAccessKeyRequest
        ): Single<ActivateAccessKeyResponse>

        @POST("/v3/access_keys/reset_mobile_key")
        fun recoverAccessKeys(
            @Body body: K11RecoverAccessKeysRequest
        ): Single<K11RecoverAccessKeysResponse>

        /**
         * Returns the bare ResponseBody without running a converter, so the caller parses the
         * payload itself and must close the body. Either invitation code query is dropped when its
         * value is null.
         */
        @AppModules(modules = [OneAppModule.k11_all])
        @GET("/v3/access_keys")
        fun getRawAccessKeyInfos(
            @Query("invitation_codes") invitationCodes: String?,
            @Query("ast_invitation_codes") astInvitationCodes: String?
        ): Single<ResponseBody>

        @AppModules(modules = [OneAppModule.k11_all])
        @GET("/v3/access_keys/qr_code")
        fun getAccessKeyQrCode(
            @Query("invitation_code") invitationCode: String
        ): Single<AccessKeyQrCodeResponse>
    }

    interface VideoApi {
        /**
         * The Int id fills the path segment as decimal text, so 7 requests /v3/live_streamings/7.
         */
        @AppModules(modules = [OneAppModule.k11_all])
        @GET("/v3/live_streamings/{id}")
        fun getLiveStream(
            @Path("id") liveStreamId: Int
        ): Single<VideoResponse>
    }

    /**
     * Two fixed static page paths with no parameters; both decode into AccessKeyInfoResponse, so
     * callers read the same model from either.
     */
    interface KeyApi {
        @AppModules(modules = [OneAppModule.k11_all])
        @GET("/v3/static_pages/app_access_key_info_kr")
        fun getAccessKeyInfo(): Single<AccessKeyInfoResponse>

        @AppModules(modules = [OneAppModule.k11_all])
        @GET("/v3/static_pages/app_access_key_info_kls")
        fun getAccessKeyInfoKls(): Single<AccessKeyInfoResponse>
    }

    interface RewardApi

    interface KDollarApi

    interface PrivilegeApi

    /**
     * Neither overload has an AppModules annotation. The second one sets
     * useGeneralHeaderAccessToken to false and takes the Authorization value explicitly, the same
     * pairing used by getUser and logoutUser.
     */
    interface SpendingApi {
        @POST("/v3/receipts/kpos/bind")
        fun bindKPOSReceipt(
            @Body body: K11BindKPOSReceiptRequest
        ): Single<K11BindKPOSReceiptResponse>

        @OneAppAPISetting(useGeneralHeaderAccessToken = false)
        @POST("/v3/receipts/kpos/bind")
        fun bindKPOSReceipt(
            @Header("Authorization") accessToken: String,
            @Body body: K11BindKPOSReceiptRequest
        ): Single<K11BindKPOSReceiptResponse>
    }

    interface DiningApi {
        @POST("/v3/fnbs/binding_web_ticket")
        fun bindFnbsWebTicket(
            @Body body: K11BindFnbsWebTicketRequest
        ): Single<BaseOneAppResponse>

        /**
         * isConcierge is sent as a String, and a null value leaves is_concierge out of the query.
         */
        @AppModules(modules = [OneAppModule.k11_all])
        @GET("/v3/users/{userId}/tickets")
        fun getMyTableQueuingTickets(
            @Path("userId") userId: String?,
            @Query("is_concierge") isConcierge: String?
        ): Single<DiningResponse>

        @AppModules(
            modules = [OneAppModule.k11_all, OneAppModule.k11_fnbs]
        )
        /**
         * The leading slash anchors this path at the host root, so any path segment in the base
         * URL is discarded. The three allow flags are optional Strings that are omitted when null,
         * while lang and platform are always sent.
         */
        @GET("/api/v3/restaurants")
        fun getRestaurants(
            @Query("mall_code") mallCode: String?,
            @Query("allow_remote_ticket") allowRemoteTicket: String?,
            @Query("allow_reservation") allowReservation: String?,
            @Query("allow_online_ordering") allowOnlineOrdering: String?,
            @Query("lang") lang: String,
            @Query("platform") platform: String
        ): Single<DiningResponse>

        @AppModules(
            modules = [OneAppModule.k11_all, OneAppModule.k11_fnbs]
        )
        /**
         * Without a leading slash, this path is resolved relative to the base URL's path. With a
         * base URL whose path is /api/v3/, it lands on /api/v3/restaurants/{id}, and it would
         * reach a different location than getRestaurants whenever the base URL carries a path.
         */
        @GET("restaurants/{id}")
        fun getRestaurantById(
            @Path("id") id: Int,
            @Query("allow_remote_ticket") allowRemoteTicket: String?,
            @Query("allow_reservation") allowReservation: String?,
            @Query("allow_online_ordering") allowOnlineOrdering: String?,
            @Query("lang") lang: String,
            @Query("platform") platform: String
        ): Single<DiningResponse>
    }

    /**
     * All three methods are suspend functions, so they run inside a coroutine and throw on a
     * failed or non-2xx call instead of emitting an error. Each sets useGeneralQueryMallCode to
     * false and requires a non-null mall_code.
     */
    interface EntertainApi {
        @AppModules(
            modules = [OneAppModule.k11_all, OneAppModule.k11_crm]
        )
        @OneAppAPISetting(useGeneralQueryMallCode = false)
        @GET("/v3/entertainments")
        suspend fun getList(
            @Query("mall_code") mallCode: String
        ): EntertainListResponse

        @AppModules(
            modules = [OneAppModule.k11_all, OneAppModule.k11_crm]
        )
        @OneAppAPISetting(useGeneralQueryMallCode = false)
        @GET("/v3/entertainments/attractions/{id}")
        suspend fun getAttractionsDetail(
            @Path("id") id: String,
            @Query("mall_code") mallCode: String
        ): EntertainAttractionsDetailResponse

        @AppModules(
            modules = [OneAppModule.k11_all, OneAppModule.k11_crm]
        )
        @OneAppAPISetting(useGeneralQueryMallCode = false)
        @GET("/v3/entertainments/selfie_spots/{id}")
        suspend fun getSelfieSpotDetail(
            @Path("id") id: String,
            @Query("mall_code") mallCode: String
        ): EntertainSpotSelfDetailResponse
    }

    /**
     * displayToSportAndLifestyle is an Int written as its decimal text. lang and platform are
     * non-null, so they are always sent, while a null mallCode or scope is omitted.
     */
    interface DirectoryApi {
        @OneAppAPISetting(useGeneralQueryMallCode = false)
        @GET("/v3/directories")
        fun getShopList(
            @Query("display_to_sport_and_lifestyle") displayToSportAndLifestyle: Int,
            @Query("mall_code") mallCode: String?,
            @Query("scope") scope: String?,
            @Query("lang") lang: String,
            @Query("platform") platform: String,
        ): Single<DirectoryShopListResponse>
    }

    interface FavouriteApi

    interface NotificationApi {
        @AppModules(modules = [OneAppModule.k11_all])
        @GET("/v3/users/{userId}/get_inboxes_and_notifications")
        fun getInboxNotification(@Path("userId") userId: String?): Single<K11InboxNotificationResponse>
    }

    interface UKlubApi

    interface TransactionRecordApi

    interface EShopApi {
        /**
         * select_all is declared as an Int rather than a Boolean, so the query carries a number.
         */
        @AppModules(modules = [OneAppModule.k11_all, OneAppModule.k11_eshop])
        @GET("/v3/eshop/get_cart")
        fun getEShopShoppingCart(
            @Query("select_all") selectAllItems: Int
        ): Single<EShopShoppingCartResponse>
    }

    /**
     * Every endpoint in this interface is fixed to a v5 path, with no KDP mode switch like the
     * ones in UserApi and LoginApi.
     */
    interface KDPApi {

        @AppModules(modules = [OneAppModule.k11_all])
        @POST("/v5/kdp/bind")
        fun bindKDP(
            @Body body: KDPBindRequest
        ): Single<KDPK11RegisterResponse>

        @AppModules(modules = [OneAppModule.k11_all, OneAppModule.k11_crm])
        @POST("/v5/kdp/register")
        fun kdpRegister(
            @Body body: KDPK11RegisterRequest
        ): Single<KDPK11RegisterResponse>

        @AppModules(modules = [OneAppModule.k11_all, OneAppModule.k11_crm])
        @POST("/v5/kdp/login")
        fun kdpLogin(
            @Body body: KDPK11LoginRequest
        ): Single<KDPLoginResponse>

        /**
         * k11RegisterByKdp and k11RegisterInfoByKdp post different body types to the same
         * /v5/users path and decode the same response, so only the body separates the two
         * requests.
         */
        @AppModules(modules = [OneAppModule.k11_all, OneAppModule.k11_crm])
        @POST("/v5/users")
        fun k11RegisterByKdp(
            @Body body: K11KDPCreateUserRequest
        ): Single<KDPK11RegisterResponse>

        @AppModules(modules = [OneAppModule.k11_all, OneAppModule.k11_crm])
        @POST("/v5/users")
        fun k11RegisterInfoByKdp(
            @Body body: K11KDPCreateUserInfoRequest
        ): Single<KDPK11RegisterResponse>

        @AppModules(modules = [OneAppModule.k11_all, OneAppModule.k11_crm])
        @POST("/v5/kdp/getKDPToken")
        fun kdpTokenByK11Token(
            @Body body: K11KDPTokenByK11TokenRequest
        ): Single<K11KDPTokenByK11TokenResponse>

        /**
         * Reuses K11RequestSMSCodeRequest from LoginApi but decodes into a KDP-specific response
         * type, while the verify call below decodes only into the base envelope.
         */
        @AppModules(modules = [OneAppModule.k11_all])
        @POST("/v5/kdp/request_sms_code")
        fun requestK11KDPSmsCode(
            @Body body: K11RequestSMSCodeRequest
        ): Single<K11KDPRequestSMSCodeResponse>

        @AppModules(modules = [OneAppModule.k11_all])
        @POST("/v5/kdp/verify_sms_code")
        fun verifyK11KDPSmsCode(
            @Body body: K11KDPVerifySMSCodeRequest
        ): Single<BaseOneAppResponse>
    }

    interface HomeApi {
        /**
         * page and perPage are non-null Ints, so every request carries both. The ab_test_variant
         * default is read from ABTestRemoteConfigManager on each call, the same way as in getHome.
         */
        @AppModules(modules = [OneAppModule.k11_all])
        @GET("/v3/home_feeds")
        fun getHomeFeed(
            @Query("category") category: String?,
            @Query("page") page: Int,
            @Query("per_page") perPage: Int,
            @Query("ab_test_variant") abTestVariant: String = ABTestRemoteConfigManager.getABTestRecommender().variantABTest
        ): Single<HomeFeedResponse>

        @AppModules(modules = [OneAppModule.k11_all])
        @GET("/v3/live_stories")
        fun getHomeLiveStories(): Single<HomeLiveStoryResponse>
    }

}
