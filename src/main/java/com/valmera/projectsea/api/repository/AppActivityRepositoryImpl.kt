/*
 * Implements the activity contract by logging each request at debug level and passing it straight
 * to the API, returning the API's Single unchanged.
 */
package com.valmera.projectsea.api.repository

import com.valmera.projectsea.api.api.appActivity.AppActivityApi
import com.valmera.projectsea.api.api.appActivity.request.SendActivityRequest
import com.valmera.projectsea.api.api.appActivity.response.SendActivityResponse
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class AppActivityRepositoryImpl(
    private val appActivityApi: AppActivityApi
): AppActivityRepository {
    override fun sendActivity(sendActivityRequest: SendActivityRequest): Single<SendActivityResponse> {
        // Runs at call time, before anything subscribes to the returned Single.
        Timber.d("sendActivityRequest: $sendActivityRequest")
        return appActivityApi.sendActivity(sendActivityRequest)
    }
}
