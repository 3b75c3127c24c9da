/*
 * Declares an invokable use case that emits one mortgage plans-and-process response for a serialNo
 * and propertyCode.
 */
package com.valmera.projectsea.buyer.al.common.usecase

import com.valmera.projectsea.api.api.al.response.ALMortgagePlansAndProcessResponse

import io.reactivex.rxjava3.core.Single

interface GetALMortgageApplicationPlansUseCase {
    operator fun invoke(
        serialNo: String,
        propertyCode: String
    ): Single<ALMortgagePlansAndProcessResponse>
}
