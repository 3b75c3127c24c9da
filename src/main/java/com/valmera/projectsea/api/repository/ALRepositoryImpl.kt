/*
 * Gives the app one access point for its backend calls by forwarding each call to one of five
 * injected clients: the main AL API, the OneApp API, the OneApp AI API, the e-shop API and the
 * coupon client. Most methods pass their arguments straight through and return the client's result
 * unchanged. A few do a little work first: they build request objects, turn booleans into 1 or 0,
 * read the member id or api key from ALUserManager, read tokens from EncryptedNdkUtil or
 * OneLoginApiConstants, or reorder arguments. Methods that return Single hand back the client's
 * Single as is, so failures arrive through its error channel. Suspend methods let client
 * exceptions reach the caller, except getALGameChance, which wraps them in kotlin.Result, and the
 * coupon methods, whose client already returns the project Result type.
 */
package com.valmera.projectsea.api.repository

import com.valmera.projectsea.api.api.al.ALApi
import com.valmera.projectsea.api.api.al.ALEShopApi
import com.valmera.projectsea.api.api.al.ALOneAppAIApi
import com.valmera.projectsea.api.api.al.ALOneAppApi
import com.valmera.projectsea.api.api.al.AlCouponKtorApiClient
import com.valmera.projectsea.api.api.al.eshop.request.ALEShopAddPaymentMethodRequest
import com.valmera.projectsea.api.api.al.eshop.request.ALEShopApplyPromoCodeRequest
import com.valmera.projectsea.api.api.al.eshop.request.ALEShopConfirmOrderRequest
import com.valmera.projectsea.api.api.al.eshop.request.ALEshopCheckCartRequest
import com.valmera.projectsea.api.api.al.eshop.request.ALEshopUpdateCartRequest
import com.valmera.projectsea.api.api.al.eshop.request.MarkFavouriteRequest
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
import com.valmera.projectsea.api.api.al.request.ALEshopRemovePromoCodeRequest
import com.valmera.projectsea.api.api.al.request.ALFeedBackItemImageRequest
import com.valmera.projectsea.api.api.al.request.ALFeedBackItemTextRequest
import com.valmera.projectsea.api.api.al.request.ALFeedBackItemUploadImageRequest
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
import com.valmera.projectsea.api.api.al.request.ALUpdateOneSignalPlayerIdRequest
import com.valmera.projectsea.api.api.al.request.ALUpdatePicsConsentRequest
import com.valmera.projectsea.api.api.al.request.ALUpdatePropertyRequest
import com.valmera.projectsea.api.api.al.request.ALUpdateTopicRequest
import com.valmera.projectsea.api.api.al.request.ALUpdateUserPIPLRequest
import com.valmera.projectsea.api.api.al.request.ALUseGiftRequest
import com.valmera.projectsea.api.api.al.request.ALUserAcceptPersonalInfoConsentRequest
import com.valmera.projectsea.api.api.al.request.ALVerifySMSRequest
import com.valmera.projectsea.api.api.al.request.AccountDeletionRequest
import com.valmera.projectsea.api.api.al.request.BindALRegKDPRequest
import com.valmera.projectsea.api.api.al.request.BookmarkALPrivilegeRequest
import com.valmera.projectsea.api.api.al.request.CheckEmailRequest
import com.valmera.projectsea.api.api.al.request.CreateAccountRequest
import com.valmera.projectsea.api.api.al.request.KDPALCreateAccountRequest
import com.valmera.projectsea.api.api.al.request.KDPBindALRequest
import com.valmera.projectsea.api.api.al.request.MemberRequest
import com.valmera.projectsea.api.api.al.request.OneAppAccountDeletionRequest
import com.valmera.projectsea.api.api.al.request.ShareKeyRequest
import com.valmera.projectsea.api.api.al.request.coupon.AlClaimCouponRequest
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
import com.valmera.projectsea.api.api.onelogin.OneLoginApiConstants
import com.valmera.projectsea.api.api.onelogin.response.OneLoginGetPIPLResponse
import com.valmera.projectsea.base.appflow.pipl.OneLoginGetPIPLRequest
import com.valmera.projectsea.base.appflow.pipl.OneLoginPIPLRequest
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.al.User
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.utils.EncryptedNdkUtil

import io.reactivex.rxjava3.core.Single

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import timber.log.Timber

/**
 * Holds only the five clients passed to the constructor and keeps no mutable state of its own, so
 * calls do not depend on each other's order. The only outside state read is the user, token and
 * key values taken at call time from ALUserManager, EncryptedNdkUtil and OneLoginApiConstants.
 */
class ALRepositoryImpl(
    private val api: ALApi,
    private val apiALOneAppApi: ALOneAppApi,
    private val apiALOneAppAIApi: ALOneAppAIApi,
    private val apiEShopApi: ALEShopApi,
    private val couponApi: AlCouponKtorApiClient
) : ALRepository {

    /**
     * Sends the caller's KDP bind request to the main API and returns its Single without mapping
     * the KDPALUserResponse.
     */
    override fun bindALBindKDP(request: KDPBindALRequest): Single<KDPALUserResponse> {
        return api.bindALBindKDP(request)
    }

    /**
     * First of two checkEmail overloads. Kotlin picks one by the request class, so passing
     * ALEmailCheckRequest yields the generic ALBaseResponse, while CheckEmailRequest in the next
     * overload yields CheckEmailResponse.
     */
    override fun checkEmail(request: ALEmailCheckRequest): Single<ALBaseResponse> {
        return api.checkEmail(request)
    }

    /**
     * Overload that takes CheckEmailRequest; it reaches the main API's matching checkEmail
     * overload and returns CheckEmailResponse.
     */
    override fun checkEmail(request: CheckEmailRequest): Single<CheckEmailResponse> {
        return api.checkEmail(request)
    }

    /**
     * Forwards account creation unchanged; any validation of the request is left to the API.
     */
    override fun createAccount(request: CreateAccountRequest): Single<CreateAccountResponse> {
        return api.createAccount(request)
    }

    /**
     * Logout without explicit credentials. The overload below takes apiKey and memberId from the
     * caller and forwards all three arguments in the same order.
     */
    override fun logout(request: ALLogoutRequest): Single<ALBaseResponse> {
        return api.logout(request)
    }

    /**
     * Keep apiKey before memberId here and in the delegated call. Both are String, so a swap would
     * still compile and would send the values in the wrong places.
     */
    override fun logout(
        apiKey: String,
        memberId: String,
        request: ALLogoutRequest
    ): Single<ALBaseResponse> {
        return api.logout(apiKey, memberId, request)
    }

    /**
     * Activates an ACX entry by its integer id; the returned ALAcxResponse is the same type that
     * getAcxActiveCode returns.
     */
    override fun activateAcx(acxId: Int): Single<ALAcxResponse> {
        return api.activateAcx(acxId)
    }

    /**
     * Like the other lock methods in this class, this passes token and lockId as the first two
     * arguments in that order, then the fingerprint request.
     */
    override fun addFingerPrint(
        token: String,
        lockId: String,
        request: ALAddFingerPrintRequest
    ): Single<ALAddFingerPrintResponse> {
        return api.addFingerPrint(token, lockId, request)
    }

    /**
     * Turns needSave into an int before building the request. For example, needSave = true with
     * stripeToken "tok" builds ALEShopAddPaymentMethodRequest(1, "tok"), and false gives 0. Any
     * exception thrown by the suspend client call reaches the caller.
     */
    override suspend fun addPaymentMethod(
        needSave: Boolean,
        stripeToken: String,
    ): AddPaymentMethodResponse {
        return apiEShopApi.addPaymentMethod(ALEShopAddPaymentMethodRequest(if (needSave) 1 else 0, stripeToken))
    }

    /**
     * Wraps the raw promo code string in ALEShopApplyPromoCodeRequest. Removing the code is done
     * by removePromoCode, which sends an argument-less request.
     */
    override suspend fun applyPromoCode(promoCode: String): ApplyPromoCodeResponse {
        return apiEShopApi.applyPromoCode(ALEShopApplyPromoCodeRequest(promoCode))
    }

    /**
     * The id is passed as its own argument and the flag is wrapped in BookmarkALPrivilegeRequest.
     * True and false go through the same call and differ only in that wrapped value.
     */
    override fun bookmarkALPrivilege(
        id: String,
        isBookmark: Boolean,
    ): Single<BookmarkALPrivilegeResponse> {
        return api.bookmarkALPrivilege(id, BookmarkALPrivilegeRequest(isBookmark))
    }

    /**
     * Uses ALChangePasswordRequest. updatePassword further down is a separate call that takes
     * ALPasswordCheckRequest instead.
     */
    override fun changePassword(request: ALChangePasswordRequest): Single<ALBaseResponse> {
        return api.changePassword(request)
    }

    /**
     * Suspend e-shop call that returns the base response directly; nothing is cached here.
     */
    override suspend fun checkCart(request: ALEshopCheckCartRequest): ALEShopBaseResponse {
        return apiEShopApi.checkCart(request)
    }

    /**
     * Forwards the KDP existence check as is and returns ALCheckKDPAccountExistResponse.
     */
    override fun checkKDPAccountExist(request: ALCheckKDPAccountExistRequest): Single<ALCheckKDPAccountExistResponse> {
        return api.checkKDPAccountExist(request)
    }

    /**
     * Passes the request by name to the client's request parameter; the behaviour is the same as
     * passing it by position.
     */
    override fun checkMobile(request: ALMobileCheckRequest): Single<ALCheckMobileResponse> {
        return api.checkMobile(request = request)
    }

    /**
     * Reads piplOaToken from EncryptedNdkUtil on every call and sends it as the api key.
     * isFromHome only chooses the endpoint: true calls checkOneLoginPIPLPRCHome and false calls
     * checkOneLoginPIPLPRC, both with the same two arguments.
     */
    override fun checkOneLoginPIPLPRC(
        request: OneLoginPIPLRequest,
        isFromHome: Boolean
    ): Single<CheckPIPLPRCRequestResponse> {
        // Read again on each call, so a changed token value is picked up by the next request.
        val apiKey = EncryptedNdkUtil.piplOaToken
        return if (isFromHome) {
            apiALOneAppApi.checkOneLoginPIPLPRCHome(apiKey, request)
        } else {
            apiALOneAppApi.checkOneLoginPIPLPRC(apiKey, request)
        }
    }

    /**
     * Takes no arguments; the e-shop client decides which cart items count as undisplayed.
     */
    override suspend fun checkUndisplayItems(): CheckUndisplayItemsResponse {
        return apiEShopApi.checkUndisplayItems()
    }

    /**
     * The caller's couponId is sent as the request's coupon_id field. The coupon client
     * returns the project Result type, so failures come back as a value rather than a thrown
     * exception.
     */
    override suspend fun claimCoupon(
        couponId: String,
        partnerCode: String
    ): Result<ALBaseResponse> {
        return couponApi.claimCoupon(
            request = AlClaimCouponRequest(
                couponId = couponId,
                partnerCode = partnerCode
            )
        )
    }

    /**
     * Suspend call with no arguments; clearing acts on whatever cart state the server holds.
     */
    override suspend fun clearUnavailableItems(): ALEShopBaseResponse {
        return apiEShopApi.clearUnavailableItems()
    }

    /**
     * Sends env as its own argument together with a status request. updateResidenceTradingBookmark
     * uses the same request and response types on a different endpoint.
     */
    override fun closeResidenceTradingItem(
        env: String,
        request: ALResidenceUpdateTradingStatusRequest
    ): Single<ALResidenceUpdateTradingStatusResponse> {
        return api.closeResidenceTradingItem(env, request)
    }

    /**
     * Forwards the built confirm-order request unchanged. Payment outcome is reported separately
     * through paySuccessCallback or payFailCallback.
     */
    override suspend fun confirmOrder(
        request: ALEShopConfirmOrderRequest,
    ): ConfirmOrderResponse {
        return apiEShopApi.confirmOrder(request)
    }

    /**
     * Same token, lockId, request argument order as the other lock calls; returns the generic base
     * response.
     */
    override fun createArtisLock(
        token: String,
        lockId: String,
        request: ALCreateArtisLockRequest
    ): Single<ALBaseResponse> {
        return api.createArtisLock(token, lockId, request)
    }

    /**
     * Takes only a token and a request, with no lockId, and returns the created lock id wrapped in
     * ALCreateArtisLockIdResponse.
     */
    override fun createArtisLockId(
        token: String,
        requestArtisLock: ALCreateArtisLockIdRequest
    ): Single<ALCreateArtisLockIdResponse> {
        return api.createArtisLockId(token, requestArtisLock)
    }

    /**
     * Forwards four Int ids in the order the parameters are declared. All four share a type, so
     * swapping any two in either signature would compile and send the wrong ids.
     */
    override fun createCarparkBooking(
        towerId: Int,
        carparkId: Int,
        parkingSpaceId: Int,
        typeId: Int,
        request: ALCreateCarparkBookingRequest
    ): Single<ALCreateCarparkBookingResponse> {
        return api.createCarparkBooking(towerId, carparkId, parkingSpaceId, typeId, request)
    }

    /**
     * Uses ShareKeyRequest, the same request type that updateDigitalKey sends with an extra key
     * id.
     */
    override fun createDigitalKey(
        token: String,
        lockId: String,
        request: ShareKeyRequest
    ): Single<CreateShareKeyResponse> {
        return api.createDigitalKey(token, lockId, request)
    }

    /**
     * towerId, companyId, facilityId and venueId are all Int and are passed by position, so their
     * order must match the client exactly.
     */
    override fun createFacilitiesBooking(
        towerId: Int,
        companyId: Int,
        facilityId: Int,
        venueId: Int,
        request: ALCreateFacilitiesBookingRequest
    ): Single<ALCreateFacilitiesBookingResponse> {
        return api.createFacilitiesBooking(towerId, companyId, facilityId, venueId, request)
    }

    /**
     * Delegates to the client's postLaundryOrder and returns the response as a plain String,
     * without parsing it here.
     */
    override fun createLaundryOrder(
        estateId: String,
        request: ALLaundryOrderRequest
    ): Single<String> {
        return api.postLaundryOrder(estateId, request)
    }

    /**
     * Returns the raw OkHttp ResponseBody, so the caller reads it and, per OkHttp rules, closes
     * it. updateOfficeAddress does the same.
     */
    override fun createOfficeAddress(request: ALCreateOfficeAddressRequest): Single<ResponseBody> {
        return api.createOfficeAddress(request)
    }

    /**
     * env goes first, as in updateProperty and createPropertyFile.
     */
    override fun createProperty(
        env: String,
        request: ALCreatePropertyRequest
    ): Single<ALCreatePropertyResponse> {
        return api.createProperty(env, request)
    }

    /**
     * Writes a Timber debug line on every call and then forwards env and request unchanged.
     */
    override fun createPropertyFile(
        env: String,
        request: ALCreatePropertyFileRequest
    ): Single<ALCreatePropertyFileResponse> {
        Timber.d("[DEBUG] createPropertyFile")
        return api.createPropertyFile(env, request)
    }

    /**
     * Returns the my-booking detail type, the same type that getResidenceFacilitiesMyBookingDetail
     * returns, so the caller can treat a new booking like a fetched one.
     */
    override fun createResidenceFacilitiesBooking(
        estateId: Int,
        facilityId: Int,
        request: ALResidenceFacilitiesCreateBookingRequest,
    ): Single<ALResidenceFacilitiesMyBookingDetailResponse> {
        return api.createResidenceFacilitiesBooking(estateId, facilityId, request)
    }

    /**
     * Sends env and the trading item request unchanged to the main API.
     */
    override fun createTradingItem(
        env: String,
        request: ALResidenceCreateTradingItemRequest
    ): Single<ALResidenceCreateTradingItemResponse> {
        return api.createTradingItem(env, request)
    }

    /**
     * Removes a shared key by its id under the given lock and returns BaseOneAppResponse, unlike
     * most lock calls here, which return ALBaseResponse.
     */
    override fun deleteDigitalKey(
        token: String,
        lockId: String,
        id: String
    ): Single<BaseOneAppResponse> {
        return api.deleteDigitalKey(token, lockId, id)
    }

    /**
     * Same argument order as addFingerPrint; the request object says which fingerprint to delete.
     */
    override fun deleteFingerPrint(
        token: String,
        lockId: String,
        request: ALDeleteFingerPrintRequest
    ): Single<ALBaseResponse> {
        return api.deleteFingerPrint(token, lockId, request)
    }

    /**
     * Takes explicit credentials instead of reading ALUserManager, then the towerId whose
     * invitation code is deleted.
     */
    override fun deleteGallagherInvitationCode(
        apiKey: String,
        memberId: String,
        towerId: Int
    ): Single<BaseOneAppResponse> {
        return api.deleteGallagherInvitationCode(apiKey, memberId, towerId)
    }

    /**
     * Sends the Stripe payment source id as the only argument to the e-shop client.
     */
    override suspend fun deletePaymentMethod(
        stripePaymentSourceId: String
    ): DeletePaymentMethodsResponse {
        return apiEShopApi.deletePaymentMethod(stripePaymentSourceId)
    }

    /**
     * Renames a fingerprint; token and lockId come first, as in the other lock calls.
     */
    override fun editFingerPrintName(
        token: String,
        lockId: String,
        request: ALEditFingerPrintRequest
    ): Single<ALBaseResponse> {
        return api.editFingerPrintName(token, lockId, request)
    }

    /**
     * Renames a lock through its own endpoint, separate from fingerprint renaming.
     */
    override fun editLockName(
        token: String,
        lockId: String,
        request: ALEditLockNameRequest
    ): Single<ALBaseResponse> {
        return api.editLockName(token, lockId, request)
    }

    /**
     * The caller supplies the endpoint string, which goes unchanged to getALContentDetail.
     */
    override fun getALContent(endPoint: String): Single<ALContentDetailResponse> {
        return api.getALContentDetail(endPoint)
    }

    /**
     * Wraps the suspend call in runCatching, so any Throwable the client throws becomes a failed
     * kotlin.Result instead of propagating. The qualified name is needed because the project's own
     * Result type is imported in this file.
     */
    override suspend fun getALGameChance(
        id: String,
        campaignId: String
    ): kotlin.Result<ALGameChanceResponse> {
        return runCatching {
            api.getALGameChance(id, campaignId)
        }
    }

    /**
     * Sends only mallCode.keyApi, not the whole MallCode, to the OneApp client.
     */
    override fun getALHappeningsRevampedStory(mallCode: MallCode): Single<ALFeedStoryResponse> {
        return apiALOneAppApi.getALHappeningsRevampedStory(mallCode.keyApi)
    }

    /**
     * Detail lookup by numeric id and language string on the OneApp client, matching
     * getALStoryDetail.
     */
    override fun getALHappeningsRevampedStoryDetail(
        id: Int,
        lang: String
    ): Single<ALFeedStoryDetailResponse> {
        return apiALOneAppApi.getALHappeningsRevampedStoryDetail(id, lang)
    }

    /**
     * cardInput may be null and is passed through without a default.
     */
    override fun getALPrivilegeDetail(
        id: String,
        cardInput: String?,
    ): Single<PrivilegeDetailResponse> {
        return api.getALPrivilegeDetail(id, cardInput)
    }

    /**
     * Same shape as the revamped story call: only the mall's keyApi string is sent.
     */
    override fun getALStory(mallCode: MallCode): Single<ALFeedStoryResponse> {
        return apiALOneAppApi.getALStory(mallCode.keyApi)
    }

    /**
     * Forwards id and lang unchanged to the OneApp client.
     */
    override fun getALStoryDetail(id: Int, lang: String): Single<ALFeedStoryDetailResponse> {
        return apiALOneAppApi.getALStoryDetail(id, lang)
    }

    /**
     * Suspend e-shop call with no arguments.
     */
    override suspend fun getAboutDetail(): AboutDetailResponse {
        return apiEShopApi.getAboutDetail()
    }

    /**
     * Returns the access history as a list for the given token and lockId; an empty list simply
     * comes through.
     */
    override fun getAccessHistoryLog(
        token: String,
        lockId: String
    ): Single<List<ALAccessHistoryResponse>> {
        return api.getAccessHistoryLog(token, lockId)
    }

    /**
     * Fetches the active code for an ACX id; the response type is the same as activateAcx.
     */
    override fun getAcxActiveCode(acxId: Int): Single<ALAcxResponse> {
        return api.getAcxActiveCode(acxId)
    }

    /**
     * Parsed lock listing. getRawAcxAndArtisLocks returns the same data as an unparsed
     * ResponseBody.
     */
    override fun getAcxAndArtisLocks(): Single<ALDigitalLockResponse> {
        return api.getAcxAndArtisLocks()
    }

    /**
     * Forwards to the main API with no arguments.
     */
    override fun getAppConfig(): Single<ALAppConfigResponse> {
        return api.getAppConfig()
    }

    /**
     * Forwards to the main API with no arguments.
     */
    override fun getAppData(): Single<ALAppDataResponse> {
        return api.getAppData()
    }

    /**
     * Lists the shared digital keys for a lock as a list of landing items.
     */
    override fun getArtisLockShareDigitalKeyLanding(
        token: String,
        lockId: String
    ): Single<List<ALShareDigitalKeyLandingResponse>> {
        return api.getArtisLockShareDigitalKeyLanding(token, lockId)
    }

    /**
     * Takes a lock name instead of a lockId as the second argument.
     */
    override fun getArtisLockStatus(
        token: String,
        lockName: String
    ): Single<ALArtisLockStatusResponse> {
        return api.getArtisLockStatus(token, lockName)
    }

    /**
     * Takes no arguments. The token it returns is what the token-taking lock methods in this class
     * expect first.
     */
    override fun getArtisLockUserToken(): Single<ALArtisLockUserTokenResponse> {
        return api.getArtisLockUserToken()
    }

    /**
     * action is an Int passed through unchanged next to towerId; both are Int, so their order
     * matters.
     */
    override fun getBookingHistory(
        towerId: Int,
        action: Int
    ): Single<List<ALCarparkBookingHistoryResponse>> {
        return api.getBookingHistory(towerId, action)
    }

    /**
     * bookingId is a String here, while facility booking ids elsewhere in this class are Int.
     */
    override fun getBookingHistoryDetail(
        towerId: Int,
        bookingId: String
    ): Single<ALParkingHistoryDetailResponse> {
        return api.getBookingHistoryDetail(towerId, bookingId)
    }

    /**
     * Suspend e-shop call with no arguments.
     */
    override suspend fun getBrandListing(): BrandListingResponse {
        return apiEShopApi.getBrandListing()
    }

    /**
     * Forwards to the main API with no arguments.
     */
    override fun getBuyerFAQ(): Single<ALBuyerFAQResponse> {
        return api.getBuyerFAQ()
    }

    /**
     * serialNo is a String here, but an Int in getBuyerPurchaseMortgagePromotionList and
     * getBuyerPurchaseProgressDetail.
     */
    override fun getBuyerPropertyInfo(
        serialNo: String,
        propertyCode: String
    ): Single<ALPropertyInfoResponse> {
        return api.getBuyerPropertyInfo(serialNo, propertyCode)
    }

    /**
     * serialNo is an Int and is sent first, followed by propertyCode.
     */
    override fun getBuyerPurchaseMortgagePromotionList(
        serialNo: Int,
        propertyCode: String
    ): Single<List<ALBuyerPurchaseMortgagePromotionListResponseItem>> {
        return api.getBuyerPurchaseMortgagePromotionList(serialNo, propertyCode)
    }

    /**
     * The repository declares propertyCode, lang, serialNo, but the client is called with
     * serialNo, propertyCode, lang. The reorder is safe only because serialNo is an Int and the
     * other two are Strings.
     */
    override fun getBuyerPurchaseProgressDetail(
        propertyCode: String,
        lang: String,
        serialNo: Int,
    ): Single<ALBuyerPurchaseProgressDetailResponse> {
        return api.getBuyerPurchaseProgressDetail(serialNo, propertyCode, lang)
    }

    /**
     * Forwards the towerId unchanged.
     */
    override fun getCarpark(towerId: Int): Single<ALCarparkResponse> {
        return api.getCarpark(towerId)
    }

    /**
     * Passes the id to getNeworkCompanyByTowerId unchanged.
     */
    override fun getCompanyNework(id: Int): Single<List<FindCompanyNeworkResponse>> {
        return api.getNeworkCompanyByTowerId(id)
    }

    /**
     * estateId is a String here, while the document and feedback calls take it as an Int.
     */
    override fun getContactUs(
        estateId: String
    ): Single<List<ALContactUsResponse>> {
        return api.getContactUs(estateId)
    }

    /**
     * Returns the coupon client's Result as is. Like claimCoupon, failures arrive as a value
     * rather than a thrown exception.
     */
    override suspend fun getCouponDetail(id: String): Result<AlCouponDetailResponse> {
        return couponApi.getCouponDetail(id)
    }

    /**
     * Same Result style as getCouponDetail, but for a coupon set id.
     */
    override suspend fun getCouponSetDetail(id: String): Result<AlCouponSetDetailResponse> {
        return couponApi.getCouponSetDetail(id)
    }

    /**
     * Takes no id, so the coupon client decides whose wallet it lists.
     */
    override suspend fun getCouponWalletList(): Result<AlCouponListResponse> {
        return couponApi.getCouponWalletList()
    }

    /**
     * Token, lockId and key id are all Strings passed by position, so their order must match the
     * client.
     */
    override fun getDigitalKeyDetail(
        token: String,
        lockId: String,
        id: String
    ): Single<ALGetDigitalKeyDetailResponse> {
        return api.getDigitalKeyDetail(token, lockId, id)
    }

    /**
     * Returns every document item for the estate.
     */
    override fun getDocument(estateId: Int): Single<List<DocumentItem>> {
        return api.getDocument(estateId)
    }

    /**
     * Narrows to one type and returns the nested DocumentItem.DocumentData list instead of
     * DocumentItem.
     */
    override fun getDocumentByType(
        estateId: Int,
        type: String
    ): Single<List<DocumentItem.DocumentData>> {
        return api.getDocumentByType(estateId, type)
    }

    /**
     * The repository method name differs from the client's: this calls home().
     */
    override suspend fun getEShopHome(): HomeResponse {
        return apiEShopApi.home()
    }

    /**
     * Forwards towerId and companyId, both Int, in declared order.
     */
    override fun getEatEasy(
        towerId: Int,
        companyId: Int
    ): Single<List<ALEatEasyResponse>> {
        return api.getEatEasy(towerId, companyId)
    }

    /**
     * Same towerId, companyId order as the other Nework facility calls.
     */
    override fun getFacilities(towerId: Int, companyId: Int): Single<List<ALFacilitiesResponse>> {
        return api.getFacilities(towerId, companyId)
    }

    /**
     * Lists the member's facility bookings for the tower and company.
     */
    override fun getFacilitiesMyBooking(
        towerId: Int,
        companyId: Int
    ): Single<List<ALNeworkMyFacilityBookingResponse>> {
        return api.getFacilitiesMyBooking(towerId, companyId)
    }

    /**
     * Three Int ids passed by position; bookingId comes last.
     */
    override fun getFacilitiesMyBookingDetail(
        towerId: Int,
        companyId: Int,
        bookingId: Int
    ): Single<ALNeworkFacilitiesMyBookingDetailResponse> {
        return api.getFacilitiesMyBookingDetail(towerId, companyId, bookingId)
    }

    /**
     * estateId is passed as a String.
     */
    override fun getFarmBooking(estateId: String): Single<ALFarmBookingResponse> {
        return api.getFarmBooking(estateId)
    }

    /**
     * Reads the member id from ALUserManager at call time; if it is null, orEmpty sends an empty
     * string. The model class literal must match the one used in markFavourite and
     * unmarkFavourite. showProductIds becomes 1 or 0.
     */
    override suspend fun getFavourite(showProductIds: Boolean): FavouriteResponse {
        return apiEShopApi.getFavourite(
            memberNumber = ALUserManager.getMemberId()?.toString().orEmpty(),
            modelClassName = "EshopProduct",
            showProductIds = if (showProductIds) 1 else 0,
        )
    }

    /**
     * Declared as estateId, feedbackId but forwarded as feedbackId, estateId. Both are Int, so
     * keep this swap in step with the client's signature.
     */
    override fun getFeedBackItem(
        estateId: Int,
        feedbackId: Int
    ): Single<ALFeedBackItemDetailResponse> {
        return api.getFeedBackItem(feedbackId, estateId)
    }

    /**
     * Lists the feedback items for an Int estateId.
     */
    override fun getFeedBackList(estateId: Int): Single<List<FeedBackItem>> {
        return api.getFeedBackList(estateId)
    }

    /**
     * Lists a lock's fingerprints using the usual token and lockId pair.
     */
    override fun getFingerPrintList(
        token: String,
        lockId: String
    ): Single<List<ALGetFingerPrintResponse>> {
        return api.getFingerPrintList(token, lockId)
    }

    /**
     * Calls getNetworkCompanyUnitByCompanyId with towerId and companyId in that order.
     */
    override fun getFloorNework(
        towerId: Int,
        companyId: Int
    ): Single<List<ALSelectFloorNetworkResponse>> {
        return api.getNetworkCompanyUnitByCompanyId(towerId, companyId)
    }

    /**
     * Forwards the String estateId unchanged.
     */
    override fun getFloorPlan(estateId: String): Single<ALFloorPlanResponse> {
        return api.getFloorPlan(estateId)
    }

    /**
     * Returns a token response for the tower; getGallagherInvitationCodeStatus then checks a
     * credential by its id.
     */
    override fun getGallagherInvitationCode(towerId: Int): Single<ALGallagherTokenResponse> {
        return api.getGallagherInvitationCode(towerId)
    }

    /**
     * towerId and credentialId are forwarded unchanged.
     */
    override fun getGallagherInvitationCodeStatus(
        towerId: Int,
        credentialId: String
    ): Single<ALGallagherInvitationCodeStatusResponse> {
        return api.getGallagherInvitationCodeStatus(towerId, credentialId)
    }

    /**
     * Lists Gallagher keys for a tower and company; both ids are Int and passed in order.
     */
    override fun getGallagherKeys(
        towerId: Int,
        companyId: Int
    ): Single<List<ALGallagherResponse>> {
        return api.getGallagherKeys(towerId, companyId)
    }

    /**
     * Same argument order as getGallagherKeys, but lists locks.
     */
    override fun getGallagherLocks(
        towerId: Int,
        companyId: Int
    ): Single<List<ALGallagherLockResponse>> {
        return api.getGallagherLocks(towerId, companyId)
    }

    /**
     * history may be null and is forwarded without a default, so null, true and false all reach
     * the client as distinct values.
     */
    override fun getGift(
        history: Boolean?
    ): Single<List<GiftResponse>> {
        return api.getGift(history)
    }

    /**
     * Passes giftId and the base64 string unchanged. Both are Strings, so their order matters.
     */
    override fun getGiftDetail(
        giftId: String,
        base64: String
    ): Single<GiftDetailResponse> {
        return api.getGiftDetail(giftId, base64)
    }

    /**
     * Sends the fixed platform string "Android", the same literal used by getMemberCrazyAd.
     */
    override fun getGuestCrazyAd(): Single<CrazyAdResponse> {
        return api.getGuestCrazyAd("Android")
    }

    override fun getGuestPromotionArticlesMoMa(lang: String): Single<ALHappensResponse> {
        return api.getGuestPromotionArticlesMoMa()
    }

    /**
     * Uses named arguments, so the repository's enable becomes the client's isEnable whatever the
     * parameter order is.
     */
    override fun getHomeFeedAIRecommendationByMallCode(
        enable: Int,
        mallCode: String
    ): Single<AIRecommendationHomeFeedResponse> {
        return apiALOneAppAIApi.getOneAppAIRecommendationByMallCode(
            mallCode = mallCode,
            isEnable = enable
        )
    }

    /**
     * Suspend counterpart for offers, calling getOffers with the same named mapping of enable to
     * isEnable.
     */
    override suspend fun getHomeOfferAiRecommendation(
        enable: Int,
        mallCode: String
    ): AiRecommendationOfferResponse {
        return apiALOneAppAIApi.getOffers(
            mallCode = mallCode,
            isEnable = enable
        )
    }

    /**
     * Forwards the String estateId unchanged.
     */
    override fun getHomeRepair(estateId: String): Single<ALHomeRepairDetailResponse> {
        return api.getHomeRepair(estateId)
    }

    /**
     * Calls the client's getNeworkJobLevel.
     */
    override fun getJobLevel(): Single<List<ALJobLevelNeworkResponse>> {
        return api.getNeworkJobLevel()
    }

    /**
     * Calls the client's getNeworkJobNature.
     */
    override fun getJobNature(): Single<List<ALJobNatureNeworkResponse>> {
        return api.getNeworkJobNature()
    }

    /**
     * Forwards the balance request unchanged.
     */
    override fun getKDPOtherAccountPointBalance(
        request: ALGetKDPOtherAccountBalanceRequest
    ): Single<ALGetKDPOtherAccountBalanceResponse> {
        return api.getKDPOtherAccountPointBalance(request)
    }


    /**
     * The repository method name differs from the client's: this calls landing().
     */
    override suspend fun getLanding(): LandingResponse {
        return apiEShopApi.landing()
    }

    /**
     * Laundry calls take estateId as a String; this one returns the available dates.
     */
    override fun getLaundryAvailableDate(estateId: String): Single<List<ALLaundryAvailableDateResponse>> {
        return api.getLaundryAvailableDate(estateId)
    }

    /**
     * date is forwarded as given, with no formatting here.
     */
    override fun getLaundryAvailableTime(
        estateId: String,
        date: String
    ): Single<List<ALLaundryAvailableTimeResponse>> {
        return api.getLaundryAvailableTime(estateId, date)
    }

    /**
     * Forwards the String estateId unchanged.
     */
    override fun getLaundryLanding(estateId: String): Single<ALLaundryLandingResponse> {
        return api.getLaundryLanding(estateId)
    }

    /**
     * estateId and orderId are both Strings and passed by position.
     */
    override fun getLaundryOrderDetail(
        estateId: String,
        orderId: String
    ): Single<ALLaundryOrderDetailResponse> {
        return api.getLaundryOrderDetail(estateId, orderId)
    }

    /**
     * Returns the order list for the estate.
     */
    override fun getLaundryOrderList(estateId: String): Single<List<ALLaundryOrderResponse>> {
        return api.getLaundryOrderList(estateId)
    }

    /**
     * Returns the service list for the estate.
     */
    override fun getLaundryServiceList(estateId: String): Single<List<ALLaundryServiceResponse>> {
        return api.getLaundryServiceList(estateId)
    }

    /**
     * cardInput is non-null here, unlike in getALPrivilegeDetail; page is forwarded as is.
     */
    override fun getListPrivilegesLanding(
        cardInput: String,
        page: Int
    ): Single<List<ALPrivilegeLandingResponse>> {
        return api.getListPrivilegesLanding(cardInput, page)
    }

    /**
     * Calls the client's getNeworkTower.
     */
    override fun getLocationNework(): Single<List<LocationNeworkResponse>> {
        return api.getNeworkTower()
    }

    /**
     * unitId is an Int, while estateId is a String.
     */
    override fun getManagementFeeList(
        estateId: String,
        unitId: Int
    ): Single<ALManagementFeeListingResponse> {
        return api.getManagementFeeList(estateId, unitId)
    }

    /**
     * Member counterpart of getGuestCrazyAd, with the same "Android" literal.
     */
    override fun getMemberCrazyAd(): Single<CrazyAdResponse> {
        return api.getMemberCrazyAd("Android")
    }

    /**
     * Reads the api key and member id from ALUserManager at call time; a null value is sent as an
     * empty string through orEmpty. The request is a fixed MemberRequest built from the same two
     * literals as in getMemberInfoByAccessToken.
     */
    override fun getMemberInfo(): Single<User> {
        return api.getMemberInfo(
            apiKey = ALUserManager.getApiKey().orEmpty(),
            memberId = ALUserManager.getMemberId()?.toString().orEmpty(),
            request = MemberRequest("", "11:11:11:11:11")
        )
    }

    /**
     * Same request as getMemberInfo, but apiKey and memberId come from the caller rather than from
     * ALUserManager.
     */
    override fun getMemberInfoByAccessToken(apiKey: String, memberId: String): Single<User> {
        return api.getMemberInfoByAccessToken(
            apiKey = apiKey,
            memberId = memberId,
            request = MemberRequest("", "11:11:11:11:11")
        )
    }

    /**
     * Mortgage calls take serialNo and propertyCode as Strings in this order.
     */
    override fun getMortgageContactUs(
        serialNo: String,
        propertyCode: String
    ): Single<ALMortgageApplicationContactUsResponse> {
        return api.getMortgageContactUs(serialNo, propertyCode)
    }

    /**
     * Three Strings are passed by position: serialNo, planId, propertyCode.
     */
    override fun getMortgagePlanDetail(
        serialNo: String,
        planId: String,
        propertyCode: String
    ): Single<MortgagePlansItem> {
        return api.getMortgagePlanDetail(serialNo, planId, propertyCode)
    }

    /**
     * Calls the client's getMortgagePlansAndProcess.
     */
    override fun getMortgagePlans(
        serialNo: String,
        propertyCode: String
    ): Single<ALMortgagePlansAndProcessResponse> {
        return api.getMortgagePlansAndProcess(serialNo, propertyCode)
    }

    /**
     * idCardNumber is forwarded unchanged as the third String.
     */
    override fun getMortgageReviewApplicationForm(
        serialNo: String,
        propertyCode: String,
        idCardNumber: String
    ): Single<ALBuyerMortgageReviewApplicationResponse> {
        return api.getMortgageReviewApplicationForm(serialNo, propertyCode, idCardNumber)
    }

    /**
     * Forwards serialNo and propertyCode in the same order as the other mortgage calls.
     */
    override fun getMortgageStatus(
        serialNo: String,
        propertyCode: String
    ): Single<ALBuyerMortgageStatusResponse> {
        return api.getMortgageStatus(serialNo, propertyCode)
    }

    /**
     * towerId is a String for the Nework event calls, while the facility calls take it as an Int.
     */
    override fun getNeworkEvent(towerId: String): Single<List<ALNeworkEventResponse>> {
        return api.getNeworkEvent(towerId)
    }

    /**
     * towerId and eventId are both Strings and passed in order.
     */
    override fun getNeworkEventDetail(
        towerId: String,
        eventId: String
    ): Single<ALNeworkEventDetailResponse> {
        // Forwards the two ids unchanged to the main API.
        return api.getNeworkEventDetail(towerId, eventId)
    }

    /**
     * Lists the member's own events for the tower.
     */
    override fun getNeworkMyEvent(towerId: String): Single<List<ALNeworkMyEventResponse>> {
        return api.getNeworkMyEvent(towerId)
    }

    /**
     * Returns the category names as plain Strings.
     */
    override fun getNoticeCategories(estateId: String): Single<List<String>> {
        return api.getNoticeCategories(estateId)
    }

    /**
     * estateId and noticeId are both Strings and passed by position.
     */
    override fun getNoticeDetail(estateId: String, noticeId: String): Single<Notice> {
        return api.getNoticeDetail(estateId, noticeId)
    }

    /**
     * estateId may be null and is forwarded as is.
     */
    override fun getNotices(estateId: String?): Single<List<Notice>> {
        return api.getNotices(estateId)
    }

    /**
     * The filter string is passed unchanged.
     */
    override fun getNotification(filter: String): Single<NotificationResponse> {
        return api.getNotification(filter)
    }

    /**
     * Uses the same EncryptedNdkUtil token as checkOneLoginPIPLPRC, read again on each call.
     */
    override fun getOneLoginPIPL(request: OneLoginGetPIPLRequest): Single<OneLoginGetPIPLResponse> {
        val apiKey = EncryptedNdkUtil.piplOaToken
        return apiALOneAppApi.getOneLoginPIPL(apiKey, request)
    }

    /**
     * orderId is an Int, passed to the suspend e-shop call.
     */
    override suspend fun getOrderDetail(orderId: Int): ALEShopOrderDetailResponse {
        return apiEShopApi.getOrderDetail(orderId)
    }

    /**
     * Suspend e-shop call with no arguments.
     */
    override suspend fun getOrderHistories(): OrderHistoryResponse {
        return apiEShopApi.getOrderHistories()
    }

    /**
     * Returns a single OwnerAreaItem rather than a list.
     */
    override fun getOwnerArea(estateId: Int): Single<OwnerAreaItem> {
        return api.getOwnerArea(estateId)
    }

    /**
     * Returns the committee entries as a list.
     */
    override fun getOwnersCommittee(estateId: Int): Single<List<OccornerItem>> {
        return api.getOwnersCommittee(estateId)
    }

    /**
     * Passes eight positional arguments: four Int ids, then startDate, endDate, startTime and
     * endTime as Strings. Swaps within either group compile, so keep the order in step with the
     * client.
     */
    override fun getParkingAmount(
        towerId: Int,
        carparkId: Int,
        parkingSpaceId: Int,
        typeId: Int,
        startDate: String,
        endDate: String,
        startTime: String,
        endTime: String,
    ): Single<ALParkingAmountResponse> {
        return api.getParkingAmount(
            towerId,
            carparkId,
            parkingSpaceId,
            typeId,
            startDate,
            endDate,
            startTime,
            endTime
        )
    }

    /**
     * Forwards the Int id and returns the generic base response.
     */
    override fun getPrivilegeQuota(id: Int): Single<ALBaseResponse> {
        return api.getPrivilegeQuota(id)
    }

    /**
     * Fetches one product by its Int id.
     */
    override suspend fun getProductDetail(productId: Int): ProductDetailResponse {
        return apiEShopApi.getProductDetail(productId)
    }

    /**
     * featured maps true to 1, and false or null to 0, so the client cannot tell null from false.
     * The other filters stay nullable and use named arguments, so keyword can be listed last
     * without a mismatch.
     */
    override suspend fun getProductListing(
        featured: Boolean?,
        brandId: Int?,
        keyword: String?,
        categoryId: Int?,
        subCategoryId: Int?,
    ): ProductListingResponse {
        return apiEShopApi.getProductListing(
            featured = if (featured == true) 1 else 0,
            brandId = brandId,
            categoryId = categoryId,
            subCategoryId = subCategoryId,
            keyword = keyword
        )
    }

    /**
     * Rx version of the promotion list. getPromotionInSuspend fetches the same list as a suspend
     * call.
     */
    override fun getPromotion(): Single<List<PromotionResponse>> {
        return api.getPromotion()
    }

    override fun getPromotionArticlesMoMa(lang: String): Single<ALHappensResponse> {
        return api.getPromotionArticlesMoMa()
    }

    /**
     * Suspend variant that returns the list directly, so exceptions are thrown to the caller.
     */
    override suspend fun getPromotionInSuspend(): List<PromotionResponse> {
        return api.getPromotionInSuspend()
    }

    /**
     * promotionId, rewardId and a nullable type are passed through in order.
     */
    override fun getPromotionReward(
        promotionId: String,
        rewardId: String,
        type: Int?
    ): Single<PromotionRewardResponse> {
        return api.getPromotionReward(promotionId, rewardId, type)
    }

    /**
     * Suspend twin of getPromotionReward with the same argument order.
     */
    override suspend fun getPromotionRewardInSuspend(
        promotionId: String,
        rewardId: String,
        type: Int?
    ): PromotionRewardResponse {
        return api.getPromotionRewardInSuspend(promotionId, rewardId, type)
    }

    /**
     * Declared as type, id but forwarded as id, type. The differing types, Int? and String, keep a
     * mistake here from compiling.
     */
    override fun getPromotionRewardsList(
        type: Int?,
        id: String
    ): Single<PromotionRewardsResponse> {
        return api.getPromotionRewardsList(id, type)
    }

    /**
     * Suspend twin with the same id, type reorder as getPromotionRewardsList.
     */
    override suspend fun getPromotionRewardsListInSuspend(
        type: Int?,
        id: String
    ): PromotionRewardsResponse {
        return api.getPromotionRewardsListInSuspend(id, type)
    }

    /**
     * Returns every property info entry for the Int estateId.
     */
    override fun getPropertyInfo(estateId: Int): Single<List<PropertyInfo>> {
        return api.getPropertyInfo(estateId)
    }

    /**
     * Same data as getAcxAndArtisLocks, left unparsed as a ResponseBody for the caller to read and
     * close.
     */
    override fun getRawAcxAndArtisLocks(): Single<ResponseBody> {
        return api.getRawAcxAndArtisLocks()
    }

    /**
     * Forwards serialNo and propertyCode as Strings in that order.
     */
    override fun getRebateInfo(
        serialNo: String,
        propertyCode: String
    ): Single<ALRebateInfoResponse> {
        return api.getRebateInfo(serialNo, propertyCode)
    }

    /**
     * Residence facility calls take estateId as an Int.
     */
    override fun getResidenceFacilities(estateId: Int): Single<List<ALResidenceFacilitiesResponse>> {
        return api.getResidenceFacilities(estateId)
    }

    /**
     * Returns the available dates for one facility.
     */
    override fun getResidenceFacilitiesAvailableDate(
        estateId: Int,
        facilityId: Int
    ): Single<List<ALResidenceFacilitiesAvailableDateResponse>> {
        return api.getResidenceFacilitiesAvailableDate(estateId, facilityId)
    }

    /**
     * The date String is passed unchanged. It is normally one of the dates returned by the date
     * lookup.
     */
    override fun getResidenceFacilitiesAvailableTime(
        estateId: Int,
        facilityId: Int,
        date: String,
    ): Single<List<ALResidenceFacilitiesAvailableTimeResponse>> {
        return api.getResidenceFacilitiesAvailableTime(estateId, facilityId, date)
    }

    /**
     * timeFrom and timeTo are Strings forwarded by position after the date, so their order
     * matters.
     */
    override fun getResidenceFacilitiesAvailableVenue(
        estateId: Int,
        facilityId: Int,
        date: String,
        timeFrom: String,
        timeTo: String
    ): Single<List<ALResidenceFacilitiesAvailableVenueResponse>> {
        return api.getResidenceFacilitiesAvailableVenue(estateId, facilityId, date, timeFrom, timeTo)
    }

    /**
     * bookingId is an Int here, matching the other residence booking calls.
     */
    override fun getResidenceFacilitiesFpsQrCode(
        estateId: Int,
        bookingId: Int,
    ): Single<ALResidenceFacilitiesFPSQrCodeResponse> {
        return api.getResidenceFacilitiesFPSQrCode(estateId, bookingId)
    }

    /**
     * Lists the member's residence facility bookings for the estate.
     */
    override fun getResidenceFacilitiesMyBooking(estateId: Int): Single<List<ALResidenceFacilitiesMyBookingResponse>> {
        return api.getResidenceFacilitiesMyBooking(estateId)
    }

    /**
     * Fetches one booking; the response type is the one createResidenceFacilitiesBooking also
     * returns.
     */
    override fun getResidenceFacilitiesMyBookingDetail(
        estateId: Int,
        bookingId: Int
    ): Single<ALResidenceFacilitiesMyBookingDetailResponse> {
        return api.getResidenceFacilitiesMyBookingDetail(estateId, bookingId)
    }

    /**
     * estateId and document are both Strings, passed in order.
     */
    override fun getResidenceGalleryPhotoList(
        estateId: String,
        document: String
    ): Single<List<ALResidenceGalleryPhotoResponse>> {
        return api.getResidenceGalleryPhotoList(estateId, document)
    }

    /**
     * Same argument pattern as the gallery call, on the hotspots endpoint.
     */
    override fun getResidenceHotspotsDataList(
        estateId: String,
        document: String
    ): Single<List<ALResidenceHotspotsResponse>> {
        return api.getResidenceHotspotsDataList(estateId, document)
    }

    /**
     * Adds documentType as a third String; all three are positional.
     */
    override fun getResidenceShuttleBusSchedule(
        estateId: String,
        document: String,
        documentType: String
    ): Single<List<ALResidenceShuttleBusScheduleResponse>> {
        return api.getResidenceShuttleBusSchedule(estateId, document, documentType)
    }

    /**
     * The json argument is forwarded as a ready-made String; nothing is serialized here.
     */
    override fun getResidenceTradingList(
        env: String,
        json: String,
    ): Single<ALResidenceTradingResponse> {
        return api.getResidenceTradingList(env, json)
    }

    /**
     * Same env and json pair as the trading list call, but returns the item status type.
     */
    override fun getResidenceTradingStatus(
        env: String,
        json: String
    ): Single<ALResidenceTradingItemStatusResponse> {
        return api.getResidenceTradingStatus(env, json)
    }

    /**
     * Forwards the String estateId unchanged.
     */
    override fun getResidenceTransport(estateId: String): Single<List<ALResidenceTransportResponse>> {
        return api.getResidenceTransport(estateId)
    }

    /**
     * Forwards the String estateId unchanged.
     */
    override fun getResidentZone(estateId: String): Single<ALResidentZoneResponse> {
        return api.getResidentZone(estateId)
    }

    /**
     * Suspend e-shop call with no arguments.
     */
    override suspend fun getSearchBarInfo(): SearchBarInfoResponse {
        return apiEShopApi.getSearchBarInfo()
    }

    /**
     * Both booleans become 1 or 0 on their own; for example, selectAll = true with showCountOnly =
     * false sends 1 and 0.
     */
    override suspend fun getShoppingCart(
        selectAll: Boolean,
        showCountOnly: Boolean,
    ): CartResponse {
        return apiEShopApi.getCart(
            selectAll = if (selectAll) 1 else 0,
            showCountOnly = if (showCountOnly) 1 else 0,
        )
    }

    /**
     * Forwards the String estateId unchanged.
     */
    override fun getShuttleBusLocation(estateId: String): Single<List<ALResidenceShuttleBusLocationResponse>> {
        return api.getShuttleBusLocation(estateId)
    }

    /**
     * Forwards to the main API with no arguments.
     */
    override fun getTopic(): Single<List<Topic>> {
        return api.getTopic()
    }

    /**
     * Forwards to the main API with no arguments.
     */
    override fun getTransactionList(): Single<List<ALBuyerTransactionListResponse>> {
        return api.getTransactionList()
    }

    /**
     * Forwards the String estateId unchanged.
     */
    override fun getUsefulContacts(
        estateId: String
    ): Single<List<ALUsefulContactResponse>> {
        return api.getUsefulContacts(estateId)
    }

    /**
     * Four Int ids passed by position; venueId is last.
     */
    override fun getVenueDetail(
        towerId: Int,
        companyId: Int,
        facilityId: Int,
        venueId: Int
    ): Single<ALVenueDetailResponse> {
        return api.getVenueDetail(towerId, companyId, facilityId, venueId)
    }

    /**
     * Same first three ids as getVenueDetail, without venueId.
     */
    override fun getVenueList(
        towerId: Int,
        companyId: Int,
        facilityId: Int
    ): Single<List<ALVenueListResponse>> {
        return api.getVenueList(towerId, companyId, facilityId)
    }

    /**
     * Returns the same DocumentData element type as getDocumentByType, filtered by videoType.
     */
    override fun getVideoByType(
        estateId: Int,
        videoType: String
    ): Single<List<DocumentItem.DocumentData>> {
        return api.getVideoByType(estateId, videoType)
    }

    /**
     * Same arguments as getVideoByType, but returns ALVideoDemoResponse items.
     */
    override fun getVideoDemo(
        estateId: Int,
        videoType: String
    ): Single<List<ALVideoDemoResponse>> {
        return api.getVideoDemo(estateId, videoType)
    }

    /**
     * Asks the API whether the lock may be unlocked; the answer arrives in the generic base
     * response.
     */
    override fun isAllowUnLockArtisLock(
        token: String,
        lockId: String
    ): Single<ALBaseResponse> {
        return api.isAllowUnLockArtisLock(token, lockId)
    }

    /**
     * Returns the raw String response, like createLaundryOrder.
     */
    override fun joinNeworkEvent(
        towerId: String,
        eventId: String,
        request: ALNeworkJoinEventRequest
    ): Single<String> {
        return api.joinNeworkEvent(towerId, eventId, request)
    }

    /**
     * Forwards the KDP login request unchanged.
     */
    override fun kdpLogin(request: ALKDPLoginRequest): Single<ALKDPUserResponse> {
        return api.kdpLogin(request)
    }

    /**
     * Takes the member number from ALUserManager at call time; null becomes an empty string
     * through orEmpty.
     */
    override suspend fun listPaymentMethods(): ListPaymentMethodsResponse {
        return apiEShopApi.listPaymentMethods(
            memberNumber = ALUserManager.getMemberId()?.toString().orEmpty(),
        )
    }

    /**
     * Forwards the login request unchanged.
     */
    override fun login(request: ALLoginRequest): Single<ALLoginResponse> {
        return api.login(request)
    }

    /**
     * Builds MarkFavouriteRequest from the fixed model class literal and the product id.
     * unmarkFavourite sends the same two values as separate arguments instead.
     */
    override suspend fun markFavourite(productId: Int): MarkFavouriteResponse {
        return apiEShopApi.markFavourite(
            request = MarkFavouriteRequest(
                modelClassName = "EshopProduct",
                modelId = productId
            )
        )
    }

    /**
     * Both ids are Strings passed in order; the response is the generic base response.
     */
    override fun notifyNoticeRead(estateId: String, noticeId: String): Single<ALBaseResponse> {
        return api.notifyNoticeRead(estateId, noticeId)
    }

    /**
     * 1FA variant; it uses a different request type from oneLoginOTPLogin but the same response
     * type.
     */
    override fun oneLogin1FAOTPLogin(request: ALOneLogin1FAOTPLoginRequest): Single<ALOneLoginOTPLoginResponse> {
        return api.oneLogin1FAOTPLogin(request)
    }

    /**
     * Forwards the OTP login request unchanged.
     */
    override fun oneLoginOTPLogin(request: ALOneLoginOTPLoginRequest): Single<ALOneLoginOTPLoginResponse> {
        return api.oneLoginOTPLogin(request)
    }

    /**
     * Takes only token and lockId, with no request body argument.
     */
    override fun openedDoor(token: String, lockId: String): Single<ALBaseResponse> {
        return api.openedDoor(token, lockId)
    }

    /**
     * Passes the payment intent id unchanged; the success counterpart follows.
     */
    override suspend fun payFailCallback(paymentIntentId: String): PayFailCallbackResponse {
        return apiEShopApi.payFailCallback(paymentIntentId)
    }

    /**
     * Same argument as payFailCallback, sent to the success endpoint.
     */
    override suspend fun paySuccessCallback(paymentIntentId: String): PaySuccessCallbackResponse {
        return apiEShopApi.paySuccessCallback(paymentIntentId)
    }

    /**
     * Goes through the OneApp client and passes the caller's access token as given.
     */
    override fun postAccountDeletion(
        accessToken: String,
        request: AccountDeletionRequest
    ): Single<BaseOneAppResponse> {
        return apiALOneAppApi.postAccountDeletion(accessToken, request)
    }

    /**
     * Forwards the bind request unchanged and returns the same KDPALUserResponse as bindALBindKDP.
     */
    override fun postBindALRegKDP(request: BindALRegKDPRequest): Single<KDPALUserResponse> {
        return api.postBindALRegKDP(request)
    }

    /**
     * Forwards the verify request unchanged.
     */
    override fun postBuyerVerifyPassCode(request: ALBuyerVerifyPassCodeRequest): Single<ALBaseResponse> {
        return api.postBuyerVerifyPassCode(request)
    }

    /**
     * Uses the same client call as postFeedBackItemText, but puts null in the request's second
     * field where the other method puts feedbackId.
     */
    override fun postFeedBackItemFirstText(
        estateId: Int,
        message: String
    ): Single<ALFeedBackItemDetailResponse> {
        return api.postFeedBackItemText(
            estateId,
            ALFeedBackItemTextRequest(
                message,
                null
            )
        )
    }

    /**
     * Builds the image request with fileId first and feedbackId second, in that order.
     */
    override fun postFeedBackItemImage(
        estateId: Int,
        feedbackId: Int,
        fileId: Int
    ): Single<ALFeedBackItemDetailResponse> {
        return api.postFeedBackItemImage(
            estateId,
            ALFeedBackItemImageRequest(
                fileId,
                feedbackId
            )
        )
    }

    /**
     * Same endpoint and request type as the first-text variant, with the given feedbackId in the
     * second field.
     */
    override fun postFeedBackItemText(
        estateId: Int,
        feedbackId: Int,
        message: String
    ): Single<ALFeedBackItemDetailResponse> {
        return api.postFeedBackItemText(
            estateId,
            ALFeedBackItemTextRequest(
                message, feedbackId
            )
        )
    }

    /**
     * The repository method name differs from the client's: this calls postALKDPCreateAccount.
     */
    override fun postKDPALCreateAccount(request: KDPALCreateAccountRequest): Single<KDPALUserResponse> {
        return api.postALKDPCreateAccount(request)
    }

    /**
     * The repository method name differs from the client's: this calls postNocRedemptionStatus.
     */
    override fun postNocBundleRedemptionStatus(
        assignId: String,
        request: ALNocBundleRedemptionRequest
    ): Single<ALNocBundleRedemptionResponse> {
        return api.postNocRedemptionStatus(assignId, request)
    }

    /**
     * Rx version; the suspend version below takes the same three arguments.
     */
    override fun postPromotionReward(
        promotionId: String,
        rewardId: String,
        type: Int?
    ): Single<ALBaseResponse> {
        return api.postPromotionReward(promotionId, rewardId, type)
    }

    /**
     * Suspend twin; the response comes back directly and exceptions are thrown.
     */
    override suspend fun postPromotionRewardInSuspend(
        promotionId: String,
        rewardId: String,
        type: Int?
    ): ALBaseResponse {
        return api.postPromotionRewardInSuspend(promotionId, rewardId, type)
    }

    /**
     * serialNo and propertyCode come before the request, as in updateMortgagePlan.
     */
    override fun postRebateInfo(
        serialNo: String,
        propertyCode: String,
        request: ALBuyerRebateInfoRequest
    ): Single<ALBaseResponse> {
        return api.postRebateInfo(serialNo, propertyCode, request)
    }

    /**
     * Forwards the caller's header map as is; this method adds no headers of its own.
     */
    override fun postRequestOneAppAccountDeletion(
        headers: Map<String, String>,
        request: OneAppAccountDeletionRequest
    ): Single<BaseOneAppResponse> {
        return apiALOneAppApi.postOneAppAccountDeletion(
            headers,
            request
        )
    }

    /**
     * giftId is sent alongside the use-gift request.
     */
    override fun postUseGift(giftId: String, request: ALUseGiftRequest): Single<ALBaseResponse> {
        return api.postUseGift(giftId, request)
    }

    /**
     * The post-verify calls for email, mobile and register share ALVerifySMSRequest and
     * ALVerifySMSResponse and differ only in endpoint.
     */
    override fun postVerifyEmailOTP(request: ALVerifySMSRequest): Single<ALVerifySMSResponse> {
        return api.postVerifyEmailOTP(request)
    }

    /**
     * Forwards the request unchanged to the mobile variant.
     */
    override fun postVerifyMobileOTP(request: ALVerifySMSRequest): Single<ALVerifySMSResponse> {
        return api.postVerifyMobileOTP(request)
    }

    /**
     * Forwards the request unchanged to the register variant.
     */
    override fun postVerifyRegisterOTP(request: ALVerifySMSRequest): Single<ALVerifySMSResponse> {
        return api.postVerifyRegisterOTP(request)
    }

    /**
     * Sends the offer id with the redeem request.
     */
    override fun redeemOffer(id: Int, request: ALRedeemOfferRequest): Single<ALBaseResponse> {
        return api.redeemOffer(id, request)
    }

    /**
     * Passes the invitation code string unchanged.
     */
    override fun registerGallagherKey(invitationCode: String): Single<ALGallagherRegisterResponse> {
        return api.registerGallagherKey(invitationCode)
    }

    /**
     * Builds ALEshopRemovePromoCodeRequest with no arguments, so the call carries no code.
     */
    override suspend fun removePromoCode(): RemovePromoCodeResponse {
        return apiEShopApi.removePromoCode(ALEshopRemovePromoCodeRequest())
    }

    /**
     * Sends the email OTP request; updateEmailOTP takes the same request type on another endpoint.
     */
    override fun requestEmailOTP(request: ALSendEmailOTPRequest): Single<ALSendOTPResponse> {
        return api.requestEmailOTP(request)
    }

    /**
     * Returns BaseALKDPResponse; verifyKDPSmsCode handles the follow-up check.
     */
    override fun requestKDPSmsCode(request: ALKDPRequestSMSCodeRequest): Single<BaseALKDPResponse> {
        return api.requestKDPSmsCode(request)
    }

    /**
     * Same request type as requestRegisterMobileOTP and updateMobileOTP, each on its own endpoint.
     */
    override fun requestMobileOTP(request: ALSendMobileOTPRequest): Single<ALSendOTPResponse> {
        return api.requestMobileOTP(request)
    }

    /**
     * Forwards the request unchanged to the register endpoint.
     */
    override fun requestRegisterMobileOTP(request: ALSendMobileOTPRequest): Single<ALSendOTPResponse> {
        return api.requestRegisterMobileOTP(request)
    }

    /**
     * Calls the client's residenceFacilitiesPayWithKDollar, whose name is singular.
     */
    override fun residenceFacilitiesPayWithKDollars(request: ALResidenceFacilitiesPayWithKDollarsRequest): Single<ALResidenceFacilitiesPayWithKDollarsResponse> {
        return api.residenceFacilitiesPayWithKDollar(request)
    }

    /**
     * Forwards the SMS pin request unchanged.
     */
    override fun sendBuyerSMSPin(request: ALBuyerSmsPinRequest): Single<ALSendSMSPinResponse> {
        return api.sendBuyerSMSPin(request)
    }

    /**
     * Forwards the settle request unchanged.
     */
    override fun settleManagementFeeByKDollar(request: ALResidenceSettleManagementFeeRequest): Single<ALBaseResponse> {
        return api.settleManagementFeeByKDollar(request)
    }

    /**
     * Returns ALVerifiedBuyerSMSResponse, unlike postBuyerVerifyPassCode, which returns the base
     * response.
     */
    override fun submitBuyerPassCode(request: ALBuyerSubmitPassCodeRequest): Single<ALVerifiedBuyerSMSResponse> {
        return api.submitBuyerPassCode(request)
    }

    /**
     * Returns the raw ResponseBody, which the caller reads and closes.
     */
    override fun submitMortgage(
        serialNo: String,
        propertyCode: String,
        request: ALSubmitReviewRequest
    ): Single<ResponseBody> {
        return api.submitMortgage(serialNo, propertyCode, request)
    }

    /**
     * Uses named arguments with the same "EshopProduct" literal as markFavourite and getFavourite.
     */
    override suspend fun unmarkFavourite(
        productId: Int
    ): MarkFavouriteResponse {
        return apiEShopApi.unmarkFavourite(
            modelClassName = "EshopProduct",
            modelId = productId,
        )
    }

    /**
     * Same token, lockId, request argument order as the other lock calls.
     */
    override fun unpairArtisLock(
        token: String,
        lockId: String,
        request: ALUnPairArtisLockRequest
    ): Single<ALBaseResponse> {
        return api.unpairArtisLock(token, lockId, request)
    }

    /**
     * Forwards the age range request unchanged.
     */
    override fun updateAgeRange(request: ALAgeRangeRequest): Single<ALBaseResponse> {
        return api.updateAgeRange(request)
    }

    /**
     * Same token and lockId pair, then the device request.
     */
    override fun updateDeviceMacAddress(
        token: String,
        lockId: String,
        requestDevice: ALUpdateDeviceMacAddressRequest
    ): Single<ALBaseResponse> {
        return api.updateDeviceMacAddress(token, lockId, requestDevice)
    }

    /**
     * Three String ids passed by position, then the share request.
     */
    override fun updateDigitalKey(
        token: String,
        lockId: String,
        id: String,
        request: ShareKeyRequest
    ): Single<BaseOneAppResponse> {
        return api.updateDigitalKey(token, lockId, id, request)
    }

    /**
     * Forwards the email OTP request unchanged.
     */
    override fun updateEmailOTP(request: ALSendEmailOTPRequest): Single<ALSendOTPResponse> {
        return api.updateEmailOTP(request)
    }

    /**
     * Forwards the address update request unchanged.
     */
    override fun updateMemberAddress(request: ALUpdateAddressRequest): Single<ALBaseResponse> {
        return api.updateMemberAddress(request)
    }

    /**
     * Passes the request by name, like checkMobile.
     */
    override fun updateMemberProfile(request: ALUpdateMemberProfileRequest): Single<ALBaseResponse> {
        return api.updateMemberProfile(request = request)
    }

    /**
     * Forwards the mobile OTP request unchanged.
     */
    override fun updateMobileOTP(request: ALSendMobileOTPRequest): Single<ALSendOTPResponse> {
        return api.updateMobileOTP(request)
    }

    /**
     * serialNo and propertyCode come before the request, both as Strings.
     */
    override fun updateMortgagePlan(
        serialNo: String,
        propertyCode: String,
        request: ALUpdateMortgagePlanRequest
    ): Single<ALBaseResponse> {
        return api.updateMortgagePlan(serialNo, propertyCode, request)
    }

    /**
     * Returns the raw ResponseBody, like createOfficeAddress.
     */
    override fun updateOfficeAddress(request: ALUpdateOfficeAddressRequest): Single<ResponseBody> {
        return api.updateOfficeAddress(request)
    }

    /**
     * Reads the CIAM token inside try, so an exception from reading it becomes Single.error and
     * reaches the subscriber instead of being thrown synchronously to the caller. The token is
     * then prefixed with "Bearer " before it is sent.
     */
    override fun updateOneLoginMemberProfile(request: ALUpdateMemberProfileRequest): Single<ALBaseResponse> {
        val tokenCIAMTokenForSpecificApi = try {
            OneLoginApiConstants.tokenCIAMTokenForSpecificApi
        } catch (e: Exception) {
            return Single.error(e)
        }
        return api.updateOneLoginMemberProfile(
            request = request,
            ciamToken = "Bearer " + tokenCIAMTokenForSpecificApi
        )
    }

    /**
     * Wraps the player id string in ALUpdateOneSignalPlayerIdRequest.
     */
    override fun updateOneSignalPlayerId(oneSignalPlayerId: String): Single<ALBaseResponse> {
        return api.updateOneSignalPlayerId(ALUpdateOneSignalPlayerIdRequest(oneSignalPlayerId))
    }

    /**
     * Takes ALPasswordCheckRequest, unlike changePassword.
     */
    override fun updatePassword(request: ALPasswordCheckRequest): Single<ALBaseResponse> {
        return api.updatePassword(request)
    }

    /**
     * The repository method name differs from the client's: this calls updateAddressPrimary.
     */
    override fun updatePrimaryAddress(request: ALAddressPrimaryRequest): Single<ALBaseResponse> {
        return api.updateAddressPrimary(request)
    }

    /**
     * env goes first, as in createProperty.
     */
    override fun updateProperty(
        env: String,
        request: ALUpdatePropertyRequest
    ): Single<ALUpdatePropertyResponse> {
        return api.updateProperty(env, request)
    }

    /**
     * Same request and response types as closeResidenceTradingItem, sent to the bookmark endpoint.
     */
    override fun updateResidenceTradingBookmark(
        env: String,
        request: ALResidenceUpdateTradingStatusRequest
    ): Single<ALResidenceUpdateTradingStatusResponse> {
        return api.updateResidenceTradingBookmark(env, request)
    }

    /**
     * The repository method name differs from the client's: this calls updateCart, and it returns
     * the cart response.
     */
    override suspend fun updateShoppingCartItem(request: ALEshopUpdateCartRequest): CartResponse {
        return apiEShopApi.updateCart(request)
    }

    /**
     * Forwards the topic update request unchanged.
     */
    override fun updateTopic(request: ALUpdateTopicRequest): Single<ALBaseResponse> {
        return api.updateTopic(request)
    }

    /**
     * Takes no parameter and always sends true in the consent request.
     */
    override fun updateUserAcceptPersonalInfoConsent(): Single<ALBaseResponse> {
        return api.updateUserAcceptPersonalInfoConsent(
            ALUserAcceptPersonalInfoConsentRequest(
                true
            )
        )
    }

    /**
     * Forwards the PIPL update request unchanged.
     */
    override fun updateUserPIPL(request: ALUpdateUserPIPLRequest): Single<ALBaseResponse> {
        return api.updateUserPIPL(request)
    }

    /**
     * Suspend call to the client's updateUserPicsConsents; exceptions reach the caller.
     */
    override suspend fun updateUserPicsConsent(request: ALUpdatePicsConsentRequest): ALBaseResponse {
        return api.updateUserPicsConsents(request)
    }

    /**
     * Base64 overload: wraps the string in ALFeedBackItemUploadImageRequest. The multipart
     * overload below is chosen when a MultipartBody.Part is passed.
     */
    override fun uploadImage(imageBase64: String): Single<ALFeedBackItemResponse> {
        return api.uploadImage(ALFeedBackItemUploadImageRequest(imageBase64))
    }

    /**
     * Multipart overload: forwards the part and a nullable type unchanged.
     */
    override fun uploadImage(
        imagePart: MultipartBody.Part,
        type: String?
    ): Single<ALFeedBackItemResponse> {
        return api.uploadImage(imagePart, type)
    }

    /**
     * Returns ALBaseResponse, while postVerifyEmailOTP, with the same request type, returns
     * ALVerifySMSResponse.
     */
    override fun verifyEmailOTP(request: ALVerifySMSRequest): Single<ALBaseResponse> {
        return api.verifyEmailOTP(request)
    }

    /**
     * Forwards the KDP SMS code check unchanged.
     */
    override fun verifyKDPSmsCode(request: ALKDPVerifySMSCodeRequest): Single<ALKDPVerifySMSResponse> {
        return api.verifyKDPSmsCode(request)
    }

    /**
     * Returns ALVerifyPinCodeResponse, unlike the email variant and postVerifyMobileOTP.
     */
    override fun verifyMobileOTP(request: ALVerifySMSRequest): Single<ALVerifyPinCodeResponse> {
        return api.verifyMobileOTP(request)
    }
}
