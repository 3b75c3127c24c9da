/*
 * Contract for an AL login with an id and password, plus an optional country code.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.usecase

import com.valmera.projectsea.api.api.al.response.ALLoginResponse
import io.reactivex.rxjava3.core.Single

interface OneLoginLoginALWithPasswordUseCase {
    fun execute(id: String, password: String, countryCode: String? = null): Single<ALLoginResponse>
}
