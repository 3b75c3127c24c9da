/*
 * Requests the progress detail from the repository and turns each response into the model through
 * the shared RESTful response handling.
 */
package com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.model.ALBuyerPurchaseProgressDetail

import io.reactivex.rxjava3.core.Single

class GetBuyerPurchaseProgressDetailUseCaseImpl(
    private val alRepository: ALRepository
) : GetBuyerPurchaseProgressDetailUseCase, RestfulApiUseCase {
    /**
     * The repository takes lang before serialNo, and serialNo is also handed to toModel so the
     * model is built with the requested serial number.
     */
    override operator fun invoke(propertyCode: String, serialNo: Int, lang: String): Single<ALBuyerPurchaseProgressDetail> =
        alRepository.getBuyerPurchaseProgressDetail(propertyCode, lang, serialNo)
            .map { response -> resolveRestfulApiResponse(response) { ALBuyerPurchaseProgressDetail.toModel(it, serialNo) } }
}
