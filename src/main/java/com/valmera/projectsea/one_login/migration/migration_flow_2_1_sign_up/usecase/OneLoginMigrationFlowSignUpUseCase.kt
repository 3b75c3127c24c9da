/*
 * Declares the sign-up mobile check: callers pass a country code, a phone number and business
 * units, and get back one asynchronous check response.
 */
package com.valmera.projectsea.one_login.migration.migration_flow_2_1_sign_up.usecase

import com.valmera.projectsea.api.api.onelogin.model.OneLoginMobileCheckBu
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse

import io.reactivex.rxjava3.core.Single

interface OneLoginMigrationFlowSignUpUseCase {

    fun checkMobile(telCountryCode: String, phoneNumber: String, bu: List<OneLoginMobileCheckBu>): Single<OneLoginMobileCheckResponse>
}
