/*
 * Fetches one mortgage plan detail from the repository and converts the raw response into the plan
 * item model through toModel.
 */
package com.valmera.projectsea.buyer.al.mortgageapplication.detail.usecase

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.buyer.al.mortgageapplication.entry.model.ALMortgageApplicationPlansItem
import io.reactivex.rxjava3.core.Single

class GetALMortgageApplicationDetailUseCaseImpl(private val alRepository: ALRepository) :
    GetALMortgageApplicationDetailUseCase {
    override fun invoke(
        serialNo: String,
        planId: String,
        propertyCode: String
    ): Single<ALMortgageApplicationPlansItem> {
        // The !! turns a null from toModel into a NullPointerException inside map, which the
        // Single then delivers to its subscriber as an error.
        return alRepository.getMortgagePlanDetail(serialNo, planId, propertyCode)
            .map { ALMortgageApplicationPlansItem.toModel(it)!! }
    }
}
