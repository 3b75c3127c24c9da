/*
 * Loads buyer property info through the repository and turns each response into a PropertyInfo.
 * The repository's Single is mapped, and each emitted response goes through
 * resolveRestfulApiResponse from RestfulApiUseCase. Its lambda receives the ALPropertyInfoResponse
 * payload and copies all eight fields across unchanged.
 */
package com.valmera.projectsea.buyer.al.oneclickapplication.usecase

import com.valmera.projectsea.api.api.al.response.ALPropertyInfoResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.buyer.al.oneclickapplication.model.PropertyInfo
import io.reactivex.rxjava3.core.Single

class OneClickApplicationUseCaseImpl(
    private val alRepository: ALRepository
): OneClickApplicationUseCase, RestfulApiUseCase {
    override fun getPropertyInfo(
        serialNo: String,
        propertyCode: String
    ): Single<PropertyInfo> {
        // The fields are passed by position, so reordering PropertyInfo's parameters, such as
        // swapping its two Int prices, would still compile but mislabel the values.
        return alRepository.getBuyerPropertyInfo(serialNo, propertyCode)
            .map { response ->
                resolveRestfulApiResponse(response) { data: ALPropertyInfoResponse ->
                    PropertyInfo(
                        data.netPurchasePrice,
                        data.purchasePrice,
                        data.property,
                        data.buyer,
                        data.calculatorLink,
                        data.netPurchasePriceDisclaimer,
                        data.maxLoanYear,
                        data.minLoanYear
                    )
                }
            }
    }
}
