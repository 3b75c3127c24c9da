/*
 * Implements the settlement contract by packing the arguments into one request, sending it through
 * the AL repository and unwrapping the reply with the shared RESTful response resolver. No
 * argument is checked here, so a null unit or rate goes into the request unchanged.
 */
package com.valmera.projectsea.managementfee.al.confirm.usecase

import com.valmera.projectsea.api.api.al.request.ALResidenceSettleManagementFeeRequest
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository

import io.reactivex.rxjava3.core.Single

/**
 * AL 管理費支付 UseCase
 */
class ALSettleManagementFeeByKDollarUseCaseImpl(
    private val alRepository: ALRepository,
) : ALSettleManagementFeeByKDollarUseCase, RestfulApiUseCase {
    override fun invoke(
        kdpMemberNumber: String,
        spendingKDollar: Int,
        unitId: Int?,
        convertRate: Int?,

    ): Single<ALBaseResponse> {
        return alRepository.settleManagementFeeByKDollar(
            ALResidenceSettleManagementFeeRequest(
                kdpMemberNumber = kdpMemberNumber,
                spendKDollar = spendingKDollar,
                convertRate = convertRate,
                unitId = unitId,
            ),
        )
            .map {
                // The identity lambda makes the resolved response itself the value the Single
                // emits.
                resolveRestfulApiResponse(it) { data -> data }
            }
    }
}
