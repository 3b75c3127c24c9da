/*
 * Asks for an SMS code to be sent to a phone number. Both inputs are cut down to digits and
 * wrapped in one request for ALRepository. The repository's Single is then mapped through
 * resolveRestfulApiResponse with an identity lambda.
 */
package com.valmera.projectsea.loginregister.kdp.al.common.usecase

import com.valmera.projectsea.api.api.al.request.ALKDPRequestSMSCodeRequest
import com.valmera.projectsea.api.api.oneApp.response.BaseALKDPResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import io.reactivex.rxjava3.core.Single

class RequestALKDPSMSCodeUseCaseImpl(
    private val alRepository: ALRepository
): RequestALKDPSMSCodeUseCase, RestfulApiUseCase {

    override fun invoke(countryCode: String, mobile: String): Single<BaseALKDPResponse> {
        // Strip everything except digits before sending
        val regex = Regex("[^0-9]")
        // For example "+886" becomes "886". Input with no digits becomes an empty string and is
        // still sent.
        val code = regex.replace(countryCode, "")
        val phoneNumber = regex.replace(mobile, "")

        return alRepository.requestKDPSmsCode(
            ALKDPRequestSMSCodeRequest(
                countryCode = code,
                phoneNumber = phoneNumber
            )
        ).map { response ->
            resolveRestfulApiResponse(response) { it }
        }
    }
}
