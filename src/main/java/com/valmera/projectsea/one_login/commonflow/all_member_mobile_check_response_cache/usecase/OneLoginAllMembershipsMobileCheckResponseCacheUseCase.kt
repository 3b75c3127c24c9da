/*
 * Declares a contract for checking a phone number, split into country code and number, against a
 * list of bu entries, emitting the response asynchronously.
 */
package com.valmera.projectsea.one_login.commonflow.all_member_mobile_check_response_cache.usecase

import com.valmera.projectsea.api.api.onelogin.model.OneLoginMobileCheckBu
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse

import io.reactivex.rxjava3.core.Single

interface OneLoginAllMembershipsMobileCheckResponseCacheUseCase {
    fun checkMobile(telCountryCode: String, phoneNumber: String, bu: List<OneLoginMobileCheckBu>): Single<OneLoginMobileCheckResponse>
}
