/*
 * Implements the plans use case by passing serialNo and propertyCode, in that order, to
 * ALRepository.getMortgagePlans.
 */
package com.valmera.projectsea.buyer.al.common.usecase

import com.valmera.projectsea.api.api.al.response.ALMortgagePlansAndProcessResponse
import com.valmera.projectsea.api.repository.ALRepository

import io.reactivex.rxjava3.core.Single

class GetALMortgageApplicationPlansUseCaseImpl(private val alRepository: ALRepository) :
    GetALMortgageApplicationPlansUseCase {
    override fun invoke(
        serialNo: String,
        propertyCode: String
    ): Single<ALMortgagePlansAndProcessResponse> {
        // The repository's Single is returned as is: no mapping, thread switching or error
        // handling is added here.
        return alRepository.getMortgagePlans(
            serialNo,
            propertyCode
        )
    }
}
