/*
 * Declares the data-access contract for the K11 member app: KDP and K11 account registration and
 * binding, login and logout, SMS verification, profile updates, home, dining and video content,
 * K11 parking and OneParking flows for cars, receipts and K-Dollar redemption, access keys, terms,
 * coupons and entertainment listings. Most members return an RxJava Single, which delivers exactly
 * one response or one error to its subscriber. The entertainment, access-key activation, consent
 * and coupon members are suspend functions whose results may be null or wrapped in Result. Three
 * overloads with bodies only rename their arguments and forward to a positional sibling, so
 * implementations never override them.
 */
package com.valmera.projectsea.api.repository

import com.valmera.projectsea.api.api.k11.request.ActivateAccessKeyRequest
import com.valmera.projectsea.api.api.k11.request.CreateUserRequest
import com.valmera.projectsea.api.api.k11.request.ForgotPasswordRequest
import com.valmera.projectsea.api.api.k11.request.K11BindFnbsWebTicketRequest
import com.valmera.projectsea.api.api.k11.request.K11BindKPOSReceiptRequest
import com.valmera.projectsea.api.api.k11.request.K11BindOnePOSReceiptRequest
import com.valmera.projectsea.api.api.k11.request.K11ChangePasswordRequest
import com.valmera.projectsea.api.api.k11.request.K11CheckInMemberActivityRequest
import com.valmera.projectsea.api.api.k11.request.K11EmailCheckRequest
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
import com.valmera.projectsea.api.api.k11.request.K11OneParkingRedeemOfferRequest
import com.valmera.projectsea.api.api.k11.request.K11OneParkingUploadReceiptRequest
import com.valmera.projectsea.api.api.k11.request.K11RecoverAccessKeysRequest
import com.valmera.projectsea.api.api.k11.request.K11RedeemFreeParkingUseKDollarResponse
import com.valmera.projectsea.api.api.k11.request.K11RequestSMSCodeRequest
import com.valmera.projectsea.api.api.k11.request.K11SocialAccountRequest
import com.valmera.projectsea.api.api.k11.request.K11UpdateUserPIPLRequest
import com.valmera.projectsea.api.api.k11.request.K11UpdateUserPicsConsentRequest
import com.valmera.projectsea.api.api.k11.request.K11VerifySMSCodeRequest
import com.valmera.projectsea.api.api.k11.request.KDPBindRequest
import com.valmera.projectsea.api.api.k11.request.KDPK11LoginRequest
import com.valmera.projectsea.api.api.k11.request.KDPK11RegisterRequest
import com.valmera.projectsea.api.api.k11.request.UpdateUserInfoRequest
import com.valmera.projectsea.api.api.k11.request.UpdateUserRequest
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
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.content.user.k11.UpdateUserScope
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.base.model.Result

import io.reactivex.rxjava3.core.Single

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Implementations must provide every abstract member. The bodied overloads of updateUser,
 * getUserProfileOptions and getK11User are inherited as they are.
 */
interface K11Repository {
    
    /**
     * bindKDP, registerKDP, regK11BindKDP and regK11RegKDP all yield KDPK11RegisterResponse, so
     * callers can handle all four registration paths with the same response shape.
     */
    fun bindKDP(request: KDPBindRequest): Single<KDPK11RegisterResponse>
    
    fun registerKDP(request: KDPK11RegisterRequest): Single<KDPK11RegisterResponse>

    fun regK11BindKDP(request: K11KDPCreateUserRequest): Single<KDPK11RegisterResponse>

    fun regK11RegKDP(request: K11KDPCreateUserInfoRequest): Single<KDPK11RegisterResponse>
    
    /**
     * Returns KDPLoginResponse, which is a different type from the UserResponse that login gives.
     */
    fun kdpLogin(request: KDPK11LoginRequest): Single<KDPLoginResponse>
    
    fun updateUserInfo(lang: LanguageCode, userId: String, request: UpdateUserInfoRequest): Single<UserResponse>

    /**
     * Takes only the account id and no request body, unlike updateUserPIPL, which sends a
     * K11UpdateUserPIPLRequest.
     */
    fun updateUserAcceptPersonalInfoConsent(userId: String): Single<BaseOneAppResponse>

    fun updateUserPIPL(request: K11UpdateUserPIPLRequest): Single<BaseOneAppResponse>
    
    /**
     * Pairs with verifyK11KDPSmsCode. That verify call returns only the base response, so success
     * or failure is all a caller gets back.
     */
    fun requestK11KDPSmsCode(request: K11RequestSMSCodeRequest): Single<K11KDPRequestSMSCodeResponse>
    
    fun verifyK11KDPSmsCode(request: K11KDPVerifySMSCodeRequest): Single<BaseOneAppResponse>
    
    fun logoutUser(request: K11LogoutRequest): Single<BaseOneAppResponse>
    
    /**
     * Same request type as the overload above, but the caller supplies the access token
     * explicitly.
     */
    fun logoutUser(accessToken: String, request: K11LogoutRequest): Single<BaseOneAppResponse>
    
    /**
     * The signature allows a null userId, so guest callers can invoke it without an account.
     */
    fun inboxNotification(userId: String?): Single<K11InboxNotificationResponse>
    
    fun socialMediaCheck(request: K11SocialAccountRequest): Single<BaseOneAppResponse>
    
    fun bindOnePOSReceipt(request: K11BindOnePOSReceiptRequest): Single<K11BindOnePOSReceiptResponse>
    
    fun bindKPOSReceipt(request: K11BindKPOSReceiptRequest): Single<K11BindKPOSReceiptResponse>
    
    /**
     * Shares both its request and response types with bindKPOSReceipt, so the same request object
     * fits either endpoint.
     */
    fun bindKPOSReceiptByKDP(request: K11BindKPOSReceiptRequest): Single<K11BindKPOSReceiptResponse>
    
    fun createUser(lang: LanguageCode, request: CreateUserRequest): Single<UserResponse>

    /**
     * The bodied overload below is called only with named arguments and forwards here. It resolves
     * each pair with the elvis operator, so the first name wins when both are given. For example,
     * updateUser(lang = code, accountNo = "A1", request = r) becomes updateUser(code, "A1", r). If
     * both names of a pair are null, `!!` throws NullPointerException before any Single exists.
     */
    fun updateUser(lang: LanguageCode, userId: String, request: UpdateUserRequest): Single<UserResponse>

    /** The call forms naming the language languageCode, the account accountNo, the body updateUserRequest. */
    fun updateUser(
        vararg noPositional: Unit,
        languageCode: LanguageCode? = null,
        lang: LanguageCode? = null,
        accountNo: String? = null,
        userId: String? = null,
        request: UpdateUserRequest? = null,
        updateUserRequest: UpdateUserRequest? = null
    ): Single<UserResponse> = updateUser((languageCode ?: lang)!!, (accountNo ?: userId)!!, (request ?: updateUserRequest)!!)
    
    /**
     * Unlike updateUser, this takes the access token as an explicit argument.
     */
    fun updateUserByAKMerge(accept_language: LanguageCode, vipAccountNo: String, accessToken: String, body: UpdateUserRequest): Single<UserResponse>
    
    fun forgotPassword(body: ForgotPasswordRequest): Single<BaseOneAppResponse>
    
    /**
     * The signature accepts a null userId.
     */
    fun changePassword(userId: String?, request: K11ChangePasswordRequest): Single<BaseOneAppResponse>
    
    /**
     * Takes the same request type as requestK11KDPSmsCode, plus a caller-supplied timestamp, and
     * returns a different response type. Pair it with verifySmsCode, not with verifyK11KDPSmsCode.
     */
    fun requestSmsCode(request: K11RequestSMSCodeRequest, currentTimestamp: Long): Single<K11RequestSMSCodeResponse>
    
    fun updateOneSignalPlayerId(userId: String, oneSignalPlayerId: String): Single<BaseOneAppResponse>
    
    /**
     * Needs the app id together with the subscription id, unlike updateOneSignalPlayerId, which
     * takes only the player id.
     */
    fun updateOneSignalSubscriptionId(userId: String, oneSignalSubscriptionId: String, oneSignalAppId: String): Single<BaseOneAppResponse>
    
    fun verifySmsCode(request: K11VerifySMSCodeRequest): Single<K11VerifySMSCodeResponse>
    
    /**
     * Returns a login-with-email response rather than a plain status, so a caller checking an
     * email address receives login data in the same call.
     */
    fun checkEmail(lang: LanguageCode, request: K11EmailCheckRequest): Single<K11LoginWithEmailResponse>
    
    fun checkMobileNumber(request: K11MobileCheckRequest): Single<K11LoginWithMobileResponse>
    
    /**
     * The bodied overload below is picked by the call form getUserProfileOptions(language = x),
     * because this member names its parameter lang. A positional call getUserProfileOptions(x)
     * binds here directly.
     */
    fun getUserProfileOptions(lang: LanguageCode): Single<UserProfileOptionResponse>

    /** The call form getUserProfileOptions(language = ..). */
    fun getUserProfileOptions(vararg noPositional: Unit, language: LanguageCode): Single<UserProfileOptionResponse> =
        getUserProfileOptions(language)

    /**
     * Takes no user or language argument and returns SystemResponse, not UserResponse.
     */
    fun getK11GuestUser(): Single<SystemResponse>
    
    /**
     * The bodied overload below accepts userId or vipAccountNo, and updateUserScope or scope, with
     * the first of each pair winning. For example, getK11User(vipAccountNo = "V9", scope = s)
     * forwards as getK11User("V9", s). If a pair is entirely null, `!!` throws
     * NullPointerException.
     */
    fun getK11User(userId: String, scope: UpdateUserScope): Single<UserResponse>

    /** The call forms naming the account userId or vipAccountNo and the scope updateUserScope or scope. */
    fun getK11User(
        vararg noPositional: Unit,
        userId: String? = null,
        vipAccountNo: String? = null,
        updateUserScope: UpdateUserScope? = null,
        scope: UpdateUserScope? = null
    ): Single<UserResponse> = getK11User((userId ?: vipAccountNo)!!, (updateUserScope ?: scope)!!)
    
    fun getK11UserByAccessToken(userId: String, scope: UpdateUserScope, accessToken: String): Single<UserResponse>
    
    fun login(request: K11LoginRequest): Single<UserResponse>
    
    /**
     * Here scope is a nullable String, while getK11User takes a typed UpdateUserScope.
     */
    fun getHome(mallCode: String, scope: String?): Single<HomeResponse>
    
    /**
     * Yields the raw Retrofit Response. The status code and unparsed body stay with the caller,
     * who reads the ResponseBody and must close it.
     */
    fun requestFnbsWebTicketWithoutJsonClient(url: String?): Single<Response<ResponseBody>>
    
    fun bindFnbsWebTicket(request: K11BindFnbsWebTicketRequest): Single<BaseOneAppResponse>
    
    fun getHomeLiveStories(mallCode: String): Single<HomeLiveStoryResponse>
    
    /**
     * Paging is explicit through page and perPage. The page numbering base is not fixed by this
     * contract.
     */
    fun getHomeFeed(mallCode: String, category: String, page: Int, perPage: Int): Single<HomeFeedResponse>
    
    /**
     * The three allow flags are passed as Strings, not Booleans, so callers must supply the exact
     * text the endpoint expects.
     */
    fun getRestaurants(mallCode: String, allowRemoteTicket: String, allowReservation: String, allowOnlineOrdering: String): Single<DiningResponse>
    
    fun getRestaurantsById(restaurantId: Int, allowRemoteTicket: String, allowReservation: String, allowOnlineOrdering: String): Single<DiningResponse>
    
    /**
     * Both userId and isConcierge may be null.
     */
    fun getMyTableQueuingTickets(userId: String?, isConcierge: String?): Single<DiningResponse>
    
    fun getLiveStream(liveStreamId: Int): Single<VideoResponse>
    
    /**
     * The select-all choice is an Int rather than a Boolean.
     */
    fun getEShopShoppingCart(selectAllItems: Int): Single<EShopShoppingCartResponse>
    
    fun postOneParkingFreeParkingOffer(request: K11OneParkingFreeParkingOfferRequest): Single<K11OneParkingFreeParkingOfferResponse>
    
    fun postOneParkingRedeemOffer(request: K11OneParkingRedeemOfferRequest): Single<K11OneParkingRedeemOfferResponse>
    
    /**
     * The mall may be null, but the epan number, hours and K-Dollar amount are required.
     */
    fun postOneParkingRedeemFreeParkingUsingKDollar(oneParkingMall: OneParkingMall?,epanNo: String, kDollarHour: Int, kDollar: Int): Single<K11OneParkingRedeemFreeParkingUsingKDollarResponse>
    
    fun postOneParkingUploadReceipt(request: K11OneParkingUploadReceiptRequest): Single<K11OneParkingUploadReceiptResponse>
    
    fun postOneParkingConfirmReceipts(request: K11OneParkingConfirmReceiptsRequest): Single<K11OneParkingConfirmReceiptsResponse>
    
    /**
     * Looks up the status of a receipt by the Int id that the upload or confirm step produced.
     */
    fun getOneParkingUploadReceiptStatus(receiptId: Int): Single<K11OneParkingGetUploadReceiptStatusResponse>
    
    fun getOneParkingCarouselBanner(carousel_banner_category_name: String): Single<K11OneParkingCarouselBannerResponse>

    fun getOneParkingReceipts(): Single<K11OneParkingReceiptsResponse>

    fun getOneParkingPaymentMethods(): Single<K11OneParkingPaymentMethodsResponse>
    
    /**
     * Takes a request object, while deleteSubmitCar in the next member removes a submitted car
     * through its own request and response types.
     */
    fun deleteOneParkingReceipts(request: K11OneParkingReceiptsDeleteRequest): Single<K11OneParkingReceiptsDeleteResponse>

    fun deleteSubmitCar(request: K11OneParkingDeleteSubmitCarRequest): Single<K11OneParkingDeleteSubmitCarResponse>
    
    fun getAccessKeyInfo(): Single<AccessKeyInfoResponse>
    
    /**
     * Returns the same AccessKeyInfoResponse type as getAccessKeyInfo, so the two can feed the
     * same handling code.
     */
    fun getAccessKeyInfoKls(): Single<AccessKeyInfoResponse>
    
    /**
     * Returns an unparsed OkHttp ResponseBody. The caller must read and close it, and either list
     * of codes may be null.
     */
    fun getRawAccessKeyInfos(
        invitationCodes: List<String>?,
        astInvitationCodes: List<String>?
    ): Single<ResponseBody>
    
    fun getContactUs(): Single<K11ContactUsResponse>
    
    fun resetAccessKeyInfo(request: K11RecoverAccessKeysRequest): Single<K11RecoverAccessKeysResponse>
    
    /**
     * The URL is nullable.
     */
    fun performQrCodeLogin(url: String?): Single<BaseOneAppResponse>
    
    fun getCarouselBanners(categoryName: String): Single<K11CarouselBannersResponse>
    
    fun getStaticPage(pageName: String): Single<K11StaticPageResponse>
    
    /**
     * The OneParking variant adds a mall code to the page name that getStaticPage takes.
     */
    fun getOneParkingStaticPage(pageName: String, mallCode: String): Single<K11StaticPageResponse>
    
    fun getMyCar(userId: String, parkingMall: K11ParkingMall): Single<K11MyCarsResponse>
    
    /**
     * Returns the same K11MyCarsResponse as getMyCar, but selects the mall with OneParkingMall
     * instead of K11ParkingMall.
     */
    fun getOneParkingMyCar(userId: String, oneParkingMall: OneParkingMall): Single<K11MyCarsResponse>
    
    /**
     * The default null lives in the interface. Overriding implementations inherit it and cannot
     * declare their own default.
     */
    fun getMyRegisteredCars(oneParkingMall: OneParkingMall? = null): Single<K11MyRegisteredCarsResponse>
    
    /**
     * The user id is required here, while mallCode and epanNo may be null.
     */
    fun getParkingKdollarRedemptionOptions(
        userId: String,
        mallCode: String?,
        epanNo: String?
    ): Single<ParkingRedeemOptionResponse>
    
    /**
     * Unlike the K11 variant above, epanNo is required and the mall is optional.
     */
    fun getOneParkingKDollarRedemptionOptions(
        epanNo: String,
        oneParkingMall: OneParkingMall?
    ): Single<K11OneParkingKDollarRedemptionOptionsResponse>

    fun getOneParkingMyCars(): Single<K11OneParkingMyCarsResponse>
    
    /**
     * couponCode defaults to null, so getOneParkingMyCarsForMyWallet() is a valid call.
     */
    fun getOneParkingMyCarsForMyWallet(couponCode: String? = null): Single<K11OneParkingMyCarsResponse>
    
    fun getEVChargeVacancy(mallCode: String): Single<ParkingVacancyResponse>
    
    /**
     * The V5 variant returns K11OneParkingVacancyResponse, the same type as getOneParkingVacancy,
     * while getEVChargeVacancy returns ParkingVacancyResponse.
     */
    fun getEVChargeVacancyV5(mallCode: String): Single<K11OneParkingVacancyResponse>
    
    fun getOneParkingVacancy(mallCode: String): Single<K11OneParkingVacancyResponse>
    
    /**
     * Registering a car by Octopus needs the card number together with its checksum.
     */
    fun postRegisterCarV5Octopus(
        oneParkingMall: OneParkingMall,
        carPlate: String,
        octopus: String,
        octopusCheckSum: String
    ): Single<K11ParkingRegisterCarV5Response>
    
    /**
     * Shares its response type with the Octopus variant above, so both registration paths report
     * results in the same shape.
     */
    fun postRegisterCarV5CreditCard(
        oneParkingMall: OneParkingMall,
        carPlate: String,
        creditCard: String
    ): Single<K11ParkingRegisterCarV5Response>
    
    /**
     * Locates a car by plate and a scanned QR string within the given OneParking mall.
     */
    fun postFindCarV5(
        oneParkingMall: OneParkingMall,
        carPlate: String,
        qrCodeString: String
    ): Single<K11ParkingFindMyCarV5Response>

    fun getCardlessEntries(userId: String, oneParkingMall: OneParkingMall): Single<K11CardlessEntryResponse>

    /**
     * Both mallCode and lpn may be null. Any further query values travel in parametersMap as
     * string pairs.
     */
    fun findCar(mallCode: String?, lpn: String?, parametersMap: Map<String, String>): Single<K11ParkingFindMyCarResponse>

    /**
     * Every field is passed as a String-to-String map, so numbers must be converted to text by the
     * caller.
     */
    fun postRedeemFreeParkingKDollar(map: Map<String, String>):Single<K11RedeemFreeParkingUseKDollarResponse>

    /**
     * Here language is a plain String rather than a LanguageCode, and the history is selected by
     * VIP number.
     */
    fun getParkingRedemptionHistory(vipNo: String, lang: String, mallCode: String): Single<K11ParkingRedemptionHistoryResponse>

    /**
     * Unlike the K11 history above, no VIP number is passed.
     */
    fun getOneParkingRedemptionHistory(lang: String, mallCode: String): Single<OneParkingRedemptionHistoryResponse>

    fun getUploadSpendingTerms(termsType: String): Single<K11OneParkingUploadSpendingTermsResponse>

    fun getTerms(termsType: String): Single<K11TermsResponse>

    /**
     * The activity code may be null. Pairs with checkInMemberActivity, which returns only the base
     * response.
     */
    fun getMemberActivity(code: String?): Single<MemberActivityResponse>

    fun checkInMemberActivity(request: K11CheckInMemberActivityRequest): Single<BaseOneAppResponse>

    /**
     * From here on, most members suspend and must be called from a coroutine. A null result must
     * be handled by the caller, and the coupon calls further wrap their result in Result.
     * assignB2BCoupon is the only one whose Result is non-null.
     */
    suspend fun entertainAttractionsDetail(
        id: String,
        mallCode: String,
    ): EntertainAttractionsDetailResponse?

    suspend fun entertainList(
        mallCode: String,
    ): EntertainListResponse?

    suspend fun entertainSelfieSpotDetail(
        id: String,
        mallCode: String,
    ): EntertainSpotSelfDetailResponse?

    suspend fun activateAccessKey(request:ActivateAccessKeyRequest):ActivateAccessKeyResponse?

    suspend fun updateUserPicsConsent(request : K11UpdateUserPicsConsentRequest):BaseOneAppResponse?

    suspend fun getCouponWalletList():Result<K11CouponListResponse>?

    suspend fun getCouponDetail(
        id:String,
    ):Result<K11CouponDetailResponse>?

    suspend fun getCouponSetDetail(
        id :String,
    ):Result<K11CouponSetDetailResponse>?

    suspend fun claimCoupon(
        couponId:String,
        partnerCode: String,
    ):Result<BaseOneAppResponse>?

    suspend fun assignB2BCoupon(
        vipAccountNo:String,
        couponCode: String,
    ):Result<K11AssignB2BCouponResponse>

    /**
     * Returns the raw Retrofit Response, so the caller decides from the status what counts as a
     * delivered log. All five values are required Strings.
     */
    fun sendLog(
        url: String,
        scope: String,
        userId : String,
        data: String,
        logTime: String
    ): Single<Response<ResponseBody>>

    /**
     * Takes a single invitation code, while getRawAccessKeyInfos accepts lists of codes.
     */
    fun getAccessKeyQrCode(invitationCode:String): Single<AccessKeyQrCodeResponse>

}
