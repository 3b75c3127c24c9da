/*
 * Declares two single-emission reactive fetches, each yielding one profile response type, so
 * callers get one value or an error.
 */
package com.valmera.projectsea.one_login.manager.banner.usecase

import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfilesKDollarInfoResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfilesOptionalGetResponse
import io.reactivex.rxjava3.core.Single

interface OneLoginBannerUseCase {

    fun getProfilesKDollarInfo(): Single<OneLoginProfilesKDollarInfoResponse>

    fun getProfilesOptional(): Single<OneLoginProfilesOptionalGetResponse>
}
