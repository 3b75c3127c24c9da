/*
 * Requests the OTP by delegating to the repository. Each emitted response then passes through the
 * shared RESTful response resolution before it reaches subscribers.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.common.usecase

import com.valmera.projectsea.api.api.kdp.request.KDPCitiPointOTPRequest
import com.valmera.projectsea.api.api.kdp.response.KDPCitiPointRequestOTPResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.KDPRepository
import io.reactivex.rxjava3.core.Single

class CitiPointKDPUseCaseImpl(
    val kdpRepository: KDPRepository
) : CitiPointKDPUseCase, RestfulApiUseCase {
    override fun requestCitiPointOTP(request: KDPCitiPointOTPRequest): Single<KDPCitiPointRequestOTPResponse> = kdpRepository.requestCitiPointOTP(request)
        .map {
            // The identity lambda returns the resolved response unchanged, so no field mapping
            // happens here. Errors from the repository Single skip map and propagate as they are.
            resolveRestfulApiResponse(it) { response -> response }
        }
}
