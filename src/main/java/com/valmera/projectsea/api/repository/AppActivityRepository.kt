/*
 * Declares one operation that sends an activity request and returns a Single, which delivers one
 * response or an error.
 */
package com.valmera.projectsea.api.repository

import com.valmera.projectsea.api.api.appActivity.request.SendActivityRequest
import com.valmera.projectsea.api.api.appActivity.response.SendActivityResponse
import io.reactivex.rxjava3.core.Single

interface AppActivityRepository {
    fun sendActivity(sendActivityRequest: SendActivityRequest): Single<SendActivityResponse>
}
