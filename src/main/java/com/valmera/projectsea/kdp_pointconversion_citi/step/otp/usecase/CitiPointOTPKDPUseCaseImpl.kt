/*
 * Validates an OTP by passing the transaction id and request to the repository. Each emitted
 * response then goes through resolveRestfulApiResponse from RestfulApiUseCase, with an identity
 * mapper so the response type stays the same.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.step.otp.usecase

import com.valmera.projectsea.api.api.kdp.request.KDPCitiPointValidateOTPRequest
import com.valmera.projectsea.api.api.kdp.response.KDPCitiPointValidateOTPResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.KDPRepository

import io.reactivex.rxjava3.core.Single

class CitiPointOTPKDPUseCaseImpl(private val kdpRepository: KDPRepository) : CitiPointOTPKDPUseCase, RestfulApiUseCase {
    override fun validateCitiPointOTP(
        transactionId: String,
        request: KDPCitiPointValidateOTPRequest
    ): Single<KDPCitiPointValidateOTPResponse> {
        // Repository errors pass downstream untouched, since map runs only on success. Anything
        // resolveRestfulApiResponse throws inside map becomes an error of the returned Single.
        return kdpRepository.validateCitiPointOTP(transactionId, request)
            .map { resolveRestfulApiResponse(it) { response: KDPCitiPointValidateOTPResponse -> response } }
    }
}
