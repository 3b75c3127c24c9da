/*
 * Forwards each K11Repository call to one of the injected K11 API clients. Most calls are wrapped
 * in runWithLoginOrGuest, so that a guest session exists before the request goes out when no user
 * is logged in. That helper reads K11UserManager. When there is neither a login nor a stored guest
 * user, it first fetches one through getK11GuestUser, stores it, and then builds the real request;
 * otherwise it builds the request at once. Rx methods return a Single that the caller subscribes
 * to, while suspend methods either call suspend APIs directly or await a wrapped Single. Several
 * methods add a "Token token=" header from a caller's token or from GetKDPTokenManager, and
 * requestSmsCode signs a JWT when KDP mode is on.
 */
package com.valmera.projectsea.api.repository

import com.valmera.projectsea.api.api.k11.K11Api
import com.valmera.projectsea.api.api.k11.K11CouponKtorApiClient
import com.valmera.projectsea.api.api.k11.K11OnePosApi
import com.valmera.projectsea.api.api.k11.request.ActivateAccessKeyRequest
import com.valmera.projectsea.api.api.k11.request.CreateUserRequest
import com.valmera.projectsea.api.api.k11.request.ForgotPasswordRequest
import com.valmera.projectsea.api.api.k11.request.K11BindFnbsWebTicketRequest
import com.valmera.projectsea.api.api.k11.request.K11BindKPOSReceiptRequest
import com.valmera.projectsea.api.api.k11.request.K11BindOnePOSReceiptRequest
import com.valmera.projectsea.api.api.k11.request.K11ChangePasswordRequest
import com.valmera.projectsea.api.api.k11.request.K11CheckInMemberActivityRequest
import com.valmera.projectsea.api.api.k11.request.K11EmailCheckRequest
import com.valmera.projectsea.api.api.k11.request.K11FindCarV5Request
import com.valmera.projectsea.api.api.k11.request.K11KDPCreateUserInfoRequest
import com.valmera.projectsea.api.api.k11.request.K11KDPCreateUserRequest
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
import com.valmera.projectsea.api.api.k11.request.coupon.K11AssignB2BCouponRequest
import com.valmera.projectsea.api.api.k11.request.coupon.K11ClaimCouponRequest
import com.valmera.projectsea.api.api.k11.response.AccessKeyInfoResponse
import com.valmera.projectsea.api.api.k11.response.AccessKeyQrCodeResponse
import com.valmera.projectsea.api.api.k11.response.ActivateAccessKeyResponse
import com.valmera.projectsea.api.api.k11.response.DiningResponse
import com.valmera.projectsea.api.api.k11.response.EShopShoppingCartResponse
import com.valmera.projectsea.api.api.k11.response.HomeFeedResponse
import com.valmera.projectsea.api.api.k11.response.HomeLiveStoryResponse
import com.valmera.projectsea.api.api.k11.response.HomeResponse
import com.valmera.projectsea.api.api.k11.response.K11BindKPOSReceiptResponse
import com.valmera.projectsea.api.api.k11.response.K11BindOnePOSReceiptResponse
import com.valmera.projectsea.api.api.k11.response.K11CardlessEntryResponse
import com.valmera.projectsea.api.api.k11.response.K11CarouselBannersResponse
import com.valmera.projectsea.api.api.k11.response.K11ContactUsResponse
import com.valmera.projectsea.api.api.k11.response.K11InboxNotificationResponse
import com.valmera.projectsea.api.api.k11.response.K11KDPRequestSMSCodeResponse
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
import com.valmera.projectsea.api.api.k11.response.coupon.K11AssignB2BCouponResponse
import com.valmera.projectsea.api.api.k11.response.coupon.K11CouponDetailResponse
import com.valmera.projectsea.api.api.k11.response.coupon.K11CouponListResponse
import com.valmera.projectsea.api.api.k11.response.coupon.K11CouponSetDetailResponse
import com.valmera.projectsea.api.api.k11.response.entertain.EntertainAttractionsDetailResponse
import com.valmera.projectsea.api.api.k11.response.entertain.EntertainListResponse
import com.valmera.projectsea.api.api.k11.response.entertain.EntertainSpotSelfDetailResponse
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.api.manager.GetKDPTokenManager
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.k11.UpdateUserScope
import com.valmera.projectsea.base.content.user.model.K11GuestUser
import com.valmera.projectsea.base.model.AppBuildEnvironment
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.utils.EncryptedNdkUtil
import com.valmera.projectsea.base.utils.createJwt

import io.reactivex.rxjava3.core.Single

import kotlinx.coroutines.rx3.await

import okhttp3.ResponseBody

import retrofit2.Response

import timber.log.Timber

/**
 * The class keeps no state of its own beyond the injected clients. The shared state it reads or
 * writes lives in K11UserManager (login and guest session), GlobalKDPData, GlobalOneAppData and
 * GetKDPTokenManager. Coupon calls go through couponApi and return its Result values, and
 * entertainment calls are suspend functions; neither family passes through runWithLoginOrGuest, so
 * those requests are sent even when no guest user has been stored.
 */
class K11RepositoryImpl(
    val general: K11Api.GeneralApi,
    val loginApi: K11Api.LoginApi,
    val homeAPI: K11Api.HomeApi,
    val videoAPI: K11Api.VideoApi,
    val userApi: K11Api.UserApi,
    val dinnerApi: K11Api.DiningApi,
    val notificationApi: K11Api.NotificationApi,
    val eShopApi: K11Api.EShopApi,
    val spendingApiK11: K11Api.SpendingApi,
    val spendingApiK11OnePos: K11OnePosApi.SpendingApi,
    val kdpApi: K11Api.KDPApi,
    val accessKeyApi: K11Api.AccessKeyApi,
    val keyApi: K11Api.KeyApi,
    val withoutJsonClientApi: K11Api.WithoutJsonClientApi,
    val loggerApi: K11Api.LoggerApi,
    val parkingApi: K11Api.ParkingApi,
    val entertainApi: K11Api.EntertainApi,
    val couponApi: K11CouponKtorApiClient
) : K11Repository {
    /**
     * Sends the logout without an explicit token header; the overload below builds one from a
     * token the caller supplies.
     */
    override fun logoutUser(request: K11LogoutRequest): Single<BaseOneAppResponse> {
        return runWithLoginOrGuest {
            userApi.logoutUser(request)
        }
    }

    /**
     * The header is "Token token=" followed by the raw token, so token abc123 gives "Token
     * token=abc123". The call still runs under runWithLoginOrGuest, so a guest user may be fetched
     * first even though a token is given.
     */
    override fun logoutUser(accessToken: String, request: K11LogoutRequest): Single<BaseOneAppResponse> {
        return runWithLoginOrGuest {
            userApi.logoutUser("Token token=$accessToken", request)
        }
    }

    // Without a logged-in or guest user, a guest user is fetched and stored before the request runs.
    fun <T> runWithLoginOrGuest(request: () -> Single<T>): Single<T> {
        // The login/guest decision is made when this method is called, not when the returned
        // Single is subscribed. A Single built before a login or logout keeps the branch chosen at
        // build time.
        val k11UserManager = K11UserManager
        // A logged-in user takes priority: the guest check below is skipped even if no guest user
        // has been stored.
        if (k11UserManager.isLogin()) {
            Timber.d("Login")
        } else if (k11UserManager.isGuestUserEmpty()) {
            Timber.d("call Guest Api")
            // In this branch request() is deferred until the system response arrives, so anything
            // the request lambda reads, such as stored tokens or GlobalKDPData, is read after the
            // guest user has been saved. If getK11GuestUser fails, request() never runs and its
            // error reaches the subscriber.
            return getK11GuestUser().concatMap { result ->
                k11UserManager.updateGuestUserFromSource(
                    K11GuestUser.toModel(
                        result.guestUserId.orEmpty(),
                        result.guestUserAccessToken.orEmpty()
                    ),
                    true
                )
                // Storing comes first so that the guest credentials are already in K11UserManager
                // when request() builds the call. A null id or token in the response is stored as
                // an empty string through orEmpty.
                request()
            }
        } else {
            Timber.d("Guest")
        }
        // Reached for both the logged-in and the existing-guest branches. Here request() is
        // invoked immediately, on the caller's thread, rather than inside a stream.
        return request()
    }

    /**
     * Bridges the Rx guest handling into coroutines. await subscribes to the Single and suspends
     * until it succeeds, or rethrows its error, so a guest fetch may happen before the activation
     * request is sent.
     */
    override suspend fun activateAccessKey(request: ActivateAccessKeyRequest): ActivateAccessKeyResponse {
        return runWithLoginOrGuest {
            accessKeyApi.activateAccessKey(request)
        }.await()
    }

    /**
     * Calls the coupon client directly, without runWithLoginOrGuest. The coupon code is wrapped in
     * K11AssignB2BCouponRequest, the account number is passed as a separate argument, and the
     * client's Result is returned as is.
     */
    override suspend fun assignB2BCoupon(vipAccountNo: String, couponCode: String): Result<K11AssignB2BCouponResponse> {
        return couponApi.assignB2BCoupon(vipAccountNo, K11AssignB2BCouponRequest(couponCode))
    }

    /**
     * Forwards the ticket request unchanged to the dining API once a login or guest session is
     * ensured.
     */
    override fun bindFnbsWebTicket(request: K11BindFnbsWebTicketRequest): Single<BaseOneAppResponse> {
        return runWithLoginOrGuest {
            dinnerApi.bindFnbsWebTicket(request)
        }
    }


    /**
     * Sends the bind request to the KDP API under a login or guest session, returning the same
     * response type as the KDP registration calls further down.
     */
    override fun bindKDP(request: KDPBindRequest): Single<KDPK11RegisterResponse> {
        return runWithLoginOrGuest {
            kdpApi.bindKDP(request)
        }
    }

    /**
     * Calls bindKPOSReceipt without an explicit token header. bindKPOSReceiptByKDP below calls the
     * same endpoint with a KDP token header instead.
     */
    override fun bindKPOSReceipt(request: K11BindKPOSReceiptRequest): Single<K11BindKPOSReceiptResponse> {
        return runWithLoginOrGuest {
            spendingApiK11.bindKPOSReceipt(request)
        }
    }

    /**
     * The KDP token is fetched from GetKDPTokenManager inside the lambda, so in the guest-fetch
     * branch it is read after the guest user is stored. A null token falls back to an empty
     * string, which gives the header "Token token=" with nothing after it.
     */
    override fun bindKPOSReceiptByKDP(request: K11BindKPOSReceiptRequest): Single<K11BindKPOSReceiptResponse> {
        return runWithLoginOrGuest {
            spendingApiK11.bindKPOSReceipt(
                "Token token=" + (GetKDPTokenManager.getKDPTokenBeforeApiActionIfNeedToken()
                    ?: ""), request
            )
        }
    }

    /**
     * Unlike the KPOS variant, this skips runWithLoginOrGuest and goes to the OnePOS spending API.
     * The KDP token is read as soon as this method is called and built into the same "Token
     * token=" header; a null token gives an empty suffix.
     */
    override fun bindOnePOSReceipt(request: K11BindOnePOSReceiptRequest): Single<K11BindOnePOSReceiptResponse> {
        return spendingApiK11OnePos.bindOnePOSReceipt(
            "Token token=" + (GetKDPTokenManager.getKDPTokenBeforeApiActionIfNeedToken()
                ?: ""), request
        )
    }

    /**
     * The nullable accessToken is passed straight through to the user API. No "Token token="
     * prefix is added here, unlike logoutUser and getK11UserByAccessToken.
     */
    override fun changePassword(
        accessToken: String?,
        request: K11ChangePasswordRequest
    ): Single<BaseOneAppResponse> {
        return runWithLoginOrGuest {
            userApi.changePassword(accessToken, request)
        }
    }

    /**
     * Only the request body is sent to the email check endpoint, after a login or guest session is
     * ensured.
     */
    override fun checkEmail(
        lang: LanguageCode,
        request: K11EmailCheckRequest
    ): Single<K11LoginWithEmailResponse> {
        return runWithLoginOrGuest {
            loginApi.checkEmail(request)
        }
    }

    /**
     * Posts the check-in body to the general API under a login or guest session.
     */
    override fun checkInMemberActivity(request: K11CheckInMemberActivityRequest): Single<BaseOneAppResponse> {
        return runWithLoginOrGuest {
            general.checkInMemberActivity(request)
        }
    }

    /**
     * Sends the mobile number check body to the login API and returns the mobile login response
     * type, the counterpart of checkEmail.
     */
    override fun checkMobileNumber(request: K11MobileCheckRequest): Single<K11LoginWithMobileResponse> {
        return runWithLoginOrGuest {
            loginApi.checkMobileNumber(request)
        }
    }

    /**
     * Builds K11ClaimCouponRequest from the coupon id and partner code, then returns the coupon
     * client's Result without any guest handling.
     */
    override suspend fun claimCoupon(couponId: String, partnerCode: String): Result<BaseOneAppResponse> {
        return couponApi.claimCoupon(K11ClaimCouponRequest(couponId, partnerCode))
    }

    /**
     * Registration goes to userApi.registerUser. Because it runs under runWithLoginOrGuest, a
     * sign-up can trigger a guest fetch first when neither session exists.
     */
    override fun createUser(lang: LanguageCode, request: CreateUserRequest): Single<UserResponse> {
        return runWithLoginOrGuest {
            userApi.registerUser(request)
        }
    }

    /**
     * Forwards the receipt deletion body to the parking API under a login or guest session.
     */
    override fun deleteOneParkingReceipts(request: K11OneParkingReceiptsDeleteRequest): Single<K11OneParkingReceiptsDeleteResponse> {
        return runWithLoginOrGuest {
            parkingApi.deleteOneParkingReceipts(request)
        }
    }

    /**
     * Forwards the car deletion body to the parking API under a login or guest session.
     */
    override fun deleteSubmitCar(request: K11OneParkingDeleteSubmitCarRequest): Single<K11OneParkingDeleteSubmitCarResponse> {
        return runWithLoginOrGuest {
            parkingApi.deleteSubmitCar(request)
        }
    }

    /**
     * Entertainment lookups are plain suspend calls with no login or guest check; id and mallCode
     * are passed unchanged.
     */
    override suspend fun entertainAttractionsDetail(id: String, mallCode: String): EntertainAttractionsDetailResponse {
        return entertainApi.getAttractionsDetail(id, mallCode)
    }

    /**
     * Lists entertainment items for the given mall code through a direct suspend call.
     */
    override suspend fun entertainList(mallCode: String): EntertainListResponse {
        return entertainApi.getList(mallCode)
    }

    /**
     * Same pattern as the attractions detail, against the selfie spot endpoint.
     */
    override suspend fun entertainSelfieSpotDetail(id: String, mallCode: String): EntertainSpotSelfDetailResponse {
        return entertainApi.getSelfieSpotDetail(id, mallCode)
    }

    /**
     * findCar skips runWithLoginOrGuest, so it is sent even when no guest user has been stored.
     * parametersMap is passed as given, alongside the nullable mall code and plate number.
     */
    override fun findCar(mallCode: String?, lpn: String?, parametersMap: Map<String, String>): Single<K11ParkingFindMyCarResponse> {
        return parkingApi.findCar(mallCode, lpn, parametersMap)
    }

    /**
     * Sends the forgot-password body to the login API under a login or guest session.
     */
    override fun forgotPassword(body: ForgotPasswordRequest): Single<BaseOneAppResponse> {
        return runWithLoginOrGuest {
            loginApi.forgotPassword(body)
        }
    }

    /**
     * Reads access key info from keyApi under a login or guest session.
     */
    override fun getAccessKeyInfo(): Single<AccessKeyInfoResponse> {
        return runWithLoginOrGuest {
            keyApi.getAccessKeyInfo()
        }
    }

    /**
     * Calls a separate keyApi endpoint that returns the same AccessKeyInfoResponse type as
     * getAccessKeyInfo.
     */
    override fun getAccessKeyInfoKls(): Single<AccessKeyInfoResponse> {
        return runWithLoginOrGuest {
            keyApi.getAccessKeyInfoKls()
        }
    }

    /**
     * The invitation code is passed to the access key API as the only argument.
     */
    override fun getAccessKeyQrCode(invitationCode: String): Single<AccessKeyQrCodeResponse> {
        return runWithLoginOrGuest {
            accessKeyApi.getAccessKeyQrCode(invitationCode)
        }
    }

    /**
     * The mall is sent as its keyApiMallCode, the same field that postFindCarV5 and both V5 car
     * registrations use.
     */
    override fun getCardlessEntries(userId: String, oneParkingMall:OneParkingMall): Single<K11CardlessEntryResponse> {
        return runWithLoginOrGuest {
            parkingApi.getCardlessEntries(userId, oneParkingMall.keyApiMallCode)
        }
    }

    /**
     * The category name selects which banner set the general API returns.
     */
    override fun getCarouselBanners(categoryName: String): Single<K11CarouselBannersResponse> {
        return runWithLoginOrGuest {
            general.getCarouselBanners(categoryName)
        }
    }

    /**
     * Fetches contact details from the general API under a login or guest session.
     */
    override fun getContactUs(): Single<K11ContactUsResponse> {
        return runWithLoginOrGuest {
            general.getContactUs()
        }
    }

    /**
     * Coupon detail, coupon set detail and wallet list are direct suspend calls on couponApi
     * returning its Result unchanged.
     */
    override suspend fun getCouponDetail(id: String): Result<K11CouponDetailResponse> {
        return couponApi.getCouponDetail(id)
    }

    override suspend fun getCouponSetDetail(id: String): Result<K11CouponSetDetailResponse> {
        return couponApi.getCouponSetDetail(id)
    }

    /**
     * Takes no arguments, so it relies on whatever session couponApi itself uses for the wallet
     * owner.
     */
    override suspend fun getCouponWalletList(): Result<K11CouponListResponse> {
        return couponApi.getCouponWalletList()
    }

    /**
     * The cart id is forwarded as an Int to the eShop API.
     */
    override fun getEShopShoppingCart(id: Int): Single<EShopShoppingCartResponse> {
        return runWithLoginOrGuest {
            eShopApi.getEShopShoppingCart(id)
        }
    }

    /**
     * Returns ParkingVacancyResponse, while the V5 variant below returns
     * K11OneParkingVacancyResponse; both take the plain mallCode string.
     */
    override fun getEVChargeVacancy(mallCode: String): Single<ParkingVacancyResponse> {
        return runWithLoginOrGuest {
            parkingApi.getEVChargeVacancy(mallCode)
        }
    }

    /**
     * Same mall code input as getEVChargeVacancy, routed to the V5 endpoint.
     */
    override fun getEVChargeVacancyV5(mallCode: String): Single<K11OneParkingVacancyResponse> {
        return runWithLoginOrGuest {
            parkingApi.getEVChargeVacancyV5(mallCode)
        }
    }

    /**
     * Both branches of the let/elvis send the same value: a non-null userId is sent as is and a
     * null one sends null. The call therefore behaves like general.getHome(userId).
     */
    override fun getHome(mallCode: String, userId: String?): Single<HomeResponse> {
        return runWithLoginOrGuest {
            userId?.let {
                general.getHome(userId)
            } ?: general.getHome(null)
        }
    }

    /**
     * category, page and pageSize are forwarded unchanged, so page 2 with pageSize 20 is passed
     * exactly as those two numbers; no offset is computed here.
     */
    override fun getHomeFeed(
        mallCode: String,
        category: String,
        page: Int,
        pageSize: Int
    ): Single<HomeFeedResponse> {
        return runWithLoginOrGuest {
            homeAPI.getHomeFeed(category, page, pageSize)
        }
    }

    /**
     * Calls the home API's live stories endpoint with no arguments.
     */
    override fun getHomeLiveStories(mallCode: String): Single<HomeLiveStoryResponse> {
        return runWithLoginOrGuest {
            homeAPI.getHomeLiveStories()
        }
    }

    /**
     * This must not go through runWithLoginOrGuest. That helper calls this method when no guest
     * user exists, so wrapping it would re-enter the guest branch before the system request could
     * store a guest.
     */
    override fun getK11GuestUser(): Single<SystemResponse> {
        return general.getSystem()
    }

    /**
     * The scope is sent by its key string rather than as the enum itself.
     */
    override fun getK11User(userId: String, scope: UpdateUserScope): Single<UserResponse> {
        return runWithLoginOrGuest {
            userApi.getUser(userId = userId, scope = scope.key)
        }
    }

    /**
     * Unlike getK11User, this passes an explicit token header (the version takes its default), so
     * the request is tied to the given token rather than the stored session.
     */
    override fun getK11UserByAccessToken(userId: String, scope: UpdateUserScope, accessToken: String): Single<UserResponse> {
        return runWithLoginOrGuest {
            userApi.getUser("Token token=$accessToken", userId = userId, scope = scope.key)
        }
    }

    /**
     * The stream id is forwarded to the video API under a login or guest session.
     */
    override fun getLiveStream(id: Int): Single<VideoResponse> {
        return runWithLoginOrGuest {
            videoAPI.getLiveStream(id)
        }
    }

    /**
     * userId may be null and is passed through as is.
     */
    override fun getMemberActivity(userId: String?): Single<MemberActivityResponse> {
        return runWithLoginOrGuest {
            general.getMemberActivity(userId)
        }
    }

    /**
     * The mall is identified by K11ParkingMall.keyApi here, whereas getOneParkingMyCar sends
     * OneParkingMall.keyApiMallCode to the same getMyCars endpoint.
     */
    override fun getMyCar(userId: String, parkingMall: K11ParkingMall): Single<K11MyCarsResponse> {
        return runWithLoginOrGuest {
            parkingApi.getMyCars(userId, parkingMall.keyApi)
        }
    }

    /**
     * A null mall sends a null mall code, unlike getOneParkingKDollarRedemptionOptions, which
     * substitutes an empty string.
     */
    override fun getMyRegisteredCars(oneParkingMall: OneParkingMall?): Single<K11MyRegisteredCarsResponse> {
        return runWithLoginOrGuest {
            parkingApi.getMyRegisteredCars(oneParkingMall?.keyApiMallCode)
        }
    }

    /**
     * Both mall code and user id are nullable and forwarded unchanged to the dining API.
     */
    override fun getMyTableQueuingTickets(
        mallCode: String?,
        userId: String?
    ): Single<DiningResponse> {
        return runWithLoginOrGuest {
            dinnerApi.getMyTableQueuingTickets(mallCode, userId)
        }
    }

    /**
     * The category name is passed through to pick the OneParking banner set.
     */
    override fun getOneParkingCarouselBanner(carousel_banner_category_name: String): Single<K11OneParkingCarouselBannerResponse> {
        return runWithLoginOrGuest {
            parkingApi.getOneParkingCarouselBanner(carousel_banner_category_name)
        }
    }

    /**
     * A null mall falls back to an empty mall code string, so the API always receives a non-null
     * value for that argument.
     */
    override fun getOneParkingKDollarRedemptionOptions(epanNo: String, oneParkingMall: OneParkingMall?): Single<K11OneParkingKDollarRedemptionOptionsResponse> {
        return runWithLoginOrGuest {
            parkingApi.getOneParkingKDollarRedemptionOptions(epanNo, oneParkingMall?.keyApiMallCode ?: "")
        }
    }

    /**
     * Same getMyCars endpoint as getMyCar, but keyed by the OneParking mall's keyApiMallCode.
     */
    override fun getOneParkingMyCar(userId: String, oneParkingMall: OneParkingMall): Single<K11MyCarsResponse> {
        return runWithLoginOrGuest {
            parkingApi.getMyCars(userId, oneParkingMall.keyApiMallCode)
        }
    }

    /**
     * Calls getOneParkingMyCars with no user argument.
     */
    override fun getOneParkingMyCars(): Single<K11OneParkingMyCarsResponse> {
        return runWithLoginOrGuest {
            parkingApi.getOneParkingMyCars()
        }
    }

    /**
     * Uses the same endpoint as getOneParkingMyCars but passes a userId, which may be null.
     */
    override fun getOneParkingMyCarsForMyWallet(userId: String?): Single<K11OneParkingMyCarsResponse> {
        return runWithLoginOrGuest {
            parkingApi.getOneParkingMyCars(userId)
        }
    }

    /**
     * Fetches the OneParking payment methods under a login or guest session.
     */
    override fun getOneParkingPaymentMethods(): Single<K11OneParkingPaymentMethodsResponse> {
        return runWithLoginOrGuest {
            parkingApi.getOneParkingPaymentMethods()
        }
    }

    /**
     * Fetches the OneParking receipts under a login or guest session.
     */
    override fun getOneParkingReceipts(): Single<K11OneParkingReceiptsResponse> {
        return runWithLoginOrGuest {
            parkingApi.getOneParkingReceipts()
        }
    }

    /**
     * Sent directly, without runWithLoginOrGuest, so no guest user is fetched first; lang and
     * mallCode are plain strings.
     */
    override fun getOneParkingRedemptionHistory(lang: String, mallCode: String): Single<OneParkingRedemptionHistoryResponse> {
        return parkingApi.getOneParkingRedemptionHistory(lang, mallCode)
    }

    /**
     * Same as getStaticPage but scoped to a mall code for the OneParking pages.
     */
    override fun getOneParkingStaticPage(pageName: String, mallCode: String): Single<K11StaticPageResponse> {
        return runWithLoginOrGuest {
            general.getOneParkingStaticPage(pageName, mallCode)
        }
    }

    /**
     * The id is the Int used to look up one uploaded receipt's status.
     */
    override fun getOneParkingUploadReceiptStatus(id: Int): Single<K11OneParkingGetUploadReceiptStatusResponse> {
        return runWithLoginOrGuest {
            parkingApi.getOneParkingUploadReceiptStatus(id)
        }
    }

    /**
     * Reads the vacancy for the given mall code from the OneParking endpoint.
     */
    override fun getOneParkingVacancy(mallCode: String): Single<K11OneParkingVacancyResponse> {
        return runWithLoginOrGuest {
            parkingApi.getOneParkingVacancy(mallCode)
        }
    }

    /**
     * Bypasses runWithLoginOrGuest; the mall code and epan number may be null and are forwarded as
     * they are.
     */
    override fun getParkingKdollarRedemptionOptions(userId: String, mallCode: String?, epanNo: String?): Single<ParkingRedeemOptionResponse> {
        return parkingApi.getParkingKdollarRedemptionOptions(userId, mallCode, epanNo)
    }

    /**
     * Also bypasses runWithLoginOrGuest, with the VIP number, language and mall code sent
     * unchanged.
     */
    override fun getParkingRedemptionHistory(vipNo: String, lang: String, mallCode: String): Single<K11ParkingRedemptionHistoryResponse> {
        return parkingApi.getParkingRedemptionHistory(vipNo, lang, mallCode)
    }

    override fun getRawAccessKeyInfos(
        keyIds: List<String>?,
        extraKeyIds: List<String>?
    ): Single<ResponseBody> {
        // Each id list is joined into one comma-separated string, so ["k1","k2"] becomes "k1,k2".
        // A null list sends null and an empty list sends an empty string. The raw ResponseBody is
        // returned unparsed, so the caller has to decode it.
        return runWithLoginOrGuest {
            accessKeyApi.getRawAccessKeyInfos(keyIds?.joinToString(","), extraKeyIds?.joinToString(","))
        }
    }

    override fun getRestaurants(
        mallCode: String,
        allowRemoteTicket: String,
        allowReservation: String,
        allowOnlineOrdering: String
    ): Single<DiningResponse> {
        return runWithLoginOrGuest {
            // The two trailing empty strings are fixed arguments to the dining API. The three
            // allow flags are passed through as strings, not booleans.
            dinnerApi.getRestaurants(mallCode, allowRemoteTicket, allowReservation, allowOnlineOrdering, "", "")
        }

    }

    /**
     * Same as getRestaurants, but looks up a single restaurant by id instead of mall code, with
     * the same two empty trailing arguments.
     */
    override fun getRestaurantsById(
        id: Int,
        allowRemoteTicket: String,
        allowReservation: String,
        allowOnlineOrdering: String
    ): Single<DiningResponse> {
        return runWithLoginOrGuest {
            dinnerApi.getRestaurantById(id, allowRemoteTicket, allowReservation, allowOnlineOrdering, "", "")
        }
    }

    /**
     * The page name selects the static page from the general API.
     */
    override fun getStaticPage(pageName: String): Single<K11StaticPageResponse> {
        return runWithLoginOrGuest {
            general.getStaticPage(pageName)
        }
    }

    /**
     * The terms type string is forwarded to the general terms endpoint.
     */
    override fun getTerms(termsType: String): Single<K11TermsResponse> {
        return runWithLoginOrGuest {
            general.getTerms(termsType)
        }
    }

    /**
     * Reads the upload spending terms from the parking API rather than the general terms endpoint
     * that getTerms uses.
     */
    override fun getUploadSpendingTerms(termsType: String): Single<K11OneParkingUploadSpendingTermsResponse> {
        return runWithLoginOrGuest {
            parkingApi.getOneParkingUploadSpendingTerms(termsType)
        }
    }

    /**
     * Calls getUserProfileOptions with no arguments under a login or guest session.
     */
    override fun getUserProfileOptions(lang: LanguageCode): Single<UserProfileOptionResponse> {
        return runWithLoginOrGuest {
            userApi.getUserProfileOptions()
        }
    }

    /**
     * The nullable user id is forwarded to the inbox notification endpoint.
     */
    override fun inboxNotification(userId: String?): Single<K11InboxNotificationResponse> {
        return runWithLoginOrGuest {
            notificationApi.getInboxNotification(userId)
        }
    }

    /**
     * The KDP login itself runs under runWithLoginOrGuest, so with no session a guest user is
     * created before the login body is sent.
     */
    override fun kdpLogin(request: KDPK11LoginRequest): Single<KDPLoginResponse> {
        return runWithLoginOrGuest {
            kdpApi.kdpLogin(request)
        }
    }

    /**
     * As with kdpLogin, a guest user may be fetched and stored before the credentials are posted.
     */
    override fun login(request: K11LoginRequest): Single<UserResponse> {
        return runWithLoginOrGuest {
            userApi.login(request)
        }
    }

    /**
     * The QR code string may be null and is forwarded unchanged.
     */
    override fun performQrCodeLogin(qrCode: String?): Single<BaseOneAppResponse> {
        return runWithLoginOrGuest {
            general.performQrCodeLogin(qrCode)
        }
    }

    /**
     * Wraps the plate, the QR string and the mall's keyApiMallCode into K11FindCarV5Request.
     * Unlike findCar, this path ensures a session first.
     */
    override fun postFindCarV5(oneParkingMall: OneParkingMall, carPlate: String, qrCodeString: String): Single<K11ParkingFindMyCarV5Response> {
        return runWithLoginOrGuest {
            parkingApi.postFindCarV5(K11FindCarV5Request(mall_code = oneParkingMall.keyApiMallCode, carPlate = carPlate, qrCodeString = qrCodeString))
        }
    }

    /**
     * Posts the confirm-receipts body to the parking API under a login or guest session.
     */
    override fun postOneParkingConfirmReceipts(request: K11OneParkingConfirmReceiptsRequest): Single<K11OneParkingConfirmReceiptsResponse> {
        return runWithLoginOrGuest {
            parkingApi.postOneParkingConfirmReceipts(request)
        }
    }

    /**
     * Posts the free parking offer body unchanged.
     */
    override fun postOneParkingFreeParkingOffer(request: K11OneParkingFreeParkingOfferRequest): Single<K11OneParkingFreeParkingOfferResponse> {
        return runWithLoginOrGuest {
            parkingApi.postOneParkingFreeParkingOffer(request)
        }
    }

    override fun postOneParkingRedeemFreeParkingUsingKDollar(
        oneParkingMall: OneParkingMall?,
        epanNo: String,
        kDollarAmount: Int,
        parkingHours: Int
    ): Single<K11OneParkingRedeemFreeParkingUsingKDollarResponse> {
        // Builds the redemption request from the mall code (empty when the mall is null), the epan
        // number and the two integer amounts, then posts it under a login or guest session.
        return runWithLoginOrGuest {
            parkingApi.postOneParkingRedeemFreeParkingUsingKDollar(
                K11OneParkingRedeemFreeParkingUsingKDollarRequest(
                    mall_code = oneParkingMall?.keyApiMallCode ?: "",
                    epan_no = epanNo,
                    k_dollar_hour = kDollarAmount,
                    k_dollar = parkingHours
                )
            )
        }
    }

    /**
     * Posts the redeem-offer body to the parking API unchanged.
     */
    override fun postOneParkingRedeemOffer(request: K11OneParkingRedeemOfferRequest): Single<K11OneParkingRedeemOfferResponse> {
        return runWithLoginOrGuest {
            parkingApi.postOneParkingRedeemOffer(request)
        }
    }

    /**
     * Posts the receipt upload body; its status can then be polled through
     * getOneParkingUploadReceiptStatus.
     */
    override fun postOneParkingUploadReceipt(request: K11OneParkingUploadReceiptRequest): Single<K11OneParkingUploadReceiptResponse> {
        return runWithLoginOrGuest {
            parkingApi.postOneParkingUploadReceipt(request)
        }
    }

    /**
     * The map is passed unchanged and the call bypasses runWithLoginOrGuest.
     */
    override fun postRedeemFreeParkingKDollar(map: Map<String, String>): Single<K11RedeemFreeParkingUseKDollarResponse> {
        return parkingApi.postRedeemFreeParkingKDollar(map)
    }

    /**
     * The octopus fields are sent as null and credit_card_no carries the card, the mirror of
     * postRegisterCarV5Octopus; both go to the same postRegisterCarV5 endpoint.
     */
    override fun postRegisterCarV5CreditCard(oneParkingMall: OneParkingMall, carPlate: String, creditCard: String): Single<K11ParkingRegisterCarV5Response> {
        return runWithLoginOrGuest {
            parkingApi.postRegisterCarV5(K11RegisterCarV5Request(mall_code = oneParkingMall.keyApiMallCode, car_plate = carPlate, octopus_no = null, octopus_checksum = null, credit_card_no = creditCard))
        }
    }

    /**
     * Sends the octopus number and its checksum, and leaves credit_card_no null.
     */
    override fun postRegisterCarV5Octopus(oneParkingMall: OneParkingMall, carPlate: String, octopus: String, octopusCheckSum: String): Single<K11ParkingRegisterCarV5Response> {
        return runWithLoginOrGuest {
            parkingApi.postRegisterCarV5(K11RegisterCarV5Request(mall_code = oneParkingMall.keyApiMallCode, car_plate = carPlate, octopus_no = octopus, octopus_checksum = octopusCheckSum, credit_card_no = null))
        }
    }

    /**
     * Registers through k11RegisterByKdp using a K11KDPCreateUserRequest body.
     */
    override fun regK11BindKDP(request: K11KDPCreateUserRequest): Single<KDPK11RegisterResponse> {
        return runWithLoginOrGuest {
            kdpApi.k11RegisterByKdp(request)
        }
    }

    /**
     * Registers through k11RegisterInfoByKdp with the create-user-info body; it returns the same
     * response type as the other KDP registrations.
     */
    override fun regK11RegKDP(request: K11KDPCreateUserInfoRequest): Single<KDPK11RegisterResponse> {
        return runWithLoginOrGuest {
            kdpApi.k11RegisterInfoByKdp(request)
        }
    }

    /**
     * Sends the KDP registration body to kdpRegister under a login or guest session.
     */
    override fun registerKDP(request: KDPK11RegisterRequest): Single<KDPK11RegisterResponse> {
        return runWithLoginOrGuest {
            kdpApi.kdpRegister(request)
        }
    }

    /**
     * Returns the full Response rather than a parsed body, so the caller can read the status code
     * and headers; mallCode may be null.
     */
    override fun requestFnbsWebTicketWithoutJsonClient(mallCode: String?): Single<Response<ResponseBody>> {
        return runWithLoginOrGuest {
            withoutJsonClientApi.requestFnbsWebTicket(mallCode)
        }
    }

    /**
     * Requests the SMS code through the KDP API, separately from requestSmsCode below.
     */
    override fun requestK11KDPSmsCode(request: K11RequestSMSCodeRequest): Single<K11KDPRequestSMSCodeResponse> {
        return runWithLoginOrGuest {
            kdpApi.requestK11KDPSmsCode(request)
        }
    }

    override fun requestSmsCode(
        request: K11RequestSMSCodeRequest,
        currentTimestamp: Long
    ): Single<K11RequestSMSCodeResponse> {
        return runWithLoginOrGuest {
            // The KDP mode flag is read when the lambda runs, which is after any guest fetch
            // completes. In KDP mode the request carries a signed JWT header; otherwise
            // requestSmsCodeBeforeKDP sends the body without one.
            return@runWithLoginOrGuest if (GlobalKDPData.getIsKDPMode()) {
                // The build environment does not change how the request is signed.
                when (GlobalOneAppData.getAppApplicationDetail().appBuildEnvironment) {
                    AppBuildEnvironment.PROD -> Unit
                    else -> Unit
                }
                // The JWT uses a fixed HS256 header, the signing key from EncryptedNdkUtil, and an
                // iat claim in whole seconds derived from currentTimestamp in milliseconds. For
                // example, 5999 ms gives iat 5, because Long division truncates. The string
                // "oneappv2" is passed as a second argument alongside the token header.
                loginApi.requestSmsCode(
                    "Token token=${
                        createJwt(
                            EncryptedNdkUtil.k11SmsCodeRequestJwt,
                            "{\"alg\":\"HS256\",\"typ\":\"JWT\"}",
                            "{\"iss\":\"oneappv2\",\"secret\":\"smssecret\",\"iat\":${currentTimestamp / 1000L}}"
                        )
                    }", "oneappv2", request
                )
            } else {
                // On the non-KDP path no JWT is built, and the body goes to a separate login API
                // endpoint.
                loginApi.requestSmsCodeBeforeKDP(request)
            }
        }
    }

    /**
     * The reset is carried out by the recoverAccessKeys endpoint, with the request forwarded
     * unchanged.
     */
    override fun resetAccessKeyInfo(request: K11RecoverAccessKeysRequest): Single<K11RecoverAccessKeysResponse> {
        return runWithLoginOrGuest {
            accessKeyApi.recoverAccessKeys(request)
        }
    }

    override fun sendLog(
        url: String,
        scope: String,
        userId: String,
        data: String,
        logTime: String
    ): Single<Response<ResponseBody>> {
        // Posts to the URL the caller gives, with no guest handling. LoggerRequest gets the fixed
        // platform value "android" after scope, userId, data and logTime.
        return loggerApi.sendLog(url, LoggerRequest(scope, userId, data, logTime, "android"))
    }

    /**
     * Checks whether the social account exists, using the login API, under a login or guest
     * session.
     */
    override fun socialMediaCheck(request: K11SocialAccountRequest): Single<BaseOneAppResponse> {
        return runWithLoginOrGuest {
            loginApi.checkSocialAccountExistence(request)
        }
    }

    /**
     * The player id is wrapped in its own request object and sent against the given user id.
     */
    override fun updateOneSignalPlayerId(userId: String, oneSignalPlayerId: String): Single<BaseOneAppResponse> {
        return runWithLoginOrGuest {
            userApi.updateOneSignalPlayerId(userId, UpdateOneSignalPlayerIdRequest(oneSignalPlayerId))
        }
    }

    /**
     * The subscription id and app id are both wrapped in UpdateOneSignalSubscriptionIdRequest for
     * the given user.
     */
    override fun updateOneSignalSubscriptionId(userId: String, oneSignalSubscriptionId: String, oneSignalAppId: String): Single<BaseOneAppResponse> {
        return runWithLoginOrGuest {
            userApi.updateOneSignalSubscriptionId(userId, UpdateOneSignalSubscriptionIdRequest(oneSignalSubscriptionId, oneSignalAppId))
        }
    }

    override fun updateUser(
        lang: LanguageCode,
        userId: String,
        request: UpdateUserRequest
    ): Single<UserResponse> {
        // Sends the update body to userApi.updateUser for the given user id.
        return runWithLoginOrGuest {
            userApi.updateUser(userId, request)
        }
    }

    override fun updateUserAcceptPersonalInfoConsent(userId: String): Single<BaseOneAppResponse> {
        return runWithLoginOrGuest {
            // The consent value in the request is fixed here rather than taken from the caller.
            userApi.userAcceptPersonalInfoConsent(userId, K11UserAcceptPersonalInfoConsentRequest(1))
        }
    }

    override fun updateUserByAKMerge(
        accept_language: LanguageCode,
        vipAccountNo: String,
        accessToken: String,
        body: UpdateUserRequest
    ): Single<UserResponse> {
        return runWithLoginOrGuest {
            // accessToken is passed to the user API as is, without the "Token token=" prefix that
            // other methods here add, and vipAccountNo is sent as the userId.
            userApi.updateUserByAKMerge(accessToken, userId = vipAccountNo, body = body)
        }
    }

    override fun updateUserInfo(
        lang: LanguageCode,
        userId: String,
        request: UpdateUserInfoRequest
    ): Single<UserResponse> {
        return runWithLoginOrGuest {
            // Targets updateUserInfo, a separate endpoint from updateUser, with its own request
            // type.
            userApi.updateUserInfo(userId, request)
        }
    }

    /**
     * Forwards the PIPL update body to the user API under a login or guest session.
     */
    override fun updateUserPIPL(request: K11UpdateUserPIPLRequest): Single<BaseOneAppResponse> {
        return runWithLoginOrGuest {
            userApi.updateUserPIPL(request)
        }
    }

    /**
     * A direct suspend call with no runWithLoginOrGuest, so a missing guest user is not fetched
     * first.
     */
    override suspend fun updateUserPicsConsent(request: K11UpdateUserPicsConsentRequest): BaseOneAppResponse {
        return userApi.updateUserPicsConsent(request)
    }

    /**
     * Verifies the SMS code through the KDP API, the counterpart of requestK11KDPSmsCode.
     */
    override fun verifyK11KDPSmsCode(request: K11KDPVerifySMSCodeRequest): Single<BaseOneAppResponse> {
        return runWithLoginOrGuest {
            kdpApi.verifyK11KDPSmsCode(request)
        }
    }

    /**
     * Verifies the SMS code through the login API, the counterpart of requestSmsCode.
     */
    override fun verifySmsCode(request: K11VerifySMSCodeRequest): Single<K11VerifySMSCodeResponse> {
        return runWithLoginOrGuest {
            loginApi.verifySmsCode(request)
        }
    }
}
