/*
 * Exposes fetching a mortgage review application response for a serial number, property code and
 * ID card number.
 */
package com.valmera.projectsea.buyer.al.mortgagereviewapplication.verification.usecase

import com.valmera.projectsea.api.api.al.response.ALBuyerMortgageReviewApplicationResponse
import io.reactivex.rxjava3.core.Single

interface ALBuyerMortgageReviewVerificationUseCase {
    /**
     * Being an operator, it is called as useCase(serialNo, propertyCode, idCardNumber);
     * idCardNumber must be non-null.
     */
    operator fun invoke(
        serialNo: String,
        propertyCode: String,
        idCardNumber: String
    ): Single<ALBuyerMortgageReviewApplicationResponse>
}
