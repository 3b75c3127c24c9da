/*
 * Validates a transaction reference by calling the repository inside KDPayApiSafeCall and turning
 * the outcome into a Result holding a KDPayTransactionValidate model.
 */
package com.valmera.projectsea.kdpay.usecase

import com.valmera.projectsea.api.api.kdp.KDPayApiSafeCall
import com.valmera.projectsea.api.api.kdp.response.kdpay.KDPayTransactionValidateResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.kdpay.model.KDPayTransactionValidate

class KDPayTransactionValidateUseCaseImpl(
    private val kdpRepository: KDPRepository,
) : KDPayTransactionValidateUseCase,
    RestfulApiUseCase {
    /**
     * On success, the response is first passed through resolveRestfulApiResponse, and only then
     * mapped with KDPayTransactionValidate.from. An OnError keeps its own error through toResult.
     * Any other Result case falls back to Error.defaultError.
     */
    override suspend fun transactionValidate(transRef: String): Result<KDPayTransactionValidate> =
        when (
            val result = KDPayApiSafeCall<KDPayTransactionValidateResponse> {
                // transRef is passed on unchanged, with no check for blank values.
                kdpRepository.transactionValidate(transRef)
            }
        ) {
            is Result.OnSuccess ->
                Result.OnSuccess(
                    KDPayTransactionValidate.from(
                        resolveRestfulApiResponse(result.data),
                    ),
                )
            is Result.OnError -> result.error.toResult()
            else -> Result.OnError(Error.defaultError)
        }
}
