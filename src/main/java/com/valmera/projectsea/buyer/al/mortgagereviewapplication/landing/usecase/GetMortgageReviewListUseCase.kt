/*
 * Declares the use case that takes a serial number and property code and emits the mortgage review
 * landing list once.
 */
package com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.usecase

import com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.model.ALBuyerMortgageReviewListItem
import io.reactivex.rxjava3.core.Single

interface GetMortgageReviewListUseCase {
    operator fun invoke(
        serialNo: String,
        propertyCode: String
    ): Single<List<ALBuyerMortgageReviewListItem>>
}
