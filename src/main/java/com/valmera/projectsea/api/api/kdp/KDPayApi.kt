/*
 * Declares the KDPay endpoints as Retrofit suspend functions, each returning its parsed response
 * type directly. Every method carries AppModules, tying it to the kdpay module, and
 * OneAppAPISetting. OneAppAPISetting's useGeneralHeaderAccessToken flag is the one
 * KDPVisaInterceptor reads from Retrofit's Invocation tag to decide on token headers. Here the two
 * pre-check GETs set it false and the other four set it true. KDPayAPISetting marks only the
 * confirm and freeze calls.
 */
package com.valmera.projectsea.api.api.kdp

import com.valmera.projectsea.api.annotation.AppModules
import com.valmera.projectsea.api.annotation.KDPayAPISetting
import com.valmera.projectsea.api.annotation.OneAppAPISetting
import com.valmera.projectsea.api.api.kdp.request.kdpay.KDPayBurnPayCodeConfirmRequest
import com.valmera.projectsea.api.api.kdp.request.kdpay.KDPayBurnPayCodeValidateRequest
import com.valmera.projectsea.api.api.kdp.request.kdpay.KDPayTransactionFreezeRequest
import com.valmera.projectsea.api.api.kdp.response.kdpay.KDPayBurnPayCodeConfirmResponse
import com.valmera.projectsea.api.api.kdp.response.kdpay.KDPayBurnPayCodePreCheckResponse
import com.valmera.projectsea.api.api.kdp.response.kdpay.KDPayBurnPayCodeValidateResponse
import com.valmera.projectsea.api.api.kdp.response.kdpay.KDPayFreezeTransactionPreCheckResponse
import com.valmera.projectsea.api.api.kdp.response.kdpay.KDPayTransactionFreezeResponse
import com.valmera.projectsea.api.api.kdp.response.kdpay.KDPayTransactionValidateResponse
import com.valmera.projectsea.base.appflow.model.OneAppModule
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface KDPayApi {
    @AppModules(modules = [OneAppModule.kdpay])
    @OneAppAPISetting(useGeneralHeaderAccessToken = true)
    @POST("api/v1/KDPay/payCode/validate")
    suspend fun burnPayCodeValidate(@Body request: KDPayBurnPayCodeValidateRequest): KDPayBurnPayCodeValidateResponse

    /**
     * Confirms the pay code after the validate call above, with confirmApi set so it can be told
     * apart from the other calls.
     */
    @AppModules(modules = [OneAppModule.kdpay])
    @KDPayAPISetting(confirmApi = true)
    @OneAppAPISetting(useGeneralHeaderAccessToken = true)
    @POST("api/v1/KDPay/payCode/confirm")
    suspend fun burnPayCodeConfirm(@Body request: KDPayBurnPayCodeConfirmRequest): KDPayBurnPayCodeConfirmResponse

    /**
     * The pay code is placed into the path segment, which Retrofit URL-encodes, and the lookup
     * goes out without token headers.
     */
    @AppModules(modules = [OneAppModule.kdpay])
    @OneAppAPISetting(useGeneralHeaderAccessToken = false)
    @GET("api/v1/KDPay/payCode/{pay_code}")
    suspend fun burnTransactionPreCheck(@Path("pay_code") payCode: String): KDPayBurnPayCodePreCheckResponse

    /**
     * The transaction reference travels as the trans_ref query parameter rather than in the path.
     */
    @AppModules(modules = [OneAppModule.kdpay])
    @OneAppAPISetting(useGeneralHeaderAccessToken = false)
    @GET("api/v1/KDPay/transaction")
    suspend fun freezeTransactionPreCheck(@Query("trans_ref") transRef: String): KDPayFreezeTransactionPreCheckResponse

    /**
     * Takes the same trans_ref as the pre-check above but sets the token flag.
     */
    @AppModules(modules = [OneAppModule.kdpay])
    @OneAppAPISetting(useGeneralHeaderAccessToken = true)
    @GET("api/v1/KDPay/transaction/validate")
    suspend fun transactionValidate(@Query("trans_ref") transRef: String): KDPayTransactionValidateResponse

    /**
     * Marked with freezeApi, the only method here carrying that flag.
     */
    @AppModules(modules = [OneAppModule.kdpay])
    @KDPayAPISetting(freezeApi = true)
    @OneAppAPISetting(useGeneralHeaderAccessToken = true)
    @POST("api/v1/KDPay/transaction/freeze")
    suspend fun transactionFreeze(@Body request: KDPayTransactionFreezeRequest): KDPayTransactionFreezeResponse
}
