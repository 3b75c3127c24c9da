/*
 * Retrofit interface for the instant-earn card endpoints. It covers adding, listing and deleting
 * cards, binding an Octopus card, fetching an RSA key and a Stripe setup, starting enrollment, and
 * IIN lookups for Mastercard and Visa. Each method has the same AppModules(kdp_visa) and
 * OneAppAPISetting(useGeneralHeaderAccessToken = true) annotations. All methods suspend and return
 * the deserialized body. On a non-2xx status Retrofit throws instead of returning, so callers such
 * as KDPRegisterSpendingApiSafeCall must catch the failure.
 */
package com.valmera.projectsea.api.api.kdp

import com.valmera.projectsea.api.annotation.AppModules
import com.valmera.projectsea.api.annotation.OneAppAPISetting
import com.valmera.projectsea.api.api.kdp.request.instantearn.KdpInstantEarnAddCardRequest
import com.valmera.projectsea.api.api.kdp.request.instantearn.KdpInstantEarnAddOctopusCardRequest
import com.valmera.projectsea.api.api.kdp.request.instantearn.KdpInstantEarnEnrollmentStartRequest
import com.valmera.projectsea.api.api.kdp.request.instantearn.KdpInstantEarnIinRequest
import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnAddCardResponse
import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnBindOctopusCardResponse
import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnDeleteCardResponse
import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnEnrollmentStartResponse
import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnGetCardsResponse
import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnGetRSAKeyForEncryptResponse
import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnIinResponse
import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnStripeSetupResponse
import com.valmera.projectsea.base.appflow.model.OneAppModule
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface KDPVisaApi {
  @AppModules(OneAppModule.kdp_visa)
  @OneAppAPISetting(useGeneralHeaderAccessToken = true)
  @POST("user/v1/{type}/card/{kdp_member_number}")
  suspend fun addInstantEarnCreditCard(
    @Path("type") type: String,
    @Path("kdp_member_number") kdpMemberNumber: String,
    @Body request: KdpInstantEarnAddCardRequest
  ): KdpInstantEarnAddCardResponse

  @AppModules(OneAppModule.kdp_visa)
  @OneAppAPISetting(useGeneralHeaderAccessToken = true)
  @POST("user/v1/octopus/card/{kdp_member_number}")
  suspend fun addInstantEarnOctopus(
    @Path("kdp_member_number") kdpMemberNumber: String,
    @Body request: KdpInstantEarnAddOctopusCardRequest
  ): KdpInstantEarnBindOctopusCardResponse

  @AppModules(OneAppModule.kdp_visa)
  @OneAppAPISetting(useGeneralHeaderAccessToken = true)
  @DELETE("user/v1/{type}/card/{kdp_member_number}/{card_id}")
  suspend fun deleteInstantEarnCard(
    @Path("type") type: String,
    @Path("kdp_member_number") kdpMemberNumber: String,
    @Path("card_id") cardId: Int,
    @Query("bundle") bundle: String,
    @Query("platform") platform: String
  ): KdpInstantEarnDeleteCardResponse

  @AppModules(OneAppModule.kdp_visa)
  @OneAppAPISetting(useGeneralHeaderAccessToken = true)
  @GET("user/v1/brand/card/{kdp_member_number}")
  suspend fun getInstantEarnCards(@Path("kdp_member_number") kdpMemberNumber: String): KdpInstantEarnGetCardsResponse

  @AppModules(OneAppModule.kdp_visa)
  @OneAppAPISetting(useGeneralHeaderAccessToken = true)
  @GET("/user/v1/brand/key/{kdp_member_number}")
  suspend fun getInstantEarnRSAKeyForEncryptPan(@Path("kdp_member_number") kdpMemberNumber: String): KdpInstantEarnGetRSAKeyForEncryptResponse

  @AppModules(OneAppModule.kdp_visa)
  @OneAppAPISetting(useGeneralHeaderAccessToken = true)
  @GET("user/v1/stripe/setup/{kdp_member_number}")
  suspend fun getInstantEarnStripeSetup(@Path("kdp_member_number") kdpMemberNumber: String): KdpInstantEarnStripeSetupResponse

  @AppModules(OneAppModule.kdp_visa)
  @OneAppAPISetting(useGeneralHeaderAccessToken = true)
  @POST("user/v1/enrollment/{kdp_member_number}/start")
  suspend fun postInstantEarnEnrollmentStart(
    @Path("kdp_member_number") kdpMemberNumber: String,
    @Body request: KdpInstantEarnEnrollmentStartRequest
  ): KdpInstantEarnEnrollmentStartResponse

  @AppModules(OneAppModule.kdp_visa)
  @OneAppAPISetting(useGeneralHeaderAccessToken = true)
  @POST("user/v1/master/iin")
  suspend fun postInstantEarnMasterCardIin(@Body request: KdpInstantEarnIinRequest): KdpInstantEarnIinResponse

  @AppModules(OneAppModule.kdp_visa)
  @OneAppAPISetting(useGeneralHeaderAccessToken = true)
  @POST("user/v1/visa/iin")
  suspend fun postInstantEarnVisaCardIin(@Body request: KdpInstantEarnIinRequest): KdpInstantEarnIinResponse
}
