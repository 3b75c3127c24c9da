/*
 * Logs in by packing the id, country code and password into an ALLoginRequest and returning the
 * repository's login Single.
 */
package com.valmera.projectsea.key_app.general.usecase

import com.valmera.projectsea.api.api.al.request.ALLoginRequest
import com.valmera.projectsea.api.api.al.response.ALLoginResponse
import com.valmera.projectsea.api.repository.ALRepository
import io.reactivex.rxjava3.core.Single

class BiometricLoginUseCaseImpl constructor(private val alRepository: ALRepository) :
    BiometricLoginUseCase {
    /**
     * The country code is passed through as given, including null when the interface default is
     * used.
     */
    override fun execute(id: String, password: String, countryCode: String?): Single<ALLoginResponse> =
        alRepository.login(
            ALLoginRequest(
                id = id,
                countryCode = countryCode,
                password = password
            )
        )
}
