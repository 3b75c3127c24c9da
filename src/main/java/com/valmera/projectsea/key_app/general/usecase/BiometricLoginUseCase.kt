/*
 * Declares a login taking an id, password and optional country code and emitting the login
 * response.
 */
package com.valmera.projectsea.key_app.general.usecase

import com.valmera.projectsea.api.api.al.response.ALLoginResponse
import io.reactivex.rxjava3.core.Single

interface BiometricLoginUseCase {
    fun execute(id: String, password: String, countryCode: String? = null): Single<ALLoginResponse>
}
