/*
 * Carries out the mortgage plan update by handing all three arguments to the repository and
 * returning its Single, so callers depend only on the interface.
 */
package com.valmera.projectsea.buyer.al.mortgageprovider.editprovider.viewmodel.usecase

import com.valmera.projectsea.api.api.al.request.ALUpdateMortgagePlanRequest
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import io.reactivex.rxjava3.core.Single

class ALBuyerEditMortgageProviderUseCaseImpl(
    private val alRepository: ALRepository
) : ALBuyerEditMortgageProviderUseCase, RestfulApiUseCase {

    override fun invoke(serialNo: String, propertyCode: String, request: ALUpdateMortgagePlanRequest): Single<ALBaseResponse> {
        // The map returns each response as it is, and any error from the repository reaches
        // subscribers as an error of the same Single.
        return alRepository
            .updateMortgagePlan(serialNo, propertyCode, request)
            .map { response ->
                response
            }
    }
}
