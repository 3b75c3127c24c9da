/*
 * Routes each KDPRepository operation to one of six injected API clients, chosen per method, so
 * callers never talk to a client directly. Most methods forward their arguments unchanged. A few
 * build a request object, add an authorization prefix, turn a request into a map, or read app-wide
 * state (current language, application API key) at call time. Two calling styles coexist: suspend
 * functions return the response directly, or a Result from the member client, while the others
 * return RxJava Single values that do nothing until subscribed. The repository adds no caching,
 * retries or error handling, so failures surface exactly as each client reports them.
 */
package com.valmera.projectsea.api.repository

import com.valmera.projectsea.api.api.kdp.KDPApi
import com.valmera.projectsea.api.api.kdp.KDPAppApi
import com.valmera.projectsea.api.api.kdp.KDPMemberKtorApiClient
import com.valmera.projectsea.api.api.kdp.KDPVisaApi
import com.valmera.projectsea.api.api.kdp.KDPayApi
import com.valmera.projectsea.api.api.kdp.KRewardsApi
import com.valmera.projectsea.api.api.kdp.request.KDPB2BCouponRedeemRequest
import com.valmera.projectsea.api.api.kdp.request.KDPCitiPointOTPRequest
import com.valmera.projectsea.api.api.kdp.request.KDPCitiPointValidateOTPRequest
import com.valmera.projectsea.api.api.kdp.request.KDPClaimCouponRequest
import com.valmera.projectsea.api.api.kdp.request.KDPMemberPointBalanceRequest
import com.valmera.projectsea.api.api.kdp.request.KDPMemberProfileRequest
import com.valmera.projectsea.api.api.kdp.request.KDPQRCodeStatusRequest
import com.valmera.projectsea.api.api.kdp.request.KDPRefreshTokenRequest
import com.valmera.projectsea.api.api.kdp.request.KDPRetrieveSSOTokenRequest
import com.valmera.projectsea.api.api.kdp.request.KDPRevokeTokenRequest
import com.valmera.projectsea.api.api.kdp.request.KDPSubmitConversionRequest
import com.valmera.projectsea.api.api.kdp.request.KDPTopUpHistoryRequest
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
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.base.model.Result

import io.reactivex.rxjava3.core.Single

/**
 * The similar names are easy to confuse: apiKDP is the KDPApi client, while apiKDPApi is the
 * KDPAppApi client. Each method is bound to exactly one of these fields, so moving an endpoint
 * means changing only that method's target.
 */
class KDPRepositoryImpl(
    private val apiKDP: KDPApi,
    private val apiKReward: KRewardsApi,
    private val apiKDPayApi: KDPayApi,
    private val apiKDPVisa: KDPVisaApi,
    private val apiKDPApi: KDPAppApi,
    private val apiKDPMember: KDPMemberKtorApiClient,
) : KDPRepository {
    /**
     * The instant earn landing, offers and promotional message lookups all go to the KDPAppApi
     * client, not the Visa client that handles card operations further down.
     */
    override suspend fun getInstantEarnLanding(): KdpInstantEarnLandingResponse {
        return apiKDPApi.getInstantEarnLanding()
    }

    /**
     * Both lists reach the client as given; an empty list is forwarded rather than filtered out
     * here.
     */
    override suspend fun getInstantEarnOffers(
        banks: List<String>, cardTypes: List<String>
    ): KdpInstantEarnOffersResponse {
        return apiKDPApi.getInstantEarnOffers(banks, cardTypes)
    }

    override suspend fun getInstantEarnPromotionalMessage(): KdpInstantEarnPromotionalMessagesResponse {
        return apiKDPApi.getInstantEarnPromotionalMessage()
    }


    /**
     * None of the KDPay pay-code steps (pre-check, validate, confirm) checks that an earlier step
     * ran; callers are responsible for the sequence.
     */
    override suspend fun burnPayCodeConfirm(request: KDPayBurnPayCodeConfirmRequest): KDPayBurnPayCodeConfirmResponse {
        return apiKDPayApi.burnPayCodeConfirm(request)
    }

    /**
     * The client method is named burnTransactionPreCheck, so searching for the repository name
     * alone will not find the endpoint.
     */
    override suspend fun burnPayCodePreCheck(payCode: String): KDPayBurnPayCodePreCheckResponse {
        return apiKDPayApi.burnTransactionPreCheck(payCode)
    }

    override suspend fun burnPayCodeValidate(request: KDPayBurnPayCodeValidateRequest): KDPayBurnPayCodeValidateResponse {
        return apiKDPayApi.burnPayCodeValidate(request)
    }

    /**
     * Takes a transaction reference string only; the freeze itself is sent separately through
     * transactionFreeze.
     */
    override suspend fun freezeTransactionPreCheck(transRef: String): KDPayFreezeTransactionPreCheckResponse {
        return apiKDPayApi.freezeTransactionPreCheck(transRef)
    }

    /**
     * Every instant earn card operation below is keyed by the caller-supplied kdpMemberNumber and
     * sent through the Visa client.
     */
    override suspend fun getInstantEarnCards(
        kdpMemberNumber: String
    ): KdpInstantEarnGetCardsResponse {
        return apiKDPVisa.getInstantEarnCards(kdpMemberNumber = kdpMemberNumber)
    }

    override suspend fun getInstantEarnStripeSetup(kdpMemberNumber: String): KdpInstantEarnStripeSetupResponse {
        return apiKDPVisa.getInstantEarnStripeSetup(kdpMemberNumber)
    }

    /**
     * Returns the key response from the client unchanged; this repository does not encrypt
     * anything with it.
     */
    override suspend fun getInstantEarnRSAKeyForEncryptPan(kdpMemberNumber: String): KdpInstantEarnGetRSAKeyForEncryptResponse {
        return apiKDPVisa.getInstantEarnRSAKeyForEncryptPan(kdpMemberNumber)
    }

    /**
     * The card type is a free string passed through without checks, so an unknown value is only
     * rejected, if at all, by the client or server.
     */
    override suspend fun addInstantEarnCard(
        type: String,
        kdpMemberNumber: String,
        request: KdpInstantEarnAddCardRequest
    ): KdpInstantEarnAddCardResponse {
        return apiKDPVisa.addInstantEarnCreditCard(
            type = type,
            kdpMemberNumber = kdpMemberNumber,
            request = request
        )
    }


    /**
     * Octopus cards use their own request type and client method and take no type argument, unlike
     * addInstantEarnCard.
     */
    override suspend fun addInstantEarnOctopusCard(
        kdpMemberNumber: String,
        request: KdpInstantEarnAddOctopusCardRequest
    ): KdpInstantEarnBindOctopusCardResponse {
        return apiKDPVisa.addInstantEarnOctopus(
            kdpMemberNumber = kdpMemberNumber,
            request = request
        )
    }

    /**
     * Unlike the other card calls, this adds two values the caller does not supply: bundle, read
     * from the application-wide apiKey at the moment of the call, and the fixed platform string
     * "android".
     */
    override suspend fun deleteInstantEarnCard(
        type: String,
        kdpMemberNumber: String,
        cardId: Int
    ): KdpInstantEarnDeleteCardResponse {
        return apiKDPVisa.deleteInstantEarnCard(
            type = type,
            kdpMemberNumber = kdpMemberNumber,
            cardId = cardId,
            bundle = AppApplication.appApplication.apiKey,
            platform = "android"
        )
    }

    /**
     * Member number and request body are forwarded by name, so reordering the client's parameters
     * does not silently swap them.
     */
    override suspend fun postInstantEarnEnrollmentStart(
        kdpMemberNumber: String,
        request: KdpInstantEarnEnrollmentStartRequest,
    ): KdpInstantEarnEnrollmentStartResponse {
        return apiKDPVisa.postInstantEarnEnrollmentStart(
            kdpMemberNumber = kdpMemberNumber,
            request = request
        )
    }

    /**
     * The Mastercard and Visa IIN checks take the same request type but hit different client
     * methods; the caller decides which network applies.
     */
    override suspend fun postInstantEarnMasterCardIin(request: KdpInstantEarnIinRequest): KdpInstantEarnIinResponse {
        return apiKDPVisa.postInstantEarnMasterCardIin(request)
    }

    override suspend fun postInstantEarnVisaCardIin(request: KdpInstantEarnIinRequest): KdpInstantEarnIinResponse {
        return apiKDPVisa.postInstantEarnVisaCardIin(request)
    }

    /**
     * This card deletion returns a Single from KDPApi, separate from deleteInstantEarnCard, which
     * is suspend and goes through the Visa client.
     */
    override fun deleteCard(cardId: String): Single<BaseOneAppResponse> {
        return apiKDP.deleteCard(cardId)
    }

    /**
     * The member Ktor client already returns Result, and the wrapper is passed through without
     * unwrapping, so callers must handle its failure case.
     */
    override suspend fun getCouponDetail(id: String): Result<KDPCouponDetailResponse> {
        return apiKDPMember.getCouponDetail(id)
    }

    override suspend fun getCouponSetDetail(id: String): Result<KDPCouponSetDetailResponse> {
        return apiKDPMember.getCouponSetDetail(id)
    }

    /**
     * Builds KDPClaimCouponRequest positionally as (couponId, partnerCode); swapping the two
     * arguments would still compile, because both are strings.
     */
    override suspend fun claimCoupon(
        couponId: String, partnerCode: String,
    ): Result<BaseOneAppResponse> {
        return apiKDPMember.claimCoupon(KDPClaimCouponRequest(couponId, partnerCode))
    }

    override suspend fun getCouponWalletList(): Result<KDPCouponListResponse> {
        return apiKDPMember.getCouponWalletList()
    }

    /**
     * KRewards content calls (about, enquiry, merchants, partners, promotions) return Single and
     * forward their arguments unchanged.
     */
    override fun getAboutKDP(id: String): Single<KDPHtmlContentResponse> {
        return apiKReward.getAboutKDP(id)
    }

    override fun getCitiPointCardList(): Single<KDPCitiPointGetCardListResponse> {
        return apiKDP.getCitiPointCardList()
    }

    /**
     * Takes no arguments and uses the KDPAppApi client, whereas getMemberPointBalance below needs
     * a request object and goes through KDPApi.
     */
    override fun getKDPAppMemberPointBalance(): Single<KDPAppMemberPointBalanceResponse> {
        return apiKDPApi.getMemberPointBalance()
    }

    override fun getKDPEnquiry(): Single<KDPHtmlContentResponse> {
        return apiKReward.getKDPEnquiry()
    }

    override fun getKDPPointExpiryList(): Single<KDPAppPointExpiryListResponse> {
        return apiKDPApi.getKDPPointExpiryList()
    }

    /**
     * Wraps the paging values into KDPTopUpHistoryRequest as (pageNo, pageSize) without range
     * checks; zero or negative values are sent as given.
     */
    override fun getKdpTopUpHistory(
        pageNo: Int, pageSize: Int
    ): Single<KDPTopUpHistoryResponse> {
        return apiKDP.getKdpTopUpHistory(KDPTopUpHistoryRequest(pageNo, pageSize))
    }

    override fun getMemberPointBalance(request: KDPMemberPointBalanceRequest): Single<KDPMemberPointBalanceResponse> {
        return apiKDP.getMemberPointBalance(request)
    }

    override fun getMemberProfile(request: KDPMemberProfileRequest): Single<KDPMemberProfileResponse> {
        return apiKDP.getMemberProfile(request)
    }

    /**
     * A null isFeatured is forwarded as null; the repository applies no default.
     */
    override fun getMerchant(isFeatured: String?): Single<MerchantLandingResponse> {
        return apiKReward.getMerchant(isFeatured)
    }

    override fun getMerchantDetail(id: String): Single<KDPMerchantDetailResponse> {
        return apiKReward.getMerchantDetail(id)
    }

    /**
     * Both identifiers are nullable and forwarded as given; this method does not require either
     * one.
     */
    override fun getNotification(
        memberNumber: String?,
        guestId: String?,
    ): Single<KDPNotificationResponse> {
        // The language is read on every call, so a language change applies to the next request.
        // The when has no else branch, so adding a LanguageCode entry fails to compile until it
        // gets a code here. For example, zh_hk is sent as "tc".
        val selectedLang: String = when (OneAppLanguageManager.getCurrentLanguage()) {
            LanguageCode.en -> "en"
            LanguageCode.zh_hk -> "tc"
            LanguageCode.zh_cn -> "sc"
        }
        return apiKDPApi.getNotifications(
            memberNumber = memberNumber,
            guestId = guestId,
            language = selectedLang
        )
    }

    /**
     * Unread count takes no parameters here; any user identity has to come from the client itself.
     */
    override fun getNotificationUnreadCount(): Single<KDPNotificationUnreadCountResponse> {
        return apiKDPApi.getNotificationUnreadCount()
    }

    override fun getPartnerDetail(id: String): Single<KDPPartnerDetailResponse> {
        return apiKReward.getPartnerDetail(id)
    }

    override fun getPartners(isFeatured: String?): Single<KDPPartnersResponse> {
        return apiKReward.getPartners(isFeatured)
    }

    /**
     * Looks up balance by a transaction id, unlike the member-based balance calls above.
     */
    override fun getPointBalance(transactionId: String): Single<KDPPointBalanceResponse> {
        return apiKDP.getPointBalance(transactionId)
    }

    override fun getPromotions(isFeatured: String?): Single<KDPPromotionListResponse> {
        return apiKReward.getPromotions(isFeatured)
    }

    override fun getPromotionDetail(id: String): Single<KDPPromotionDetailResponse> {
        return apiKReward.getPromotionDetail(id)
    }

    override fun getQRCodeStatus(
        request: KDPQRCodeStatusRequest
    ): Single<KDPQRCodeStatusResponse> {
        return apiKDP.getQRCodeStatus(request)
    }

    /**
     * All four integers are forwarded positionally, in the same order, with no checks that page or
     * length are positive or that startDate precedes endDate.
     */
    override fun getTransactions(
        page: Int, length: Int, startDate: Int, endDate: Int
    ): Single<KDPTransactionsResponse> {
        return apiKDPApi.getTransactions(page, length, startDate, endDate)
    }

    /**
     * Unpacks the request, so only amount, kdpMemberNumber and lang reach the client, as separate
     * arguments.
     */
    override fun getUseQRCode(
        request: KDPUseQRCodeRequest
    ): Single<KDPUseQRCodeResponse> {
        return apiKDP.getUseQRCode(request.amount, request.kdpMemberNumber, request.lang)
    }

    /**
     * The redeem request goes to the KDPAppApi client rather than the KRewards client used by the
     * other coupon-like content.
     */
    override fun postB2BCouponRedeem(request: KDPB2BCouponRedeemRequest): Single<KDPB2BCouponRedeemResponse> {
        return apiKDPApi.postB2BCouponRedeem(request)
    }

    /**
     * Adds the "Bearer " prefix itself, so callers must pass the bare token: "abc" becomes "Bearer
     * abc", while "Bearer abc" would become "Bearer Bearer abc".
     */
    override fun postRefreshToken(
        authToken: String, request: KDPRefreshTokenRequest
    ): Single<KDPRefreshTokenResponse> {
        return apiKDP.postRefreshToken("Bearer $authToken", request)
    }

    /**
     * Same header rule as postRefreshToken: pass the bare token, and the prefix is added here.
     */
    override fun postRevokeToken(
        authToken: String, request: KDPRevokeTokenRequest
    ): Single<KDPRevokeTokenResponse> {
        return apiKDP.postRevokeToken("Bearer $authToken", request)
    }

    /**
     * The transaction id travels as a separate argument next to the body, so the request object
     * does not need to carry it.
     */
    override fun postSubmitConversion(
        transactionId: String, request: KDPSubmitConversionRequest
    ): Single<KDPSubmitConversionResponse> {
        return apiKDP.postSubmitConversion(transactionId, request)
    }

    /**
     * OTP request and OTP validation are separate calls; validateCitiPointOTP needs a
     * transactionId, which this method does not supply.
     */
    override fun requestCitiPointOTP(request: KDPCitiPointOTPRequest): Single<KDPCitiPointRequestOTPResponse> {
        return apiKDP.requestCitiPointOTP(request)
    }

    /**
     * Builds KDPRetrieveSSOTokenRequest and converts it with convertToMap, so the client receives
     * a map rather than the request object.
     */
    override suspend fun retrieveSSOToken(
        ssoDomain: String, tokenType: String
    ): KDPRetrieveSSOTokenResponse {
        return apiKDP.retrieveSSOToken(KDPRetrieveSSOTokenRequest(ssoDomain, tokenType).convertToMap())
    }

    /**
     * Suspend KDPay call taking the full freeze request; compare freezeTransactionPreCheck, which
     * needs only a reference.
     */
    override suspend fun transactionFreeze(request: KDPayTransactionFreezeRequest): KDPayTransactionFreezeResponse {
        return apiKDPayApi.transactionFreeze(request)
    }

    /**
     * Validation is keyed only by transRef and is independent of the freeze call above.
     */
    override suspend fun transactionValidate(transRef: String): KDPayTransactionValidateResponse {
        return apiKDPayApi.transactionValidate(transRef)
    }

    /**
     * PIPL consent returns a Single that must be subscribed for the update to be sent, whereas
     * PICS consent below is a suspend call that runs when invoked.
     */
    override fun updateUserPIPL(request: KDPUpdatePiplConsentRequest): Single<BaseOneAppResponse> {
        return apiKDP.updateKdpPiplConsent(request)
    }

    /**
     * Goes to the same KDPApi client as PIPL but returns BaseOneAppResponse directly.
     */
    override suspend fun updateUserPicsConsent(request: KDPUpdatePicsConsentRequest): BaseOneAppResponse {
        return apiKDP.updateKdpPicsConsent(request)
    }

    /**
     * The transaction id and OTP body are passed as separate arguments, mirroring
     * postSubmitConversion.
     */
    override fun validateCitiPointOTP(
        transactionId: String, request: KDPCitiPointValidateOTPRequest
    ): Single<KDPCitiPointValidateOTPResponse> {
        return apiKDP.validateCitiPointOTP(transactionId, request)
    }
}
