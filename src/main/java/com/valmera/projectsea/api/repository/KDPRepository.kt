/*
 * Declares the contract for reading and submitting KDP data: point balances and expiry, top-up
 * history, notifications, partners, merchants, promotions, QR codes, tokens, coupons, the
 * CitiPoint OTP calls, consent updates, KDPay transactions and Instant Earn cards. Callers depend
 * on this interface, so any implementing class can be swapped in without changing them. Results
 * come in three styles: an RxJava Single, a suspend function returning a nullable response, or a
 * suspend function returning the project's Result wrapper. A caller must subscribe to a Single, or
 * call a suspend method from a coroutine and handle either null or Result. The interface holds no
 * state of its own.
 */
package com.valmera.projectsea.api.repository

import com.valmera.projectsea.api.api.kdp.request.KDPB2BCouponRedeemRequest
import com.valmera.projectsea.api.api.kdp.request.KDPCitiPointOTPRequest
import com.valmera.projectsea.api.api.kdp.request.KDPCitiPointValidateOTPRequest
import com.valmera.projectsea.api.api.kdp.request.KDPMemberPointBalanceRequest
import com.valmera.projectsea.api.api.kdp.request.KDPMemberProfileRequest
import com.valmera.projectsea.api.api.kdp.request.KDPQRCodeStatusRequest
import com.valmera.projectsea.api.api.kdp.request.KDPRefreshTokenRequest
import com.valmera.projectsea.api.api.kdp.request.KDPRevokeTokenRequest
import com.valmera.projectsea.api.api.kdp.request.KDPSubmitConversionRequest
import com.valmera.projectsea.api.api.kdp.request.KDPUpdatePicsConsentRequest
import com.valmera.projectsea.api.api.kdp.request.KDPUpdatePiplConsentRequest
import com.valmera.projectsea.api.api.kdp.request.KDPUseQRCodeRequest
import com.valmera.projectsea.api.api.kdp.request.instantearn.KdpInstantEarnAddCardRequest
import com.valmera.projectsea.api.api.kdp.request.instantearn.KdpInstantEarnAddOctopusCardRequest
import com.valmera.projectsea.api.api.kdp.request.instantearn.KdpInstantEarnEnrollmentStartRequest
import com.valmera.projectsea.api.api.kdp.request.instantearn.KdpInstantEarnIinRequest
import com.valmera.projectsea.api.api.kdp.request.kdpay.KDPayBurnPayCodeConfirmRequest
import com.valmera.projectsea.api.api.kdp.request.kdpay.KDPayBurnPayCodeValidateRequest
import com.valmera.projectsea.api.api.kdp.request.kdpay.KDPayTransactionFreezeRequest
import com.valmera.projectsea.api.api.kdp.response.KDPAppMemberPointBalanceResponse
import com.valmera.projectsea.api.api.kdp.response.KDPAppPointExpiryListResponse
import com.valmera.projectsea.api.api.kdp.response.KDPB2BCouponRedeemResponse
import com.valmera.projectsea.api.api.kdp.response.KDPCitiPointGetCardListResponse
import com.valmera.projectsea.api.api.kdp.response.KDPCitiPointRequestOTPResponse
import com.valmera.projectsea.api.api.kdp.response.KDPCitiPointValidateOTPResponse
import com.valmera.projectsea.api.api.kdp.response.KDPHtmlContentResponse
import com.valmera.projectsea.api.api.kdp.response.KDPMemberPointBalanceResponse
import com.valmera.projectsea.api.api.kdp.response.KDPMemberProfileResponse
import com.valmera.projectsea.api.api.kdp.response.KDPMerchantDetailResponse
import com.valmera.projectsea.api.api.kdp.response.KDPNotificationResponse
import com.valmera.projectsea.api.api.kdp.response.KDPNotificationUnreadCountResponse
import com.valmera.projectsea.api.api.kdp.response.KDPPartnerDetailResponse
import com.valmera.projectsea.api.api.kdp.response.KDPPartnersResponse
import com.valmera.projectsea.api.api.kdp.response.KDPPointBalanceResponse
import com.valmera.projectsea.api.api.kdp.response.KDPPromotionDetailResponse
import com.valmera.projectsea.api.api.kdp.response.KDPPromotionListResponse
import com.valmera.projectsea.api.api.kdp.response.KDPQRCodeStatusResponse
import com.valmera.projectsea.api.api.kdp.response.KDPRefreshTokenResponse
import com.valmera.projectsea.api.api.kdp.response.KDPRetrieveSSOTokenResponse
import com.valmera.projectsea.api.api.kdp.response.KDPRevokeTokenResponse
import com.valmera.projectsea.api.api.kdp.response.KDPSubmitConversionResponse
import com.valmera.projectsea.api.api.kdp.response.KDPTopUpHistoryResponse
import com.valmera.projectsea.api.api.kdp.response.KDPTransactionsResponse
import com.valmera.projectsea.api.api.kdp.response.KDPUseQRCodeResponse
import com.valmera.projectsea.api.api.kdp.response.MerchantLandingResponse
import com.valmera.projectsea.api.api.kdp.response.coupon.KDPCouponDetailResponse
import com.valmera.projectsea.api.api.kdp.response.coupon.KDPCouponListResponse
import com.valmera.projectsea.api.api.kdp.response.coupon.KDPCouponSetDetailResponse
import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnAddCardResponse
import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnBindOctopusCardResponse
import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnDeleteCardResponse
import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnEnrollmentStartResponse
import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnGetCardsResponse
import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnGetRSAKeyForEncryptResponse
import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnIinResponse
import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnLandingResponse
import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnOffersResponse
import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnPromotionalMessagesResponse
import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnStripeSetupResponse
import com.valmera.projectsea.api.api.kdp.response.kdpay.KDPayBurnPayCodeConfirmResponse
import com.valmera.projectsea.api.api.kdp.response.kdpay.KDPayBurnPayCodePreCheckResponse
import com.valmera.projectsea.api.api.kdp.response.kdpay.KDPayBurnPayCodeValidateResponse
import com.valmera.projectsea.api.api.kdp.response.kdpay.KDPayFreezeTransactionPreCheckResponse
import com.valmera.projectsea.api.api.kdp.response.kdpay.KDPayTransactionFreezeResponse
import com.valmera.projectsea.api.api.kdp.response.kdpay.KDPayTransactionValidateResponse
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.base.model.Result

import io.reactivex.rxjava3.core.Single

/**
 * Every member is abstract, so an implementing class must supply all of them, both the
 * Single-based and the suspend ones.
 */
interface KDPRepository {

    /**
     * Takes no argument, so nothing passed by the caller picks which member's expiry list is
     * returned.
     */
    fun getKDPPointExpiryList(): Single<KDPAppPointExpiryListResponse>

    /**
     * Returns a different response type from getMemberPointBalance, which takes a request object
     * instead of no argument.
     */
    fun getKDPAppMemberPointBalance(): Single<KDPAppMemberPointBalanceResponse>

    /**
     * Neither paging value has a default here, unlike getTransactions, so every caller chooses
     * both.
     */
    fun getKdpTopUpHistory(pageNo: Int, pageSize: Int): Single<KDPTopUpHistoryResponse>

    /**
     * Both ids are nullable, so the signature allows either, both or neither to be given. Which
     * combination is accepted depends on the implementation.
     */
    fun getNotification(memberNumber: String?, guestId: String?): Single<KDPNotificationResponse>

    /**
     * Takes no ids, unlike getNotification, so the caller passes nothing to pick whose unread
     * count is returned.
     */
    fun getNotificationUnreadCount(): Single<KDPNotificationUnreadCountResponse>

    /**
     * All member details travel inside the request object rather than as separate parameters.
     */
    fun getMemberPointBalance(request: KDPMemberPointBalanceRequest): Single<KDPMemberPointBalanceResponse>

    fun getMemberProfile(request: KDPMemberProfileRequest): Single<KDPMemberProfileResponse>

    /**
     * A request body is passed even though this only reads a status.
     */
    fun getQRCodeStatus(request: KDPQRCodeStatusRequest): Single<KDPQRCodeStatusResponse>

    /**
     * The defaults page = 1 and length = 10 are declared on the interface. A Kotlin override
     * cannot restate them, so every implementation inherits them. For example,
     * getTransactions(startDate = s, endDate = e) asks for page 1 with 10 entries. startDate and
     * endDate have no default, so they must be named or given after page and length.
     */
    fun getTransactions(
        page: Int = 1,
        length: Int = 10,
        startDate: Int,
        endDate: Int
    ): Single<KDPTransactionsResponse>

    /**
     * id is a non-null String, so the caller must already hold a partner id before calling.
     */
    fun getPartnerDetail(id: String): Single<KDPPartnerDetailResponse>

    /**
     * isFeatured is a nullable String, not a Boolean, and is handed over as given. This contract
     * does not fix which strings are meaningful, and the same holds for getMerchant and
     * getPromotions.
     */
    fun getPartners(isFeatured: String?): Single<KDPPartnersResponse>

    fun getPointBalance(transactionId: String): Single<KDPPointBalanceResponse>

    /**
     * Same shape as getPartnerDetail but returns a merchant detail response.
     */
    fun getMerchantDetail(id: String): Single<KDPMerchantDetailResponse>

    /**
     * Returns MerchantLandingResponse, not a list type named like KDPPartnersResponse or
     * KDPPromotionListResponse.
     */
    fun getMerchant(isFeatured: String?): Single<MerchantLandingResponse>

    fun getPromotionDetail(id: String): Single<KDPPromotionDetailResponse>

    fun getPromotions(isFeatured: String?): Single<KDPPromotionListResponse>

    /**
     * Despite the get prefix, this takes a request body, like the post methods.
     */
    fun getUseQRCode(request: KDPUseQRCodeRequest): Single<KDPUseQRCodeResponse>

    fun postB2BCouponRedeem(request: KDPB2BCouponRedeemRequest): Single<KDPB2BCouponRedeemResponse>

    /**
     * The auth token is a separate argument, not a field of the request, so the caller must supply
     * it explicitly.
     */
    fun postRevokeToken(authToken: String, request: KDPRevokeTokenRequest): Single<KDPRevokeTokenResponse>

    /**
     * Mirrors postRevokeToken: the token is passed alongside the request body, and a new response
     * type is returned.
     */
    fun postRefreshToken(authToken: String, request: KDPRefreshTokenRequest): Single<KDPRefreshTokenResponse>

    /**
     * transactionId is passed beside the request body rather than inside it.
     */
    fun postSubmitConversion(transactionId: String, request: KDPSubmitConversionRequest): Single<KDPSubmitConversionResponse>

    /**
     * Unlike its Single neighbours, this is a suspend function with a nullable result. Callers
     * must run it in a coroutine and handle null.
     */
    suspend fun retrieveSSOToken(ssoDomain: String, tokenType: String): KDPRetrieveSSOTokenResponse?

    fun getAboutKDP(id: String): Single<KDPHtmlContentResponse>

    /**
     * Shares KDPHtmlContentResponse with getAboutKDP but needs no id.
     */
    fun getKDPEnquiry(): Single<KDPHtmlContentResponse>

    /**
     * Wrapped in Result instead of a Single or a nullable value, so callers unwrap Result rather
     * than subscribing or null-checking. This holds for getCouponWalletList, claimCoupon,
     * getCouponDetail and getCouponSetDetail.
     */
    suspend fun getCouponWalletList() : Result<KDPCouponListResponse>
    /**
     * Returns the generic BaseOneAppResponse, so no coupon-specific data is declared for a claim.
     */
    suspend fun claimCoupon(couponCode: String, partnerCode: String): Result<BaseOneAppResponse>
    /**
     * Sits among the Result-based coupon calls but returns a Single. Compare
     * deleteInstantEarnCard, which takes a String type, a member number and an Int card id. This
     * method takes only a String cardId.
     */
    fun deleteCard(cardId: String): Single<BaseOneAppResponse>
    /**
     * A single coupon and a coupon set have separate detail calls and response types, so the
     * caller must know which kind an id refers to.
     */
    suspend fun getCouponDetail(id: String): Result<KDPCouponDetailResponse>
    suspend fun getCouponSetDetail(id: String): Result<KDPCouponSetDetailResponse>

    /**
     * Takes no argument and returns a Single, like the other CitiPoint calls.
     */
    fun getCitiPointCardList() : Single<KDPCitiPointGetCardListResponse>
    /**
     * Needs a transactionId in addition to its request body, while requestCitiPointOTP takes only
     * the body.
     */
    fun validateCitiPointOTP(transactionId: String, request: KDPCitiPointValidateOTPRequest) : Single<KDPCitiPointValidateOTPResponse>
    /**
     * Returns its own response type rather than the generic BaseOneAppResponse.
     */
    fun requestCitiPointOTP(request: KDPCitiPointOTPRequest) : Single<KDPCitiPointRequestOTPResponse>
    /**
     * Both consent updates return BaseOneAppResponse. This one is a Single, while
     * updateUserPicsConsent is a suspend function with a nullable result, so callers handle them
     * differently.
     */
    fun updateUserPIPL(request: KDPUpdatePiplConsentRequest) : Single<BaseOneAppResponse>
    /**
     * Callers must run this in a coroutine and treat a null result separately from a returned
     * response.
     */
    suspend fun updateUserPicsConsent(request: KDPUpdatePicsConsentRequest): BaseOneAppResponse?

    suspend fun transactionValidate( transRef: String ): KDPayTransactionValidateResponse?
    suspend fun transactionFreeze( request: KDPayTransactionFreezeRequest ): KDPayTransactionFreezeResponse?
    suspend fun freezeTransactionPreCheck( transRef: String ): KDPayFreezeTransactionPreCheckResponse?
    suspend fun burnPayCodePreCheck( payCode: String ): KDPayBurnPayCodePreCheckResponse?
    suspend fun burnPayCodeValidate( request: KDPayBurnPayCodeValidateRequest ): KDPayBurnPayCodeValidateResponse?
    suspend fun burnPayCodeConfirm( request: KDPayBurnPayCodeConfirmRequest ): KDPayBurnPayCodeConfirmResponse?

    // Instant Earn
    suspend fun getInstantEarnLanding(): KdpInstantEarnLandingResponse?
    suspend fun getInstantEarnOffers(banks: List<String>, cardTypes: List<String>): KdpInstantEarnOffersResponse?
    suspend fun getInstantEarnPromotionalMessage(): KdpInstantEarnPromotionalMessagesResponse?
    suspend fun postInstantEarnMasterCardIin( request: KdpInstantEarnIinRequest ): KdpInstantEarnIinResponse?
    suspend fun postInstantEarnVisaCardIin( request: KdpInstantEarnIinRequest ): KdpInstantEarnIinResponse?
    suspend fun getInstantEarnCards( kdpMemberNumber: String ): KdpInstantEarnGetCardsResponse?
    suspend fun getInstantEarnRSAKeyForEncryptPan( kdpMemberNumber: String ): KdpInstantEarnGetRSAKeyForEncryptResponse?
    suspend fun addInstantEarnCard(type: String, kdpMemberNumber: String, request: KdpInstantEarnAddCardRequest ): KdpInstantEarnAddCardResponse?
    suspend fun deleteInstantEarnCard( type: String, kdpMemberNumber: String, cardId: Int ): KdpInstantEarnDeleteCardResponse?
    suspend fun addInstantEarnOctopusCard( kdpMemberNumber: String, request: KdpInstantEarnAddOctopusCardRequest ): KdpInstantEarnBindOctopusCardResponse?
    suspend fun postInstantEarnEnrollmentStart( kdpMemberNumber: String, request: KdpInstantEarnEnrollmentStartRequest ): KdpInstantEarnEnrollmentStartResponse?
    suspend fun getInstantEarnStripeSetup( kdpMemberNumber: String ): KdpInstantEarnStripeSetupResponse?
}
