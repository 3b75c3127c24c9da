/*
 * Fetches the member point balance through KDPRepository and maps each response with
 * resolveRestfulApiResponse into a MemberPointBalance. The result comes back as a Single, so
 * nothing is requested until a subscriber arrives.
 */
package com.valmera.projectsea.core.reward.detail.redeemable

import com.valmera.projectsea.api.api.kdp.request.KDPMemberPointBalanceRequest
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.content.user.kdp.MemberPointBalance
import io.reactivex.rxjava3.core.Single

class RewardDetailUseCaseImpl(
    private val kdpRepository: KDPRepository,
) : RewardDetailUseCase, RestfulApiUseCase {

    override fun getKdpPointBalance(): Single<MemberPointBalance> {
        // The request is built with no arguments.
        val request = KDPMemberPointBalanceRequest()
        return kdpRepository.getMemberPointBalance(request)
            .map { response ->
                resolveRestfulApiResponse(response) { it.toMemberPointBalance() }
            }
    }
}
