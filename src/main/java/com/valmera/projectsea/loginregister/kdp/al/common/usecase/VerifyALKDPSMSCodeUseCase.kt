/*
 * Contract for checking an SMS code against a country code and phone number, returning the
 * verification response asynchronously as a Single.
 */
package com.valmera.projectsea.loginregister.kdp.al.common.usecase

import com.valmera.projectsea.api.api.al.response.ALKDPVerifySMSResponse
import io.reactivex.rxjava3.core.Single

interface VerifyALKDPSMSCodeUseCase {
    operator fun invoke(
        countryCode: String,
        phoneNumber: String,
        smsCode: String
    ): Single<ALKDPVerifySMSResponse>
}
