/*
 * Implements the status use case by forwarding serialNo and propertyCode, in that order, to
 * ALRepository.getMortgageStatus.
 */
package com.valmera.projectsea.buyer.al.common.usecase

import com.valmera.projectsea.api.api.al.response.ALBuyerMortgageStatusResponse
import com.valmera.projectsea.api.repository.ALRepository

import io.reactivex.rxjava3.core.Single

class GetMortgageStatusUseCaseImpl(
    private val alRepository: ALRepository
) : GetMortgageStatusUseCase {
    override fun invoke(
        serialNo: String,
        propertyCode: String
    ): Single<ALBuyerMortgageStatusResponse> {
        // The repository's Single is returned unchanged, so callers choose schedulers and handle
        // errors.
        return alRepository.getMortgageStatus(
            serialNo,
            propertyCode
        )
    }
}
