/*
 * Fetches the member's point balance through KDPRepository with an argument-less request and turns
 * the reply into a KDPUserPointBalance tagged with the KDP account scope. The repository's Single
 * is mapped through resolveRestfulApiResponse, and only the lambda given to it builds the model.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.api.api.kdp.request.KDPMemberPointBalanceRequest
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.content.user.kdp.UpdatePointBalanceScope
import com.valmera.projectsea.base.content.user.model.KDPUserPointBalance
import com.valmera.projectsea.base.general.usecase.kdp.GetKDPKDollarBalanceUseCase

import io.reactivex.rxjava3.core.Single

class GetKDPKDollarBalanceUseCaseImpl(
    private val kdpRepository: KDPRepository
): GetKDPKDollarBalanceUseCase, RestfulApiUseCase {

    /**
     * Each call builds a new empty request object. The update scope is fixed to KDPAccount here
     * rather than chosen by the caller.
     */
    override fun invoke(): Single<KDPUserPointBalance> {
        // The raw response first goes to resolveRestfulApiResponse; toMemberPointBalance converts
        // the body it hands over before toModel wraps it.
        return kdpRepository.getMemberPointBalance(
            KDPMemberPointBalanceRequest()
        ).map { response ->
            resolveRestfulApiResponse(response) { pointBalanceResponse ->
                KDPUserPointBalance.toModel(
                    UpdatePointBalanceScope.KDPAccount,
                    pointBalanceResponse.toMemberPointBalance()
                )
            }
        }
    }
}
