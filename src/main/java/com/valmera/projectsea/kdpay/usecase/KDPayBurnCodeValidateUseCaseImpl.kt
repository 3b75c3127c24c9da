/*
 * Validates a burn pay code by calling the repository through KDPayApiSafeCall. It then turns the
 * wrapped outcome into a Result holding the KDPayBurnPayCodeValidate model, passing repository
 * errors through and falling back to a default error.
 */
package com.valmera.projectsea.kdpay.usecase

import com.valmera.projectsea.api.api.kdp.KDPayApiSafeCall
import com.valmera.projectsea.api.api.kdp.request.kdpay.KDPayBurnPayCodeValidateRequest
import com.valmera.projectsea.api.api.kdp.response.kdpay.KDPayBurnPayCodeValidateResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.kdpay.model.KDPayBurnPayCodeValidate

class KDPayBurnCodeValidateUseCaseImpl(private val kdpRepository: KDPRepository) :
    KDPayBurnCodeValidateUseCase,
    RestfulApiUseCase {

    override suspend fun burnPayCodeValidate(
        request: KDPayBurnPayCodeValidateRequest
    ): Result<KDPayBurnPayCodeValidate> {
        // The repository call runs inside KDPayApiSafeCall, so its outcome arrives as a Result
        // that the when below branches on.
        val response: Result<KDPayBurnPayCodeValidateResponse> = KDPayApiSafeCall {
            kdpRepository.burnPayCodeValidate(request)
        }
        return when (response) {
            is Result.OnSuccess -> {
                // resolveRestfulApiResponse, inherited from RestfulApiUseCase, processes the
                // response body before KDPayBurnPayCodeValidate.from maps it to the model.
                val data = resolveRestfulApiResponse(response.data)
                Result.OnSuccess(KDPayBurnPayCodeValidate.from(data))
            }
            is Result.OnError -> {
                // Errors keep their own error value through toResult; only other Result variants
                // get Error.defaultError.
                response.error.toResult()
            }
            else -> Result.OnError(Error.defaultError)
        }
    }
}
