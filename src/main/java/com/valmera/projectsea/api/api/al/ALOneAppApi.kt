/*
 * Declares the Retrofit endpoints for the AL feed, PIPL checks and account deletion, each
 * returning an RxJava Single that emits one parsed response or an error. The feed calls use
 * relative paths tagged with AppModules. The POST calls start with "/", so Retrofit resolves them
 * against the host root and drops any path in the base URL. Requests built from this interface
 * would get their common headers and query parameters from interceptors such as those below, not
 * from these signatures.
 */
package com.valmera.projectsea.api.api.al

import com.valmera.projectsea.api.annotation.AppModules
import com.valmera.projectsea.api.annotation.OneAppAPISetting
import com.valmera.projectsea.api.api.al.request.AccountDeletionRequest
import com.valmera.projectsea.api.api.al.request.OneAppAccountDeletionRequest
import com.valmera.projectsea.api.api.al.response.ALFeedStoryResponse
import com.valmera.projectsea.api.api.al.response.CheckPIPLPRCRequestResponse
import com.valmera.projectsea.api.api.oneApp.response.ALFeedStoryDetailResponse
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginGetPIPLResponse
import com.valmera.projectsea.base.appflow.model.OneAppModule
import com.valmera.projectsea.base.appflow.pipl.OneLoginGetPIPLRequest
import com.valmera.projectsea.base.appflow.pipl.OneLoginPIPLRequest
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ALOneAppApi {

    /**
     * Same query shape as getALStory; only the path segment differs, and both decode into
     * ALFeedStoryResponse.
     */
    @AppModules(modules = [OneAppModule.al_all])
    @GET("happenings")
    fun getALHappeningsRevampedStory(
        @Query("mall_code") mallCode: String
    ): Single<ALFeedStoryResponse>

    @AppModules(modules = [OneAppModule.al_all])
    @GET("story")
    fun getALStory(
        @Query("mall_code") mallCode: String
    ): Single<ALFeedStoryResponse>

    /**
     * The id is placed in the path. The lang query given here is removed and replaced with the
     * current language when ALOneAppInterceptor handles the call.
     */
    @AppModules(modules = [OneAppModule.al_all])
    @GET("happenings/{id}")
    fun getALHappeningsRevampedStoryDetail(
        @Path("id") id: Int,
        @Query("lang") lang: String
    ): Single<ALFeedStoryDetailResponse>

    @AppModules(modules = [OneAppModule.al_all])
    @GET("story/{id}")
    fun getALStoryDetail(
        @Path("id") id: Int,
        @Query("lang") lang: String
    ): Single<ALFeedStoryDetailResponse>

    /**
     * The caller must pass the whole Authorization header value, since Retrofit sends it as given.
     */
    @POST("/pipl")
    fun getOneLoginPIPL(@Header("Authorization") oneAppToken: String, @Body request: OneLoginGetPIPLRequest): Single<OneLoginGetPIPLResponse>

    @POST("/checkPRC")
    fun checkOneLoginPIPLPRC(@Header("Authorization") oneAppToken: String, @Body request: OneLoginPIPLRequest): Single<CheckPIPLPRCRequestResponse>

    /**
     * Same endpoint, body and response as checkOneLoginPIPLPRC. It differs only in carrying
     * OneAppAPISetting with skipSocketTimeoutTrigger set.
     */
    @OneAppAPISetting(skipSocketTimeoutTrigger = true)
    @POST("/checkPRC")
    fun checkOneLoginPIPLPRCHome(@Header("Authorization") oneAppToken: String, @Body request: OneLoginPIPLRequest): Single<CheckPIPLPRCRequestResponse>

    @POST("/users/request_delete")
    fun postAccountDeletion(
        @Header("Authorization") accessToken: String,
        @Body request: AccountDeletionRequest
    ): Single<BaseOneAppResponse>

    /**
     * The caller builds the full header map for each call, rather than passing a single
     * Authorization value as the older deletion call does.
     */
    @POST("/v2/users/requestAccountDeletion")
    fun postOneAppAccountDeletion(
        @HeaderMap headers: Map<String, String>,
        @Body request: OneAppAccountDeletionRequest
    ): Single<BaseOneAppResponse>
}
