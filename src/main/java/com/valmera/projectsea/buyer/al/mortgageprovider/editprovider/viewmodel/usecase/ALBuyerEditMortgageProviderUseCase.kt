/*
 * Defines one operation that sends a mortgage plan update for a serial number and property code.
 */
package com.valmera.projectsea.buyer.al.mortgageprovider.editprovider.viewmodel.usecase

import com.valmera.projectsea.api.api.al.request.ALUpdateMortgagePlanRequest
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import io.reactivex.rxjava3.core.Single

interface ALBuyerEditMortgageProviderUseCase {

    /**
     * Declared as operator so callers can write useCase(serialNo, propertyCode, request) and get
     * the base response asynchronously.
     */
    operator fun invoke(serialNo: String, propertyCode: String, request: ALUpdateMortgagePlanRequest): Single<ALBaseResponse>

}
