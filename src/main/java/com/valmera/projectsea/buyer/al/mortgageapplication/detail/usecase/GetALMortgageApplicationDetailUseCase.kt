/*
 * Declares a callable contract that takes a serial number, plan id and property code and yields a
 * Single emitting one mortgage plan item.
 */
package com.valmera.projectsea.buyer.al.mortgageapplication.detail.usecase

import com.valmera.projectsea.buyer.al.mortgageapplication.entry.model.ALMortgageApplicationPlansItem
import io.reactivex.rxjava3.core.Single

interface GetALMortgageApplicationDetailUseCase {
    operator fun invoke(
        serialNo: String,
        planId: String,
        propertyCode: String
    ): Single<ALMortgageApplicationPlansItem>
}
