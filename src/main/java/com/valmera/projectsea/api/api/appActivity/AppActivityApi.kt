/*
 * Declares the Retrofit contract that posts a SendActivityRequest as the JSON body to the relative
 * send-activity path and delivers one SendActivityResponse through an RxJava Single.
 */
package com.valmera.projectsea.api.api.appActivity

import com.valmera.projectsea.api.annotation.AppModules
import com.valmera.projectsea.api.api.appActivity.request.SendActivityRequest
import com.valmera.projectsea.api.api.appActivity.response.SendActivityResponse
import com.valmera.projectsea.base.appflow.model.OneAppModule
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface AppActivityApi {

    /**
     * The relative path is resolved against the base URL of the Retrofit instance that creates
     * this interface.
     */
    @AppModules(modules = [OneAppModule.overall_app])
    @POST("send-activity")
    fun sendActivity(@Body request: SendActivityRequest): Single<SendActivityResponse>

}
