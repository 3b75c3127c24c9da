/*
 * Declares the one data-access contract the app uses to reach its backend. It covers promotions
 * and stories, login and OTP flows, estate and office services, Artis and Gallagher locks, buyer
 * mortgage steps, gifts, coupons and the e-shop. Each member is one request. Most return an RxJava
 * Single, which gives a subscriber either one response or one error; the rest are suspend
 * functions that return the response directly or wrap it in a Result. Several calls exist in both
 * forms with the same parameters, so a caller chooses by threading model. Tokens, API keys, header
 * maps and some language or document defaults come from the caller at call time.
 */
package com.valmera.projectsea.api.repository

import com.valmera.projectsea.api.api.al.eshop.request.ALEShopConfirmOrderRequest
import com.valmera.projectsea.api.api.al.eshop.request.ALEshopCheckCartRequest
import com.valmera.projectsea.api.api.al.eshop.request.ALEshopUpdateCartRequest
import com.valmera.projectsea.api.api.al.eshop.response.ALEShopBaseResponse
import com.valmera.projectsea.api.api.al.eshop.response.ALEShopOrderDetailResponse
import com.valmera.projectsea.api.api.al.eshop.response.AboutDetailResponse
import com.valmera.projectsea.api.api.al.eshop.response.AddPaymentMethodResponse
import com.valmera.projectsea.api.api.al.eshop.response.ApplyPromoCodeResponse
import com.valmera.projectsea.api.api.al.eshop.response.BrandListingResponse
import com.valmera.projectsea.api.api.al.eshop.response.CartResponse
import com.valmera.projectsea.api.api.al.eshop.response.CheckUndisplayItemsResponse
import com.valmera.projectsea.api.api.al.eshop.response.ConfirmOrderResponse
import com.valmera.projectsea.api.api.al.eshop.response.DeletePaymentMethodsResponse
import com.valmera.projectsea.api.api.al.eshop.response.FavouriteResponse
import com.valmera.projectsea.api.api.al.eshop.response.HomeResponse
import com.valmera.projectsea.api.api.al.eshop.response.LandingResponse
import com.valmera.projectsea.api.api.al.eshop.response.ListPaymentMethodsResponse
import com.valmera.projectsea.api.api.al.eshop.response.MarkFavouriteResponse
import com.valmera.projectsea.api.api.al.eshop.response.OrderHistoryResponse
import com.valmera.projectsea.api.api.al.eshop.response.PayFailCallbackResponse
import com.valmera.projectsea.api.api.al.eshop.response.PaySuccessCallbackResponse
import com.valmera.projectsea.api.api.al.eshop.response.ProductDetailResponse
import com.valmera.projectsea.api.api.al.eshop.response.ProductListingResponse
import com.valmera.projectsea.api.api.al.eshop.response.RemovePromoCodeResponse
import com.valmera.projectsea.api.api.al.eshop.response.SearchBarInfoResponse
import com.valmera.projectsea.api.api.al.model.ALVideoDemoResponse
import com.valmera.projectsea.api.api.al.model.DocumentItem
import com.valmera.projectsea.api.api.al.model.FeedBackItem
import com.valmera.projectsea.api.api.al.model.Notice
import com.valmera.projectsea.api.api.al.model.OccornerItem
import com.valmera.projectsea.api.api.al.model.OwnerAreaItem
import com.valmera.projectsea.api.api.al.model.PropertyInfo
import com.valmera.projectsea.api.api.al.request.ALAddFingerPrintRequest
import com.valmera.projectsea.api.api.al.request.ALAddressPrimaryRequest
import com.valmera.projectsea.api.api.al.request.ALAgeRangeRequest
import com.valmera.projectsea.api.api.al.request.ALBuyerRebateInfoRequest
import com.valmera.projectsea.api.api.al.request.ALBuyerSmsPinRequest
import com.valmera.projectsea.api.api.al.request.ALBuyerSubmitPassCodeRequest
import com.valmera.projectsea.api.api.al.request.ALBuyerVerifyPassCodeRequest
import com.valmera.projectsea.api.api.al.request.ALChangePasswordRequest
import com.valmera.projectsea.api.api.al.request.ALCheckKDPAccountExistRequest
import com.valmera.projectsea.api.api.al.request.ALCreateArtisLockIdRequest
import com.valmera.projectsea.api.api.al.request.ALCreateArtisLockRequest
import com.valmera.projectsea.api.api.al.request.ALCreateCarparkBookingRequest
import com.valmera.projectsea.api.api.al.request.ALCreateFacilitiesBookingRequest
import com.valmera.projectsea.api.api.al.request.ALCreateOfficeAddressRequest
import com.valmera.projectsea.api.api.al.request.ALCreatePropertyFileRequest
import com.valmera.projectsea.api.api.al.request.ALCreatePropertyRequest
import com.valmera.projectsea.api.api.al.request.ALDeleteFingerPrintRequest
import com.valmera.projectsea.api.api.al.request.ALEditFingerPrintRequest
import com.valmera.projectsea.api.api.al.request.ALEditLockNameRequest
import com.valmera.projectsea.api.api.al.request.ALEmailCheckRequest
import com.valmera.projectsea.api.api.al.request.ALGetKDPOtherAccountBalanceRequest
import com.valmera.projectsea.api.api.al.request.ALKDPLoginRequest
import com.valmera.projectsea.api.api.al.request.ALKDPRequestSMSCodeRequest
import com.valmera.projectsea.api.api.al.request.ALKDPVerifySMSCodeRequest
import com.valmera.projectsea.api.api.al.request.ALLaundryOrderRequest
import com.valmera.projectsea.api.api.al.request.ALLoginRequest
import com.valmera.projectsea.api.api.al.request.ALLogoutRequest
import com.valmera.projectsea.api.api.al.request.ALMobileCheckRequest
import com.valmera.projectsea.api.api.al.request.ALNeworkJoinEventRequest
import com.valmera.projectsea.api.api.al.request.ALNocBundleRedemptionRequest
import com.valmera.projectsea.api.api.al.request.ALOneLogin1FAOTPLoginRequest
import com.valmera.projectsea.api.api.al.request.ALOneLoginOTPLoginRequest
import com.valmera.projectsea.api.api.al.request.ALPasswordCheckRequest
import com.valmera.projectsea.api.api.al.request.ALRedeemOfferRequest
import com.valmera.projectsea.api.api.al.request.ALResidenceCreateTradingItemRequest
import com.valmera.projectsea.api.api.al.request.ALResidenceFacilitiesCreateBookingRequest
import com.valmera.projectsea.api.api.al.request.ALResidenceFacilitiesPayWithKDollarsRequest
import com.valmera.projectsea.api.api.al.request.ALResidenceSettleManagementFeeRequest
import com.valmera.projectsea.api.api.al.request.ALResidenceUpdateTradingStatusRequest
import com.valmera.projectsea.api.api.al.request.ALSendEmailOTPRequest
import com.valmera.projectsea.api.api.al.request.ALSendMobileOTPRequest
import com.valmera.projectsea.api.api.al.request.ALSubmitReviewRequest
import com.valmera.projectsea.api.api.al.request.ALUnPairArtisLockRequest
import com.valmera.projectsea.api.api.al.request.ALUpdateAddressRequest
import com.valmera.projectsea.api.api.al.request.ALUpdateDeviceMacAddressRequest
import com.valmera.projectsea.api.api.al.request.ALUpdateMemberProfileRequest
import com.valmera.projectsea.api.api.al.request.ALUpdateMortgagePlanRequest
import com.valmera.projectsea.api.api.al.request.ALUpdateOfficeAddressRequest
import com.valmera.projectsea.api.api.al.request.ALUpdatePicsConsentRequest
import com.valmera.projectsea.api.api.al.request.ALUpdatePropertyRequest
import com.valmera.projectsea.api.api.al.request.ALUpdateTopicRequest
import com.valmera.projectsea.api.api.al.request.ALUpdateUserPIPLRequest
import com.valmera.projectsea.api.api.al.request.ALUseGiftRequest
import com.valmera.projectsea.api.api.al.request.ALVerifySMSRequest
import com.valmera.projectsea.api.api.al.request.AccountDeletionRequest
import com.valmera.projectsea.api.api.al.request.BindALRegKDPRequest
import com.valmera.projectsea.api.api.al.request.CheckEmailRequest
import com.valmera.projectsea.api.api.al.request.CreateAccountRequest
import com.valmera.projectsea.api.api.al.request.KDPALCreateAccountRequest
import com.valmera.projectsea.api.api.al.request.KDPBindALRequest
import com.valmera.projectsea.api.api.al.request.OneAppAccountDeletionRequest
import com.valmera.projectsea.api.api.al.request.ShareKeyRequest
import com.valmera.projectsea.api.api.al.response.ALAccessHistoryResponse
import com.valmera.projectsea.api.api.al.response.ALAcxResponse
import com.valmera.projectsea.api.api.al.response.ALAddFingerPrintResponse
import com.valmera.projectsea.api.api.al.response.ALAppConfigResponse
import com.valmera.projectsea.api.api.al.response.ALAppDataResponse
import com.valmera.projectsea.api.api.al.response.ALArtisLockStatusResponse
import com.valmera.projectsea.api.api.al.response.ALArtisLockUserTokenResponse
import com.valmera.projectsea.api.api.al.response.ALBuyerFAQResponse
import com.valmera.projectsea.api.api.al.response.ALBuyerMortgageReviewApplicationResponse
import com.valmera.projectsea.api.api.al.response.ALBuyerMortgageStatusResponse
import com.valmera.projectsea.api.api.al.response.ALBuyerPurchaseMortgagePromotionListResponseItem
import com.valmera.projectsea.api.api.al.response.ALBuyerPurchaseProgressDetailResponse
import com.valmera.projectsea.api.api.al.response.ALBuyerTransactionListResponse
import com.valmera.projectsea.api.api.al.response.ALCarparkBookingHistoryResponse
import com.valmera.projectsea.api.api.al.response.ALCarparkResponse
import com.valmera.projectsea.api.api.al.response.ALCheckKDPAccountExistResponse
import com.valmera.projectsea.api.api.al.response.ALCheckMobileResponse
import com.valmera.projectsea.api.api.al.response.ALContactUsResponse
import com.valmera.projectsea.api.api.al.response.ALContentDetailResponse
import com.valmera.projectsea.api.api.al.response.ALCreateArtisLockIdResponse
import com.valmera.projectsea.api.api.al.response.ALCreateCarparkBookingResponse
import com.valmera.projectsea.api.api.al.response.ALCreateFacilitiesBookingResponse
import com.valmera.projectsea.api.api.al.response.ALCreatePropertyFileResponse
import com.valmera.projectsea.api.api.al.response.ALCreatePropertyResponse
import com.valmera.projectsea.api.api.al.response.ALDigitalLockResponse
import com.valmera.projectsea.api.api.al.response.ALEatEasyResponse
import com.valmera.projectsea.api.api.al.response.ALFacilitiesResponse
import com.valmera.projectsea.api.api.al.response.ALFarmBookingResponse
import com.valmera.projectsea.api.api.al.response.ALFeedBackItemDetailResponse
import com.valmera.projectsea.api.api.al.response.ALFeedBackItemResponse
import com.valmera.projectsea.api.api.al.response.ALFeedStoryResponse
import com.valmera.projectsea.api.api.al.response.ALFloorPlanResponse
import com.valmera.projectsea.api.api.al.response.ALGallagherInvitationCodeStatusResponse
import com.valmera.projectsea.api.api.al.response.ALGallagherLockResponse
import com.valmera.projectsea.api.api.al.response.ALGallagherRegisterResponse
import com.valmera.projectsea.api.api.al.response.ALGallagherResponse
import com.valmera.projectsea.api.api.al.response.ALGallagherTokenResponse
import com.valmera.projectsea.api.api.al.response.ALGameChanceResponse
import com.valmera.projectsea.api.api.al.response.ALGetDigitalKeyDetailResponse
import com.valmera.projectsea.api.api.al.response.ALGetFingerPrintResponse
import com.valmera.projectsea.api.api.al.response.ALGetKDPOtherAccountBalanceResponse
import com.valmera.projectsea.api.api.al.response.ALHappensResponse
import com.valmera.projectsea.api.api.al.response.ALHomeRepairDetailResponse
import com.valmera.projectsea.api.api.al.response.ALJobLevelNeworkResponse
import com.valmera.projectsea.api.api.al.response.ALJobNatureNeworkResponse
import com.valmera.projectsea.api.api.al.response.ALKDPUserResponse
import com.valmera.projectsea.api.api.al.response.ALKDPVerifySMSResponse
import com.valmera.projectsea.api.api.al.response.ALLaundryAvailableDateResponse
import com.valmera.projectsea.api.api.al.response.ALLaundryAvailableTimeResponse
import com.valmera.projectsea.api.api.al.response.ALLaundryLandingResponse
import com.valmera.projectsea.api.api.al.response.ALLaundryOrderDetailResponse
import com.valmera.projectsea.api.api.al.response.ALLaundryOrderResponse
import com.valmera.projectsea.api.api.al.response.ALLaundryServiceResponse
import com.valmera.projectsea.api.api.al.response.ALLoginResponse
import com.valmera.projectsea.api.api.al.response.ALManagementFeeListingResponse
import com.valmera.projectsea.api.api.al.response.ALMortgageApplicationContactUsResponse
import com.valmera.projectsea.api.api.al.response.ALMortgagePlansAndProcessResponse
import com.valmera.projectsea.api.api.al.response.ALNeworkEventDetailResponse
import com.valmera.projectsea.api.api.al.response.ALNeworkEventResponse
import com.valmera.projectsea.api.api.al.response.ALNeworkFacilitiesMyBookingDetailResponse
import com.valmera.projectsea.api.api.al.response.ALNeworkMyEventResponse
import com.valmera.projectsea.api.api.al.response.ALNeworkMyFacilityBookingResponse
import com.valmera.projectsea.api.api.al.response.ALNocBundleRedemptionResponse
import com.valmera.projectsea.api.api.al.response.ALOneLoginOTPLoginResponse
import com.valmera.projectsea.api.api.al.response.ALParkingAmountResponse
import com.valmera.projectsea.api.api.al.response.ALParkingHistoryDetailResponse
import com.valmera.projectsea.api.api.al.response.ALPrivilegeLandingResponse
import com.valmera.projectsea.api.api.al.response.ALPropertyInfoResponse
import com.valmera.projectsea.api.api.al.response.ALRebateInfoResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceCreateTradingItemResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceFacilitiesAvailableDateResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceFacilitiesAvailableTimeResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceFacilitiesAvailableVenueResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceFacilitiesFPSQrCodeResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceFacilitiesMyBookingDetailResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceFacilitiesMyBookingResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceFacilitiesPayWithKDollarsResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceFacilitiesResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceGalleryPhotoResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceHotspotsResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceShuttleBusLocationResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceShuttleBusScheduleResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceTradingItemStatusResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceTradingResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceTransportResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceUpdateTradingStatusResponse
import com.valmera.projectsea.api.api.al.response.ALResidentZoneResponse
import com.valmera.projectsea.api.api.al.response.ALSelectFloorNetworkResponse
import com.valmera.projectsea.api.api.al.response.ALSendOTPResponse
import com.valmera.projectsea.api.api.al.response.ALSendSMSPinResponse
import com.valmera.projectsea.api.api.al.response.ALShareDigitalKeyLandingResponse
import com.valmera.projectsea.api.api.al.response.ALUpdatePropertyResponse
import com.valmera.projectsea.api.api.al.response.ALUsefulContactResponse
import com.valmera.projectsea.api.api.al.response.ALVenueDetailResponse
import com.valmera.projectsea.api.api.al.response.ALVenueListResponse
import com.valmera.projectsea.api.api.al.response.ALVerifiedBuyerSMSResponse
import com.valmera.projectsea.api.api.al.response.ALVerifyPinCodeResponse
import com.valmera.projectsea.api.api.al.response.ALVerifySMSResponse
import com.valmera.projectsea.api.api.al.response.BookmarkALPrivilegeResponse
import com.valmera.projectsea.api.api.al.response.CheckEmailResponse
import com.valmera.projectsea.api.api.al.response.CheckPIPLPRCRequestResponse
import com.valmera.projectsea.api.api.al.response.CrazyAdResponse
import com.valmera.projectsea.api.api.al.response.CreateAccountResponse
import com.valmera.projectsea.api.api.al.response.CreateShareKeyResponse
import com.valmera.projectsea.api.api.al.response.FindCompanyNeworkResponse
import com.valmera.projectsea.api.api.al.response.GiftDetailResponse
import com.valmera.projectsea.api.api.al.response.GiftResponse
import com.valmera.projectsea.api.api.al.response.KDPALUserResponse
import com.valmera.projectsea.api.api.al.response.LocationNeworkResponse
import com.valmera.projectsea.api.api.al.response.MortgagePlansItem
import com.valmera.projectsea.api.api.al.response.NotificationResponse
import com.valmera.projectsea.api.api.al.response.PrivilegeDetailResponse
import com.valmera.projectsea.api.api.al.response.PromotionResponse
import com.valmera.projectsea.api.api.al.response.PromotionRewardResponse
import com.valmera.projectsea.api.api.al.response.PromotionRewardsResponse
import com.valmera.projectsea.api.api.al.response.Topic
import com.valmera.projectsea.api.api.al.response.coupon.AlCouponDetailResponse
import com.valmera.projectsea.api.api.al.response.coupon.AlCouponListResponse
import com.valmera.projectsea.api.api.al.response.coupon.AlCouponSetDetailResponse
import com.valmera.projectsea.api.api.oneApp.response.AIRecommendationHomeFeedResponse
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.api.api.oneApp.response.ALFeedStoryDetailResponse
import com.valmera.projectsea.api.api.oneApp.response.BaseALKDPResponse
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.api.api.oneApp.response.recommendation.AiRecommendationOfferResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginGetPIPLResponse
import com.valmera.projectsea.base.appflow.pipl.OneLoginGetPIPLRequest
import com.valmera.projectsea.base.appflow.pipl.OneLoginPIPLRequest
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.al.User
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.Result

import io.reactivex.rxjava3.core.Single

import okhttp3.MultipartBody
import okhttp3.ResponseBody

/**
 * The interface holds no state: default arguments and the memberInfo getter are worked out again
 * on every call. Anything like a signed-in member or a lock token either lives in the
 * implementation or is passed in. Single-returning members compose with RxJava operators, and a
 * caller sees their outcome only after subscribing. Suspend members must be called from a
 * coroutine.
 */
interface ALRepository {

    /**
     * Rx twin of getPromotionInSuspend. Both return List<PromotionResponse>, so a caller can
     * switch between them without changing how the data is shaped.
     */
    fun getPromotion(): Single<List<PromotionResponse>>

    /**
     * A suspend function with a plain return type can pass back a failure only inside
     * AboutDetailResponse or as a thrown exception. Call sites therefore need a try/catch or a
     * coroutine exception handler.
     */
    suspend fun getAboutDetail(): AboutDetailResponse

    /**
     * The access token is an explicit argument, so the deletion is sent for whichever token the
     * caller passes in, not for one chosen by the repository signature.
     */
    fun postAccountDeletion(
        accessToken: String,
        request: AccountDeletionRequest
    ): Single<BaseOneAppResponse>

    /**
     * Unlike postAccountDeletion, the caller supplies the whole header map. The signature fixes no
     * particular header, and an empty map is accepted by the type.
     */
    fun postRequestOneAppAccountDeletion(
        headers: Map<String, String>,
        request: OneAppAccountDeletionRequest
    ): Single<BaseOneAppResponse>

    /**
     * Coroutine counterpart of getPromotion with the same input. Here an error reaches the caller
     * as an exception rather than as an onError signal on a Single.
     */
    suspend fun getPromotionInSuspend(): List<PromotionResponse>

    /**
     * The default lang is read from OneAppLanguageManager at each call, not when the repository is
     * built, so a language change applies to the next request. An explicit lang overrides it. The
     * default also holds when an implementation is called through this interface, because an
     * override may not declare its own defaults.
     */
    fun getPromotionArticlesMoMa(
        lang: String = OneAppLanguageManager.currentLanguage.keyAL
    ): Single<ALHappensResponse>

    /**
     * Shares the default-language rule and the ALHappensResponse type with
     * getPromotionArticlesMoMa, so one renderer can handle either result.
     */
    fun getGuestPromotionArticlesMoMa(
        lang: String = OneAppLanguageManager.currentLanguage.keyAL
    ): Single<ALHappensResponse>

    /**
     * Takes a MallCode model. getHomeFeedAIRecommendationByMallCode, further down, expects the
     * mall code as a plain String instead.
     */
    fun getALStory(mallCode: MallCode): Single<ALFeedStoryResponse>

    /**
     * Returns the same ALFeedStoryResponse as getALStory, so both feeds can share one consumer.
     * The two detail calls below are paired the same way.
     */
    fun getALHappeningsRevampedStory(mallCode: MallCode): Single<ALFeedStoryResponse>

    /**
     * This default reads keyK11 from the current language, while the MoMa article calls default to
     * keyAL. A caller that passes lang by hand should use the same key family as this default.
     */
    fun getALHappeningsRevampedStoryDetail(
        id: Int, lang:
        String = OneAppLanguageManager.currentLanguage.keyK11
    ): Single<ALFeedStoryDetailResponse>

    /**
     * Same signature, default and return type as getALHappeningsRevampedStoryDetail. Swapping one
     * for the other still compiles, so check which feed an id came from before choosing the call.
     */
    fun getALStoryDetail(
        id: Int, lang:
                String = OneAppLanguageManager.currentLanguage.keyK11
    ): Single<ALFeedStoryDetailResponse>

    /**
     * The caller passes the endpoint itself, so this one method serves any content whose response
     * fits ALContentDetailResponse.
     */
    fun getALContent(endPoint: String): Single<ALContentDetailResponse>

    /**
     * cardInput is nullable, so the detail can be requested with or without it. The id is a String
     * here, but getPrivilegeQuota and redeemOffer take an Int id, so a caller holding the String
     * form must convert it.
     */
    fun getALPrivilegeDetail(id: String, cardInput: String?): Single<PrivilegeDetailResponse>
    /**
     * request is a plain String and page an Int. Each call returns one page as a list, and moving
     * through pages means calling again with a different page value.
     */
    fun getListPrivilegesLanding(request: String, page: Int): Single<List<ALPrivilegeLandingResponse>>
    fun getPrivilegeQuota(id: Int): Single<ALBaseResponse>
    fun redeemOffer(id: Int, request: ALRedeemOfferRequest): Single<ALBaseResponse>

    fun getOneLoginPIPL(request: OneLoginGetPIPLRequest): Single<OneLoginGetPIPLResponse>

    /**
     * isFromHome is a separate flag next to the request model, so the same check can be sent from
     * different entry points without changing OneLoginPIPLRequest.
     */
    fun checkOneLoginPIPLPRC(
        request: OneLoginPIPLRequest,
        isFromHome: Boolean
    ): Single<CheckPIPLPRCRequestResponse>

    /**
     * type is nullable and passed through as given, while id is required. The inputs match
     * getPromotionRewardsList; only the delivery differs, coroutine here and Single there.
     */
    suspend fun getPromotionRewardsListInSuspend(
        type: Int?,
        id: String
    ): PromotionRewardsResponse

    fun getPromotionRewardsList(type: Int?, id: String): Single<PromotionRewardsResponse>

    /**
     * promotionId and rewardId are two Strings in a row, here and in the suspend, get and
     * get-in-suspend variants. Swapping them still compiles, so keep promotionId first.
     */
    fun postPromotionReward(
        promotionId: String,
        rewardId: String,
        type: Int?
    ): Single<ALBaseResponse>

    suspend fun postPromotionRewardInSuspend(
        promotionId: String,
        rewardId: String,
        type: Int?
    ): ALBaseResponse

    /**
     * Reads a reward using the same promotionId, rewardId and type triple that postPromotionReward
     * takes, so one set of values can drive both the post and the read.
     */
    fun getPromotionReward(
        promotionId: String,
        rewardId: String,
        type: Int?
    ): Single<PromotionRewardResponse>

    suspend fun getPromotionRewardInSuspend(
        promotionId: String,
        rewardId: String,
        type: Int?
    ): PromotionRewardResponse

    fun getAppData(): Single<ALAppDataResponse>

    fun getAppConfig(): Single<ALAppConfigResponse>

    // Artis Lock
    fun getArtisLockUserToken(): Single<ALArtisLockUserTokenResponse>
    /**
     * Returns OkHttp's raw ResponseBody, not a parsed model. That body is a one-shot stream: the
     * subscriber must read it once and close it, and do any parsing itself. getAcxAndArtisLocks
     * returns the typed ALDigitalLockResponse instead.
     */
    fun getRawAcxAndArtisLocks(): Single<ResponseBody>

    fun getAcxAndArtisLocks(): Single<ALDigitalLockResponse>
    /**
     * activateAcx and getAcxActiveCode take the same Int acxId and return the same ALAcxResponse,
     * so one result handler serves both.
     */
    fun activateAcx(acxId: Int): Single<ALAcxResponse>
    fun getAcxActiveCode(acxId: Int): Single<ALAcxResponse>
    /**
     * estateId is a String in the contact calls. The feedback, property-info and owner-area calls
     * take it as an Int, so a caller holding one form converts before switching call families.
     */
    fun getContactUs(estateId: String): Single<List<ALContactUsResponse>>
    fun getUsefulContacts(estateId: String): Single<List<ALUsefulContactResponse>>

    /**
     * One Boolean covers both directions: true sets the bookmark and false clears it, through the
     * same call.
     */
    fun bookmarkALPrivilege(id: String, isBookmark: Boolean): Single<BookmarkALPrivilegeResponse>

    fun checkKDPAccountExist(request: ALCheckKDPAccountExistRequest): Single<ALCheckKDPAccountExistResponse>

    fun login(request: ALLoginRequest): Single<ALLoginResponse>
    /**
     * kdpLogin returns ALKDPUserResponse. postKDPALCreateAccount and postBindALRegKDP both return
     * KDPALUserResponse, a different type, so their results are handled separately from this login
     * result.
     */
    fun kdpLogin(request: ALKDPLoginRequest): Single<ALKDPUserResponse>
    /**
     * Both OneLogin OTP variants return ALOneLoginOTPLoginResponse, so the code that handles the
     * result can be shared even though the request models differ.
     */
    fun oneLoginOTPLogin(request: ALOneLoginOTPLoginRequest): Single<ALOneLoginOTPLoginResponse>
    fun oneLogin1FAOTPLogin(request: ALOneLogin1FAOTPLoginRequest): Single<ALOneLoginOTPLoginResponse>
    fun postKDPALCreateAccount(request: KDPALCreateAccountRequest): Single<KDPALUserResponse>
    fun postBindALRegKDP(request: BindALRegKDPRequest): Single<KDPALUserResponse>
    /**
     * Requesting the KDP SMS code returns only BaseALKDPResponse. The outcome of checking the code
     * comes from verifyKDPSmsCode and its own ALKDPVerifySMSResponse.
     */
    fun requestKDPSmsCode(request: ALKDPRequestSMSCodeRequest): Single<BaseALKDPResponse>
    fun verifyKDPSmsCode(request: ALKDPVerifySMSCodeRequest): Single<ALKDPVerifySMSResponse>
    fun getKDPOtherAccountPointBalance(request: ALGetKDPOtherAccountBalanceRequest): Single<ALGetKDPOtherAccountBalanceResponse>

    fun requestEmailOTP(request: ALSendEmailOTPRequest): Single<ALSendOTPResponse>

    fun checkMobile(request: ALMobileCheckRequest): Single<ALCheckMobileResponse>
    /**
     * Registration, login and update mobile OTP requests all take ALSendMobileOTPRequest and
     * return ALSendOTPResponse. Only the method chosen decides which flow the same request enters.
     */
    fun requestRegisterMobileOTP(request: ALSendMobileOTPRequest): Single<ALSendOTPResponse>
    fun requestMobileOTP(request: ALSendMobileOTPRequest): Single<ALSendOTPResponse>
    fun updateMobileOTP(request: ALSendMobileOTPRequest): Single<ALSendOTPResponse>

    fun updateEmailOTP(request: ALSendEmailOTPRequest): Single<ALSendOTPResponse>

    /**
     * The five verifiers from here down all take ALVerifySMSRequest but return three types. The
     * three postVerify calls give ALVerifySMSResponse, verifyEmailOTP gives ALBaseResponse, and
     * verifyMobileOTP gives ALVerifyPinCodeResponse.
     */
    fun postVerifyMobileOTP(request: ALVerifySMSRequest): Single<ALVerifySMSResponse>
    fun postVerifyEmailOTP(request: ALVerifySMSRequest): Single<ALVerifySMSResponse>
    fun postVerifyRegisterOTP(request: ALVerifySMSRequest): Single<ALVerifySMSResponse>
    fun verifyEmailOTP(request: ALVerifySMSRequest): Single<ALBaseResponse>
    fun verifyMobileOTP(request: ALVerifySMSRequest): Single<ALVerifyPinCodeResponse>
    /**
     * This checkEmail takes ALEmailCheckRequest and returns ALBaseResponse. The overload further
     * down takes CheckEmailRequest and returns CheckEmailResponse, and Kotlin picks between them
     * by the argument's type.
     */
    fun checkEmail(request: ALEmailCheckRequest): Single<ALBaseResponse>

    fun updateTopic(request: ALUpdateTopicRequest): Single<ALBaseResponse>
    fun updateUserPIPL(request: ALUpdateUserPIPLRequest): Single<ALBaseResponse>
    /**
     * Takes no parameters, so what gets recorded is decided entirely by the implementation.
     */
    fun updateUserAcceptPersonalInfoConsent(): Single<ALBaseResponse>
    /**
     * Takes the image already encoded as a Base64 String. The overload below takes an OkHttp
     * multipart part, and both return ALFeedBackItemResponse.
     */
    fun uploadImage(imageBase64: String): Single<ALFeedBackItemResponse>

    /**
     * type defaults to null, so uploadImage(part) alone is a valid call. It resolves to this
     * overload because the argument is a MultipartBody.Part, not a String.
     */
    fun uploadImage(imagePart: MultipartBody.Part, type: String? = null): Single<ALFeedBackItemResponse>

    /**
     * This call and postFeedBackItemImage need an existing feedbackId; postFeedBackItemFirstText
     * takes none. A caller must already hold a feedbackId before using the two feedbackId
     * variants.
     */
    fun postFeedBackItemText(
        estateId: Int,
        feedbackId: Int,
        message: String,
    ): Single<ALFeedBackItemDetailResponse>
    fun postFeedBackItemFirstText(
        estateId: Int,
        message: String
    ): Single<ALFeedBackItemDetailResponse>
    /**
     * Sends only Int ids and no image bytes, so the file is referred to solely by fileId.
     */
    fun postFeedBackItemImage(
        estateId: Int,
        feedbackId: Int,
        fileId: Int,
    ): Single<ALFeedBackItemDetailResponse>

    fun getFeedBackList(estateId: Int): Single<List<FeedBackItem>>
    fun getFeedBackItem(estateId: Int, feedbackId: Int): Single<ALFeedBackItemDetailResponse>

    fun getFloorPlan(estateId: String): Single<ALFloorPlanResponse>

    /**
     * Returns KDPALUserResponse, the same type as postKDPALCreateAccount and postBindALRegKDP, so
     * all three binding paths can end in one handler.
     */
    fun bindALBindKDP(request: KDPBindALRequest): Single<KDPALUserResponse>

    fun getPropertyInfo(estateId: Int): Single<List<PropertyInfo>>

    fun getOwnerArea(estateId: Int): Single<OwnerAreaItem>
    fun getOwnersCommittee(estateId: Int): Single<List<OccornerItem>>
    fun getDocument(estateId: Int): Single<List<DocumentItem>>
    /**
     * getDocumentByType and getVideoByType both return lists of the nested
     * DocumentItem.DocumentData. getVideoDemo takes the same arguments but returns
     * ALVideoDemoResponse items.
     */
    fun getDocumentByType(estateId: Int, type: String): Single<List<DocumentItem.DocumentData>>
    fun getVideoByType(estateId: Int, videoType: String): Single<List<DocumentItem.DocumentData>>
    fun getVideoDemo(estateId: Int, videoType: String): Single<List<ALVideoDemoResponse>>

    fun getCarpark(towerId: Int): Single<ALCarparkResponse>
    /**
     * action is an opaque Int passed through as given. The history detail call keys the booking by
     * a String bookingId, not an Int.
     */
    fun getBookingHistory(towerId: Int, action: Int): Single<List<ALCarparkBookingHistoryResponse>>
    fun getBookingHistoryDetail(towerId: Int, bookingId: String): Single<ALParkingHistoryDetailResponse>

    /**
     * createOfficeAddress, updateOfficeAddress and submitMortgage all return a raw ResponseBody.
     * The subscriber must read and close it, and interprets its content itself.
     */
    fun createOfficeAddress(request: ALCreateOfficeAddressRequest): Single<ResponseBody>
    fun updateOfficeAddress(request: ALUpdateOfficeAddressRequest): Single<ResponseBody>
    /**
     * serialNo and propertyCode are adjacent Strings in the mortgage calls, so swapping them
     * compiles unnoticed.
     */
    fun submitMortgage(
        serialNo: String,
        propertyCode: String,
        request: ALSubmitReviewRequest
    ): Single<ResponseBody>

    fun getMortgagePlans(serialNo: String, propertyCode: String): Single<ALMortgagePlansAndProcessResponse>
    /**
     * planId sits between serialNo and propertyCode here. In the neighbouring mortgage calls
     * propertyCode follows serialNo directly, so positional calls copied from them will shift
     * arguments.
     */
    fun getMortgagePlanDetail(serialNo: String, planId: String, propertyCode: String): Single<MortgagePlansItem>
    fun getMortgageStatus(serialNo: String,propertyCode: String): Single<ALBuyerMortgageStatusResponse>
    fun getMortgageReviewApplicationForm(
        serialNo: String,
        propertyCode: String,
        idCardNumber : String
    ): Single<ALBuyerMortgageReviewApplicationResponse>
    fun getRebateInfo(serialNo: String,propertyCode: String): Single<ALRebateInfoResponse>
    /**
     * Writes rebate data keyed by the same serialNo and propertyCode pair that getRebateInfo reads
     * with.
     */
    fun postRebateInfo(serialNo: String,propertyCode: String, request: ALBuyerRebateInfoRequest): Single<ALBaseResponse>
    fun updateMortgagePlan(
        serialNo: String,
        propertyCode: String,
        request: ALUpdateMortgagePlanRequest
    ): Single<ALBaseResponse>

    fun getMortgageContactUs(serialNo: String, propertyCode: String): Single<ALMortgageApplicationContactUsResponse>
    fun getMemberInfo(): Single<User>

    /** The property form of getMemberInfo. */
    val memberInfo: Single<User>
        /**
         * Without JvmName, this getter would compile to getMemberInfo() on the JVM and clash with
         * the function of that name above; renaming it to memberInfo() avoids the clash. The
         * suppression lets the annotation stay on an overridable interface member, where the
         * compiler normally rejects it. With no backing field, every read calls getMemberInfo()
         * again.
         */
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("memberInfo") get() = getMemberInfo()
    /**
     * The caller names the apiKey and memberId to fetch by. The parameterless getMemberInfo takes
     * no such values.
     */
    fun getMemberInfoByAccessToken(apiKey: String, memberId: String): Single<User>
    fun getLocationNework(): Single<List<LocationNeworkResponse>>
    fun getFloorNework(towerId: Int, companyId: Int): Single<List<ALSelectFloorNetworkResponse>>
    fun getCompanyNework(id: Int): Single<List<FindCompanyNeworkResponse>>
    /**
     * Venue lookups narrow by Int ids in a fixed order: towerId, companyId, facilityId, then
     * venueId for detail and booking. All share one type, so argument order is the only thing that
     * separates them.
     */
    fun getVenueList(towerId: Int, companyId: Int, facilityId: Int): Single<List<ALVenueListResponse>>
    fun getVenueDetail(
        towerId: Int,
        companyId: Int,
        facilityId: Int,
        venueId: Int
    ): Single<ALVenueDetailResponse>

    /**
     * Four Int ids come before four Strings; dates and times travel as separate strings.
     * createCarparkBooking takes the same four ids in the same order, followed by its request
     * body.
     */
    fun getParkingAmount(
        towerId: Int,
        carparkId: Int,
        parkingSpaceId: Int,
        typeId: Int,
        startDate: String,
        endDate: String,
        startTime: String,
        endTime: String,
    ): Single<ALParkingAmountResponse>

    fun createCarparkBooking(
        towerId: Int,
        carparkId: Int,
        parkingSpaceId: Int,
        typeId: Int,
        request: ALCreateCarparkBookingRequest
    ): Single<ALCreateCarparkBookingResponse>

    /**
     * Uses the same four-id path as getVenueDetail, with the booking body appended as the last
     * argument.
     */
    fun createFacilitiesBooking(
        towerId: Int,
        companyId: Int,
        facilityId: Int,
        venueId: Int,
        request: ALCreateFacilitiesBookingRequest
    ): Single<ALCreateFacilitiesBookingResponse>

    fun getEatEasy(towerId: Int, companyId: Int): Single<List<ALEatEasyResponse>>
    fun getFacilities(towerId: Int, companyId: Int): Single<List<ALFacilitiesResponse>>
    fun getFacilitiesMyBooking(
        towerId: Int,
        companyId: Int
    ): Single<List<ALNeworkMyFacilityBookingResponse>>

    fun getFacilitiesMyBookingDetail(
        towerId: Int,
        companyId: Int,
        bookingId: Int
    ): Single<ALNeworkFacilitiesMyBookingDetailResponse>

    /**
     * Nework event calls take towerId as a String, while Nework facility and venue calls take it
     * as an Int.
     */
    fun getNeworkEvent(towerId: String): Single<List<ALNeworkEventResponse>>
    fun getNeworkEventDetail(towerId: String, eventId: String): Single<ALNeworkEventDetailResponse>
    /**
     * Returns a bare String rather than a response model, as createLaundryOrder also does, so the
     * caller reads any result from that string.
     */
    fun joinNeworkEvent(
        towerId: String,
        eventId: String,
        request: ALNeworkJoinEventRequest
    ): Single<String>

    fun getNeworkMyEvent(towerId: String): Single<List<ALNeworkMyEventResponse>>
    fun getJobNature(): Single<List<ALJobNatureNeworkResponse>>
    fun getJobLevel(): Single<List<ALJobLevelNeworkResponse>>

    fun getMemberCrazyAd(): Single<CrazyAdResponse>
    fun getGuestCrazyAd(): Single<CrazyAdResponse>
    fun getNoticeCategories(estateId: String): Single<List<String>>
    /**
     * estateId is nullable only here. getNoticeCategories, getNoticeDetail and notifyNoticeRead
     * all require a non-null estateId.
     */
    fun getNotices(estateId: String?): Single<List<Notice>>
    fun getNoticeDetail(estateId: String, noticeId: String): Single<Notice>

    fun getFarmBooking(estateId: String): Single<ALFarmBookingResponse>
    fun getHomeRepair(estateId: String): Single<ALHomeRepairDetailResponse>
    fun getLaundryLanding(estateId: String): Single<ALLaundryLandingResponse>
    fun getLaundryServiceList(estateId: String): Single<List<ALLaundryServiceResponse>>
    fun getLaundryOrderList(estateId: String): Single<List<ALLaundryOrderResponse>>
    fun getLaundryAvailableDate(estateId: String): Single<List<ALLaundryAvailableDateResponse>>
    /**
     * The time-slot lookup needs a date String in addition to estateId. The date lookup above
     * needs only estateId.
     */
    fun getLaundryAvailableTime(
        estateId: String,
        date: String
    ): Single<List<ALLaundryAvailableTimeResponse>>

    fun getLaundryOrderDetail(estateId: String, orderId: String): Single<ALLaundryOrderDetailResponse>
    /**
     * estateId is a String and unitId an Int. Settling by K dollar takes neither and carries
     * everything in its request model.
     */
    fun getManagementFeeList(estateId: String, unitId: Int): Single<ALManagementFeeListingResponse>
    fun settleManagementFeeByKDollar(request: ALResidenceSettleManagementFeeRequest): Single<ALBaseResponse>
    fun postNocBundleRedemptionStatus(
        assignId: String,
        request: ALNocBundleRedemptionRequest
    ): Single<ALNocBundleRedemptionResponse>

    fun createLaundryOrder(
        estateId: String,
        request: ALLaundryOrderRequest
    ): Single<String>

    fun getNotification(filter: String): Single<NotificationResponse>
    fun notifyNoticeRead(estateId: String, noticeId: String): Single<ALBaseResponse>
    fun updateOneSignalPlayerId(oneSignalPlayerId: String): Single<ALBaseResponse>
    fun getResidentZone(estateId: String): Single<ALResidentZoneResponse>
    /**
     * document defaults to "gallery", so getResidenceGalleryPhotoList(estateId) is enough. Another
     * document string can still be passed in its place.
     */
    fun getResidenceGalleryPhotoList(
        estateId: String,
        document: String = "gallery"
    ): Single<List<ALResidenceGalleryPhotoResponse>>

    /**
     * Same pattern as the gallery call, with document defaulting to "hotspot".
     */
    fun getResidenceHotspotsDataList(
        estateId: String,
        document: String = "hotspot"
    ): Single<List<ALResidenceHotspotsResponse>>

    /**
     * No defaults here: both document and documentType must be supplied for a shuttle bus
     * schedule.
     */
    fun getResidenceShuttleBusSchedule(
        estateId: String,
        document: String,
        documentType: String
    ): Single<List<ALResidenceShuttleBusScheduleResponse>>

    fun getShuttleBusLocation(estateId: String): Single<List<ALResidenceShuttleBusLocationResponse>>
    fun getResidenceTransport(estateId: String): Single<List<ALResidenceTransportResponse>>

    /**
     * Every trading and property call takes env from the caller. The list and status calls also
     * take json, a String the caller has already serialised, rather than a request model.
     */
    fun getResidenceTradingList(env: String, json: String): Single<ALResidenceTradingResponse>
    fun getResidenceTradingStatus(env: String, json: String): Single<ALResidenceTradingItemStatusResponse>
    fun createTradingItem(
        env: String,
        request: ALResidenceCreateTradingItemRequest
    ): Single<ALResidenceCreateTradingItemResponse>

    /**
     * Closing an item and updating its bookmark take the same request and return types. Only the
     * method chosen separates the two actions, so the request should be built for the intended
     * one.
     */
    fun closeResidenceTradingItem(
        env: String,
        request: ALResidenceUpdateTradingStatusRequest
    ): Single<ALResidenceUpdateTradingStatusResponse>

    fun updateResidenceTradingBookmark(
        env: String,
        request: ALResidenceUpdateTradingStatusRequest
    ): Single<ALResidenceUpdateTradingStatusResponse>

    fun createProperty(env: String, request: ALCreatePropertyRequest): Single<ALCreatePropertyResponse>
    fun createPropertyFile(env: String, request: ALCreatePropertyFileRequest): Single<ALCreatePropertyFileResponse>
    fun updateProperty(env: String, request: ALUpdatePropertyRequest): Single<ALUpdatePropertyResponse>

    /**
     * Residence facility calls take estateId as an Int. Creating a booking returns
     * ALResidenceFacilitiesMyBookingDetailResponse, the same type as
     * getResidenceFacilitiesMyBookingDetail, so a new booking arrives in the shape the detail
     * lookup uses.
     */
    fun createResidenceFacilitiesBooking(
        estateId: Int,
        facilityId: Int,
        request: ALResidenceFacilitiesCreateBookingRequest
    ): Single<ALResidenceFacilitiesMyBookingDetailResponse>

    fun getResidenceFacilities(estateId: Int): Single<List<ALResidenceFacilitiesResponse>>
    /**
     * The availability calls build on one another. Date needs estateId and facilityId, time adds a
     * date String, and venue adds timeFrom and timeTo.
     */
    fun getResidenceFacilitiesAvailableDate(
        estateId: Int,
        facilityId: Int
    ): Single<List<ALResidenceFacilitiesAvailableDateResponse>>

    fun getResidenceFacilitiesMyBooking(estateId: Int): Single<List<ALResidenceFacilitiesMyBookingResponse>>
    fun getResidenceFacilitiesMyBookingDetail(
        estateId: Int,
        bookingId: Int
    ): Single<ALResidenceFacilitiesMyBookingDetailResponse>

    /**
     * The QR-code call is keyed by estateId and bookingId. residenceFacilitiesPayWithKDollars
     * takes no separate ids and carries everything in its request model.
     */
    fun getResidenceFacilitiesFpsQrCode(estateId: Int, bookingId: Int): Single<ALResidenceFacilitiesFPSQrCodeResponse>
    fun residenceFacilitiesPayWithKDollars(
        request: ALResidenceFacilitiesPayWithKDollarsRequest
    ): Single<ALResidenceFacilitiesPayWithKDollarsResponse>

    fun getResidenceFacilitiesAvailableTime(
        estateId: Int,
        facilityId: Int,
        date: String
    ): Single<List<ALResidenceFacilitiesAvailableTimeResponse>>

    fun getResidenceFacilitiesAvailableVenue(
        estateId: Int,
        facilityId: Int,
        date: String,
        timeFrom: String,
        timeTo: String,
    ): Single<List<ALResidenceFacilitiesAvailableVenueResponse>>

    /**
     * From here through getAccessHistoryLog, every lock call takes token as its first argument.
     * The signatures hold no token, so the caller passes it each time. This status lookup is keyed
     * by lockName, where the later calls use lockId.
     */
    fun getArtisLockStatus(token: String, lockName: String): Single<ALArtisLockStatusResponse>
    /**
     * createArtisLock and the calls after it need a lockId. This call is the one lock method here
     * that needs no lockId and returns an ALCreateArtisLockIdResponse.
     */
    fun createArtisLockId(
        token: String,
        requestArtisLock: ALCreateArtisLockIdRequest
    ): Single<ALCreateArtisLockIdResponse>

    fun createArtisLock(
        token: String,
        lockId: String,
        request: ALCreateArtisLockRequest
    ): Single<ALBaseResponse>

    fun editLockName(
        token: String,
        lockId: String,
        request: ALEditLockNameRequest
    ): Single<ALBaseResponse>

    fun unpairArtisLock(
        token: String,
        lockId: String,
        request: ALUnPairArtisLockRequest
    ): Single<ALBaseResponse>

    fun updateDeviceMacAddress(
        token: String,
        lockId: String,
        requestDevice: ALUpdateDeviceMacAddressRequest
    ): Single<ALBaseResponse>

    /**
     * Both calls take only token and lockId and return ALBaseResponse, so any allow or deny result
     * is read from that base response.
     */
    fun isAllowUnLockArtisLock(token: String, lockId: String): Single<ALBaseResponse>
    fun openedDoor(token: String, lockId: String): Single<ALBaseResponse>
    fun editFingerPrintName(
        token: String,
        lockId: String,
        request: ALEditFingerPrintRequest
    ): Single<ALBaseResponse>

    fun deleteFingerPrint(
        token: String,
        lockId: String,
        request: ALDeleteFingerPrintRequest
    ): Single<ALBaseResponse>

    /**
     * Adding a fingerprint returns its own ALAddFingerPrintResponse. Editing and deleting return
     * only ALBaseResponse.
     */
    fun addFingerPrint(token: String, lockId: String, request: ALAddFingerPrintRequest): Single<ALAddFingerPrintResponse>
    fun getFingerPrintList(token: String, lockId: String): Single<List<ALGetFingerPrintResponse>>
    fun getAccessHistoryLog(token: String, lockId: String): Single<List<ALAccessHistoryResponse>>

    /**
     * history is a nullable Boolean with no default, so true, false and null are three distinct
     * values, and null must be passed explicitly.
     */
    fun getGift(history: Boolean?): Single<List<GiftResponse>>
    /**
     * Both arguments are required Strings, so base64 must be supplied with every detail request.
     */
    fun getGiftDetail(giftId: String, base64: String): Single<GiftDetailResponse>
    fun postUseGift(giftId: String, request: ALUseGiftRequest): Single<ALBaseResponse>

    fun getTransactionList(): Single<List<ALBuyerTransactionListResponse>>
    /**
     * serialNo is an Int here and lang has no default, unlike the mortgage calls, where serialNo
     * is a String. The order is propertyCode, lang, serialNo.
     */
    fun getBuyerPurchaseProgressDetail(
        propertyCode: String,
        lang: String,
        serialNo: Int
    ): Single<ALBuyerPurchaseProgressDetailResponse>

    fun getBuyerFAQ(): Single<ALBuyerFAQResponse>
    /**
     * Each step of the buyer passcode flow has its own return type. Sending gives
     * ALSendSMSPinResponse, submitting gives ALVerifiedBuyerSMSResponse, and
     * postBuyerVerifyPassCode gives ALBaseResponse.
     */
    fun sendBuyerSMSPin(request: ALBuyerSmsPinRequest): Single<ALSendSMSPinResponse>
    fun submitBuyerPassCode(request: ALBuyerSubmitPassCodeRequest): Single<ALVerifiedBuyerSMSResponse>
    fun postBuyerVerifyPassCode(request: ALBuyerVerifyPassCodeRequest): Single<ALBaseResponse>
    fun getBuyerPropertyInfo(
        serialNo: String,
        propertyCode: String
    ): Single<ALPropertyInfoResponse>

    /**
     * serialNo is again an Int, with propertyCode a String, so it matches
     * getBuyerPurchaseProgressDetail rather than the String-keyed mortgage calls.
     */
    fun getBuyerPurchaseMortgagePromotionList(
        serialNo: Int,
        propertyCode: String
    ): Single<List<ALBuyerPurchaseMortgagePromotionListResponseItem>>

    /**
     * updatePassword takes ALPasswordCheckRequest, while changePassword below takes
     * ALChangePasswordRequest. Both return ALBaseResponse.
     */
    fun updatePassword(request: ALPasswordCheckRequest): Single<ALBaseResponse>
    fun updateAgeRange(request: ALAgeRangeRequest): Single<ALBaseResponse>
    fun updateMemberProfile(request: ALUpdateMemberProfileRequest): Single<ALBaseResponse>
    /**
     * Shares ALUpdateMemberProfileRequest with updateMemberProfile, so only the method chosen
     * decides where the same request goes.
     */
    fun updateOneLoginMemberProfile(request: ALUpdateMemberProfileRequest): Single<ALBaseResponse>
    fun updateMemberAddress(request: ALUpdateAddressRequest): Single<ALBaseResponse>
    fun updatePrimaryAddress(request: ALAddressPrimaryRequest): Single<ALBaseResponse>

    fun getDigitalKeyDetail(
        token: String,
        lockId: String,
        id: String
    ): Single<ALGetDigitalKeyDetailResponse>

    /**
     * Creating and updating a digital key take the same ShareKeyRequest. Create returns
     * CreateShareKeyResponse, while update and delete name the key by id and return
     * BaseOneAppResponse rather than the ALBaseResponse used by the lock calls above.
     */
    fun createDigitalKey(
        token: String,
        lockId: String,
        request: ShareKeyRequest
    ): Single<CreateShareKeyResponse>

    fun updateDigitalKey(
        token: String,
        lockId: String,
        id: String,
        request: ShareKeyRequest
    ): Single<BaseOneAppResponse>

    fun deleteDigitalKey(
        token: String,
        lockId: String,
        id: String
    ): Single<BaseOneAppResponse>

    fun logout(request: ALLogoutRequest): Single<ALBaseResponse>
    /**
     * The two logout overloads differ in arity. This one lets the caller name apiKey and memberId
     * explicitly; the one-argument form takes only the request.
     */
    fun logout(apiKey: String, memberId: String, request: ALLogoutRequest): Single<ALBaseResponse>
    /**
     * Gallagher keys and locks are fetched by towerId and companyId, the invitation code by
     * towerId alone. Its status check adds a String credentialId.
     */
    fun getGallagherKeys(towerId: Int, companyId: Int): Single<List<ALGallagherResponse>>
    fun getGallagherLocks(towerId: Int, companyId: Int): Single<List<ALGallagherLockResponse>>
    fun getGallagherInvitationCode(towerId: Int): Single<ALGallagherTokenResponse>
    fun getGallagherInvitationCodeStatus(towerId: Int, credentialId: String): Single<ALGallagherInvitationCodeStatusResponse>
    /**
     * Like the apiKey logout, deletion takes apiKey and memberId from the caller, and it returns
     * BaseOneAppResponse.
     */
    fun deleteGallagherInvitationCode(apiKey:String, memberId: String, towerId: Int): Single<BaseOneAppResponse>
    fun registerGallagherKey(invitationCode: String): Single<ALGallagherRegisterResponse>
    fun getArtisLockShareDigitalKeyLanding(
        token: String,
        lockId: String
    ): Single<List<ALShareDigitalKeyLandingResponse>>

    fun changePassword(request: ALChangePasswordRequest): Single<ALBaseResponse>
    fun checkEmail(request: CheckEmailRequest): Single<CheckEmailResponse>
    fun createAccount(request: CreateAccountRequest): Single<CreateAccountResponse>

    suspend fun getSearchBarInfo(): SearchBarInfoResponse

    fun getTopic(): Single<List<Topic>>

    /**
     * All five filters are nullable and have no defaults, so every call lists all five, and null
     * is a valid value for any of them.
     */
    suspend fun getProductListing(
        featured: Boolean?,
        brandId: Int?,
        keyword: String?,
        categoryId: Int?,
        subCategoryId: Int?
    ): ProductListingResponse

    /**
     * Two Booleans side by side; named arguments keep selectAll and showCountOnly from being
     * swapped unnoticed.
     */
    suspend fun getShoppingCart(selectAll: Boolean, showCountOnly: Boolean): CartResponse

    suspend fun getFavourite(showProductIds: Boolean): FavouriteResponse

    /**
     * Marking and unmarking share MarkFavouriteResponse, so one handler can process either toggle.
     */
    suspend fun markFavourite(productId: Int): MarkFavouriteResponse

    suspend fun unmarkFavourite(productId: Int): MarkFavouriteResponse

    suspend fun getProductDetail(productId: Int): ProductDetailResponse

    suspend fun getLanding(): LandingResponse

    suspend fun getBrandListing(): BrandListingResponse

    suspend fun clearUnavailableItems(): ALEShopBaseResponse

    /**
     * Returns CartResponse, the same type as getShoppingCart. clearUnavailableItems and checkCart
     * return only ALEShopBaseResponse.
     */
    suspend fun updateShoppingCartItem(request: ALEshopUpdateCartRequest): CartResponse

    suspend fun checkCart(request: ALEshopCheckCartRequest): ALEShopBaseResponse

    suspend fun applyPromoCode(promoCode: String): ApplyPromoCodeResponse

    suspend fun removePromoCode(): RemovePromoCodeResponse

    /**
     * The return type is the standard kotlin.Result, so a caller unpacks it with getOrNull,
     * onFailure or fold. The coupon calls use the model Result instead.
     */
    suspend fun getALGameChance(id: String, campaignId: String): kotlin.Result<ALGameChanceResponse>

    /**
     * This Result is com.valmera.projectsea.base.model.Result, not kotlin.Result. If that import
     * were removed, this method and the coupon methods would silently resolve to kotlin.Result,
     * because explicit imports outrank the default kotlin package.
     */
    suspend fun claimCoupon(couponId: String, partnerCode: String): Result<ALBaseResponse>

    suspend fun updateUserPicsConsent(request: ALUpdatePicsConsentRequest): ALBaseResponse

    /**
     * enable is an Int, not a Boolean, and mallCode is a String. The suspend variant below takes
     * the same two arguments but returns AiRecommendationOfferResponse.
     */
    fun getHomeFeedAIRecommendationByMallCode(enable: Int, mallCode: String): Single<AIRecommendationHomeFeedResponse>

    suspend fun getHomeOfferAiRecommendation(enable: Int, mallCode: String): AiRecommendationOfferResponse

    suspend fun checkUndisplayItems() : CheckUndisplayItemsResponse

    /**
     * The coupon wallet and detail calls return the model Result, like claimCoupon, not
     * kotlin.Result.
     */
    suspend fun getCouponWalletList(): Result<AlCouponListResponse>

    suspend fun getCouponDetail(id: String): Result<AlCouponDetailResponse>

    /**
     * Coupon and coupon-set ids are both plain Strings, so the type system does not stop an id
     * being sent to the wrong lookup.
     */
    suspend fun getCouponSetDetail(id: String): Result<AlCouponSetDetailResponse>

    suspend fun listPaymentMethods(): ListPaymentMethodsResponse

    /**
     * Adds by stripeToken with a needSave flag. Deletion is keyed by stripePaymentSourceId, a
     * separate identifier from the token used here.
     */
    suspend fun addPaymentMethod(needSave: Boolean, stripeToken: String): AddPaymentMethodResponse

    suspend fun deletePaymentMethod(stripePaymentSourceId: String): DeletePaymentMethodsResponse

    suspend fun getEShopHome(): HomeResponse

    suspend fun getOrderHistories(): OrderHistoryResponse

    /**
     * orderId is an Int here, whereas getLaundryOrderDetail takes its orderId as a String.
     */
    suspend fun getOrderDetail(orderId: Int): ALEShopOrderDetailResponse

    suspend fun confirmOrder(request: ALEShopConfirmOrderRequest): ConfirmOrderResponse

    /**
     * The success and failure callbacks both take only a paymentIntentId String, so that
     * identifier is what ties each callback to a payment.
     */
    suspend fun paySuccessCallback(paymentIntentId: String): PaySuccessCallbackResponse

    suspend fun payFailCallback(paymentIntentId: String): PayFailCallbackResponse
}
