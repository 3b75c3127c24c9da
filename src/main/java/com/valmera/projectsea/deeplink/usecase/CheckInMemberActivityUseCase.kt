/*
 * Checks in to a member activity by code, emitting the raw response.
 */
package com.valmera.projectsea.deeplink.usecase

import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import io.reactivex.rxjava3.core.Single

interface CheckInMemberActivityUseCase {
    fun execute(activityCode: String): Single<BaseOneAppResponse>
}
