/*
 * Retrofit endpoint that POSTs the request as the body and returns the server envelope wrapping a
 * verification result.
 */
package com.bramerel.map.auth.user

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface UserRemoteService {
    @POST("sc/api/v1/apikeys/auth")
    fun verification(@Body userVerificationRequest: UserVerificationRequest): Call<MapServerResult<UserVerificationResult>>
}
