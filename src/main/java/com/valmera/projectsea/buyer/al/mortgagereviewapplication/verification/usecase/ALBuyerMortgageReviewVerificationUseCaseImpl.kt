/*
 * Implements the verification use case by passing its three arguments, reordered by name, to the
 * repository's application-form request and returning that Single.
 */
package com.valmera.projectsea.buyer.al.mortgagereviewapplication.verification.usecase

import com.valmera.projectsea.api.api.al.response.ALBuyerMortgageReviewApplicationResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import io.reactivex.rxjava3.core.Single

class ALBuyerMortgageReviewVerificationUseCaseImpl(
    private val alRepository: ALRepository
) : ALBuyerMortgageReviewVerificationUseCase, RestfulApiUseCase {

    /**
     * .map { it } emits each response unchanged, so results, errors and when the request runs all
     * depend on the repository's Single.
     */
    override fun invoke(
        serialNo: String,
        propertyCode: String,
        idCardNumber: String
    ): Single<ALBuyerMortgageReviewApplicationResponse> =
        alRepository.getMortgageReviewApplicationForm(serialNo, propertyCode, idCardNumber)
            .map { it }
}
