/*
 * Declares an invokable use case that emits one buyer mortgage status response for a serialNo and
 * propertyCode.
 */
package com.valmera.projectsea.buyer.al.common.usecase

import com.valmera.projectsea.api.api.al.response.ALBuyerMortgageStatusResponse

import io.reactivex.rxjava3.core.Single

interface GetMortgageStatusUseCase {
    operator fun invoke(
        serialNo: String,
        propertyCode: String
    ): Single<ALBuyerMortgageStatusResponse>
}
