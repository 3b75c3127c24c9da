/*
 * Declares the Retrofit service interfaces for the OneLogin user, profile, mobile and
 * identity-token endpoints, grouped in one object so that each interface can be created on its own
 * from a Retrofit instance. Callers pass the CIAM token themselves in the ciam-api-key header;
 * only checkMobile and postIdentityToken do without it. The return styles are mixed: one suspend
 * function returns the decoded body directly, Completable calls report only success or error, and
 * Single calls emit one parsed response.
 */
package com.valmera.projectsea.api.api.onelogin

import com.valmera.projectsea.api.api.onelogin.request.OneLoginBindKdpByPhoneRequest
import com.valmera.projectsea.api.api.onelogin.request.OneLoginBindRequest
import com.valmera.projectsea.api.api.onelogin.request.OneLoginIdentityTokenRequest
import com.valmera.projectsea.api.api.onelogin.request.OneLoginLoginKdpAndBindRequest
import com.valmera.projectsea.api.api.onelogin.request.OneLoginMobileCheckRequest
import com.valmera.projectsea.api.api.onelogin.request.OneLoginProfilesOptionalRequest
import com.valmera.projectsea.api.api.onelogin.request.OneLoginProfilesRequest
import com.valmera.projectsea.api.api.onelogin.request.OneLoginRegAndBindRequest
import com.valmera.projectsea.api.api.onelogin.request.OneLoginUpdateBUPreferenceRequest
import com.valmera.projectsea.api.api.onelogin.request.OneLoginUpdatePicsConsentRequest
import com.valmera.projectsea.api.api.onelogin.request.OneLoginUpdatePiplConsentRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginBaseResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginBindResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginIdentityTokenResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginLoginKdpAndBindResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMigrateAndBindResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfilesKDollarInfoResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfilesOptionalGetResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfilesOptionalPostResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfilesResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginRegAndBindResponse

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

object OneLoginApi {

    /**
     * These calls change binding or consent state, and every method here requires the CIAM token
     * header.
     */
    interface CommonApi {
        /**
         * This is the only suspend function in the object, so it must be called from a coroutine.
         * It returns the decoded OneLoginBaseResponse instead of a reactive type, and failures
         * surface as thrown exceptions.
         */
        @POST("v1/users/update_pics_consents")
        suspend fun updateOneLoginPicsConsents(@Header("ciam-api-key") tokenCIAM: String, @Body request: OneLoginUpdatePicsConsentRequest): OneLoginBaseResponse

        @POST("v1/users/update_pipl_consents")
        fun updateOneLoginPIPLConsents(@Header("ciam-api-key") tokenCIAM: String, @Body request: OneLoginUpdatePiplConsentRequest): Completable

        /**
         * Under Retrofit rules a leading slash resolves the path from the host root and drops any
         * path segment in the base URL, unlike relative paths such as
         * v1/users/update_pics_consents above.
         */
        @POST("/v1/users/bind")
        fun postBind(@Header("ciam-api-key") tokenCIAM: String, @Body request: OneLoginBindRequest): Single<OneLoginBindResponse>

        @POST("/v1/users/bind_kdp_by_phone")
        fun postBindKdpByPhone(@Header("ciam-api-key") tokenCIAM: String, @Body request: OneLoginBindKdpByPhoneRequest): Single<OneLoginLoginKdpAndBindResponse>

        @POST("/v1/users/reg_n_bind")
        fun postRegAndBind(@Header("ciam-api-key") tokenCIAM: String, @Body request: OneLoginRegAndBindRequest): Single<OneLoginRegAndBindResponse>

        @POST("/v1/users/login_kdp_n_bind")
        fun postLoginKdpAndBind(@Header("ciam-api-key") tokenCIAM: String, @Body request: OneLoginLoginKdpAndBindRequest): Single<OneLoginLoginKdpAndBindResponse>
    }

    interface LoginApi {
        /**
         * Profiles are fetched with a POST, so the request data travels in the
         * OneLoginProfilesRequest body, not in the URL.
         */
        @POST("v1/profiles")
        fun getProfiles(@Header("ciam-api-key") tokenCIAM: String, @Body request: OneLoginProfilesRequest): Single<OneLoginProfilesResponse>
    }

    interface RegistrationApi {
        /**
         * This call takes only a body and no CIAM header, so the caller needs no token to make it.
         */
        @POST("v1/mobiles/check")
        fun checkMobile(@Body request: OneLoginMobileCheckRequest): Single<OneLoginMobileCheckResponse>

        /**
         * It shares its path with postProfilesOptional below, and only the HTTP method separates
         * the read from the write.
         */
        @GET("v1/profiles/optional")
        fun getProfilesOptional(@Header("ciam-api-key") tokenCIAM: String): Single<OneLoginProfilesOptionalGetResponse>

        @GET("v1/profiles/k_dollar_info")
        fun getProfilesKDollarInfo(@Header("ciam-api-key") tokenCIAM: String): Single<OneLoginProfilesKDollarInfoResponse>

        @POST("v1/profiles/optional")
        fun postProfilesOptional(@Header("ciam-api-key") tokenCIAM: String, @Body request: OneLoginProfilesOptionalRequest): Single<OneLoginProfilesOptionalPostResponse>

        /**
         * This uses PUT and returns Completable, so any response body is discarded and only the
         * outcome of the call is reported.
         */
        @PUT("v1/users/bu_preference")
        fun updateBUPreference(@Header("ciam-api-key") tokenCIAM: String, @Body request: OneLoginUpdateBUPreferenceRequest): Completable

        /**
         * It reuses OneLoginRegAndBindRequest as its body, so a change to that type affects both
         * reg_n_bind and this call.
         */
        @POST("/v1/users/migration_n_bind")
        fun postMigrateAndBind(@Header("ciam-api-key") tokenCIAM: String, @Body request: OneLoginRegAndBindRequest): Single<OneLoginMigrateAndBindResponse>
    }

    interface MigrationApi {
        @POST("v1/mobiles/identity_token")
        fun postIdentityToken(@Body request: OneLoginIdentityTokenRequest): Single<OneLoginIdentityTokenResponse>
    }
}
