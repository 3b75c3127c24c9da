/*
 * Declares Retrofit endpoints for KDP member data, QR codes, token handling, consent updates and
 * Citi point conversion. Most calls return an RxJava Single, while retrieveSSOToken and
 * updateKdpPicsConsent are suspend functions that return the response directly. Every method
 * carries OneAppAPISetting. The token refresh, revoke and SSO exchange calls set
 * useGeneralHeaderAccessToken to false, and the point_conversions calls also carry the k11_all
 * module tag. The validate, balance and conversion calls share a transactionId path segment, and
 * deleteCard takes a cardId.
 */
package com.valmera.projectsea.api.api.kdp

import com.valmera.projectsea.api.annotation.AppModules
import com.valmera.projectsea.api.annotation.OneAppAPISetting
import com.valmera.projectsea.api.api.kdp.request.KDPCitiPointOTPRequest
import com.valmera.projectsea.api.api.kdp.request.KDPCitiPointValidateOTPRequest
import com.valmera.projectsea.api.api.kdp.request.KDPMemberPointBalanceRequest
import com.valmera.projectsea.api.api.kdp.request.KDPMemberProfileRequest
import com.valmera.projectsea.api.api.kdp.request.KDPQRCodeStatusRequest
import com.valmera.projectsea.api.api.kdp.request.KDPRefreshTokenRequest
import com.valmera.projectsea.api.api.kdp.request.KDPRevokeTokenRequest
import com.valmera.projectsea.api.api.kdp.request.KDPSubmitConversionRequest
import com.valmera.projectsea.api.api.kdp.request.KDPTopUpHistoryRequest
import com.valmera.projectsea.api.api.kdp.request.KDPUpdatePicsConsentRequest
import com.valmera.projectsea.api.api.kdp.request.KDPUpdatePiplConsentRequest
import com.valmera.projectsea.api.api.kdp.response.KDPCitiPointGetCardListResponse
import com.valmera.projectsea.api.api.kdp.response.KDPCitiPointRequestOTPResponse
import com.valmera.projectsea.api.api.kdp.response.KDPCitiPointValidateOTPResponse
import com.valmera.projectsea.api.api.kdp.response.KDPMemberPointBalanceResponse
import com.valmera.projectsea.api.api.kdp.response.KDPMemberProfileResponse
import com.valmera.projectsea.api.api.kdp.response.KDPPointBalanceResponse
import com.valmera.projectsea.api.api.kdp.response.KDPQRCodeStatusResponse
import com.valmera.projectsea.api.api.kdp.response.KDPRefreshTokenResponse
import com.valmera.projectsea.api.api.kdp.response.KDPRetrieveSSOTokenResponse
import com.valmera.projectsea.api.api.kdp.response.KDPRevokeTokenResponse
import com.valmera.projectsea.api.api.kdp.response.KDPSubmitConversionResponse
import com.valmera.projectsea.api.api.kdp.response.KDPTopUpHistoryResponse
import com.valmera.projectsea.api.api.kdp.response.KDPUseQRCodeResponse
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.base.appflow.model.OneAppModule
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Retrofit generates the implementation. A Single call is only sent when subscribed, and each new
 * subscription sends the request again.
 */
interface KDPApi {

    @OneAppAPISetting(useGeneralHeaderAccessToken = true)
    @POST("v1/kdp/qrcodeStatus")
    fun getQRCodeStatus(@Body request: KDPQRCodeStatusRequest): Single<KDPQRCodeStatusResponse>

    @OneAppAPISetting(useGeneralHeaderAccessToken = true)
    @POST("v1/kdp/getMemberProfile")
    fun getMemberProfile(@Body request: KDPMemberProfileRequest): Single<KDPMemberProfileResponse>

    @OneAppAPISetting(useGeneralHeaderAccessToken = true)
    @POST("v1/kdp/kdp_top_up_history")
    fun getKdpTopUpHistory(@Body request: KDPTopUpHistoryRequest): Single<KDPTopUpHistoryResponse>

    /**
     * The caller passes the Authorization value explicitly because the general header token is
     * switched off here, and Retrofit sends the string exactly as given.
     */
    @OneAppAPISetting(useGeneralHeaderAccessToken = false)
    @POST("v1/kdp/refreshToken")
    fun postRefreshToken(@Header("Authorization") accessToken: String, @Body request: KDPRefreshTokenRequest): Single<KDPRefreshTokenResponse>

    /**
     * Same header rule as the refresh call: the caller owns the Authorization value.
     */
    @OneAppAPISetting(useGeneralHeaderAccessToken = false)
    @POST("v1/kdp/revokeToken")
    fun postRevokeToken(@Header("Authorization") accessToken: String, @Body request: KDPRevokeTokenRequest): Single<KDPRevokeTokenResponse>

    /**
     * A POST despite the get prefix, sending amount, member number and language as separate
     * multipart parts instead of a JSON body.
     */
    @OneAppAPISetting(useGeneralHeaderAccessToken = true)
    @Multipart
    @POST("v1/kdp/qrcode")
    fun getUseQRCode(@Part("amount") amount: Int, @Part("kdp_member_number") kdpMemberNumber: String, @Part("lang") lang: String): Single<KDPUseQRCodeResponse>

    @OneAppAPISetting(useGeneralHeaderAccessToken = true)
    @POST("v1/kdp/get_member_point_balance")
    fun getMemberPointBalance(@Body request: KDPMemberPointBalanceRequest): Single<KDPMemberPointBalanceResponse>

    /**
     * Retrofit throws IllegalArgumentException when a FieldMap entry value is null, so every value
     * in request must be non-null even though the type allows null. updateAllBuHeader is set only
     * on this call.
     */
    @OneAppAPISetting(updateAllBuHeader = true, useGeneralHeaderAccessToken = false)
    @FormUrlEncoded
    @POST("/v1/ssoTokenex")
    suspend fun retrieveSSOToken(
        @FieldMap
        request: Map<String, String?>
    ): KDPRetrieveSSOTokenResponse

    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root, dropping
     * any path in the base URL, unlike the relative v1 paths. A non-2xx reply surfaces as a thrown
     * HttpException from the suspend call.
     */
    @OneAppAPISetting(useGeneralHeaderAccessToken = true)
    @POST("/v1/kdp/pics_consent")
    suspend fun updateKdpPicsConsent(
        @Body request: KDPUpdatePicsConsentRequest
    ): BaseOneAppResponse

    /**
     * Same leading-slash rule as pics_consent, but delivered as a Single, so failures arrive
     * through onError instead of a thrown exception.
     */
    @OneAppAPISetting(useGeneralHeaderAccessToken = true)
    @POST("/v1/kdp/pipl_consent")
    fun updateKdpPiplConsent(
        @Body request: KDPUpdatePiplConsentRequest
    ): Single<BaseOneAppResponse>

    /**
     * Retrofit substitutes the cardId string into the path and URL-encodes it. The reply is parsed
     * only as the base response type.
     */
    @AppModules(modules = [OneAppModule.k11_all])
    @OneAppAPISetting(useGeneralHeaderAccessToken = true)
    @DELETE("v1/point_conversions/citi/cards/{cardId}")
    fun deleteCard(@Path("cardId") cardId: String): Single<BaseOneAppResponse>

    @AppModules(modules = [OneAppModule.k11_all])
    @OneAppAPISetting(useGeneralHeaderAccessToken = true)
    @GET("v1/point_conversions/citi/cards")
    fun getCitiPointCardList(): Single<KDPCitiPointGetCardListResponse>

    @AppModules(modules = [OneAppModule.k11_all])
    @OneAppAPISetting(useGeneralHeaderAccessToken = true)
    @GET("v1/point_conversions/citi/{transactionId}/points/balance")
    fun getPointBalance(@Path("transactionId") transactionId: String): Single<KDPPointBalanceResponse>

    /**
     * The only Citi conversion call with no transactionId in its path; the validate, balance and
     * conversion calls all take one.
     */
    @AppModules(modules = [OneAppModule.k11_all])
    @OneAppAPISetting(useGeneralHeaderAccessToken = true)
    @POST("v1/point_conversions/citi")
    fun requestCitiPointOTP(@Body request: KDPCitiPointOTPRequest): Single<KDPCitiPointRequestOTPResponse>

    @AppModules(modules = [OneAppModule.k11_all])
    @OneAppAPISetting(useGeneralHeaderAccessToken = true)
    @POST("v1/point_conversions/citi/{transactionId}/validate")
    fun validateCitiPointOTP(@Path("transactionId") transactionId: String,
                             @Body request: KDPCitiPointValidateOTPRequest): Single<KDPCitiPointValidateOTPResponse>

    /**
     * Uses the same transactionId segment as validateCitiPointOTP, differing only by the
     * conversion suffix and request body.
     */
    @AppModules(modules = [OneAppModule.k11_all])
    @OneAppAPISetting(useGeneralHeaderAccessToken = true)
    @POST("v1/point_conversions/citi/{transactionId}/points/conversion")
    fun postSubmitConversion(@Path("transactionId") transactionId: String,
                             @Body request: KDPSubmitConversionRequest): Single<KDPSubmitConversionResponse>
}
