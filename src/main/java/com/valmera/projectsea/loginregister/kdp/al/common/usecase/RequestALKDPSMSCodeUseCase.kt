/*
 * Contract for requesting an SMS code for a country code and mobile, returning the raw base
 * response.
 */
package com.valmera.projectsea.loginregister.kdp.al.common.usecase

import com.valmera.projectsea.api.api.oneApp.response.BaseALKDPResponse

import io.reactivex.rxjava3.core.Single

interface RequestALKDPSMSCodeUseCase {
    operator fun invoke(countryCode: String, mobile: String): Single<BaseALKDPResponse>
}
