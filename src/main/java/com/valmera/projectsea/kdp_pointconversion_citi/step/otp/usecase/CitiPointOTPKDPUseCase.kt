/*
 * Declares how an OTP is validated for a given transaction id, with the outcome delivered as one
 * RxJava Single response.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.step.otp.usecase

import com.valmera.projectsea.api.api.kdp.request.KDPCitiPointValidateOTPRequest
import com.valmera.projectsea.api.api.kdp.response.KDPCitiPointValidateOTPResponse

import io.reactivex.rxjava3.core.Single

interface CitiPointOTPKDPUseCase {
    fun validateCitiPointOTP(transactionId: String, request: KDPCitiPointValidateOTPRequest): Single<KDPCitiPointValidateOTPResponse>
}
