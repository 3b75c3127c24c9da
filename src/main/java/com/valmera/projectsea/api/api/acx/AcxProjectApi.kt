/*
 * Declares the Retrofit endpoints for one service: a JSON POST that returns a parsed status
 * response, and a streamed GET that returns the raw HTTP response for a named file.
 */
package com.valmera.projectsea.api.api.acx

import com.valmera.projectsea.api.api.acx.request.AcxQueryProjectStatusRequest
import com.valmera.projectsea.api.api.acx.response.AcxQueryProjectStatusResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming

interface AcxProjectApi {

    @POST("api/ACXProject/query_project_status")
    suspend fun queryProjectStatus(
        @Body
        request: AcxQueryProjectStatusRequest = AcxQueryProjectStatusRequest(),
    ): AcxQueryProjectStatusResponse

    @Streaming
    @GET("api/ACXProject/download_client_cer")
    suspend fun downloadClientCer(
        @Query("fileName")
        fileName: String,
    ): Response<ResponseBody>
}
