/*
 * Verifies an SMS code. The country code and phone number are cut down to digits and combined with
 * the unchanged SMS code into one request for ALRepository. The reply is mapped through
 * resolveRestfulApiResponse with an identity lambda, so the Single carries its result typed as
 * ALKDPVerifySMSResponse.
 */
package com.valmera.projectsea.loginregister.kdp.al.common.usecase

import com.valmera.projectsea.api.api.al.request.ALKDPVerifySMSCodeRequest
import com.valmera.projectsea.api.api.al.response.ALKDPVerifySMSResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import io.reactivex.rxjava3.core.Single

class VerifyALKDPSMSCodeUseCaseImpl(
    private val alRepository: ALRepository
): VerifyALKDPSMSCodeUseCase, RestfulApiUseCase {

    override fun invoke(countryCode: String, phoneNumber: String, smsCode: String): Single<ALKDPVerifySMSResponse> {
        // Strip everything except digits from country code and number; the SMS code is sent as is
        val regex = Regex("[^0-9]")
        val onlyNumberCode = regex.replace(countryCode, "")
        // This uses the same digit-only rule as the request use case, so both calls send the
        // number in one form. For example "(091) 234-5678" becomes "0912345678".
        val onlyNumberPhone = regex.replace(phoneNumber, "")

        return alRepository.verifyKDPSmsCode(
            ALKDPVerifySMSCodeRequest(
                countryCode = onlyNumberCode,
                phoneNumber = onlyNumberPhone,
                smsCode = smsCode
            )
        ).map { response ->
            resolveRestfulApiResponse(response) { it }
        }
    }
}
