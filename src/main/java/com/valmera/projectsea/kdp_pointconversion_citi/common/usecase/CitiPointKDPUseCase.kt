/*
 * Declares the contract for requesting a Citi point one-time password, with the response delivered
 * through an RxJava Single that emits once or fails.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.common.usecase

import com.valmera.projectsea.api.api.kdp.request.KDPCitiPointOTPRequest
import com.valmera.projectsea.api.api.kdp.response.KDPCitiPointRequestOTPResponse
import io.reactivex.rxjava3.core.Single

interface CitiPointKDPUseCase {
    fun requestCitiPointOTP(
        request: KDPCitiPointOTPRequest
    ): Single<KDPCitiPointRequestOTPResponse>
}
