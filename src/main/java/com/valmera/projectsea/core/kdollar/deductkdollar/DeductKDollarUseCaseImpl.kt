/*
 * Fetches the member's point balance from the KDP repository using a default request, and turns
 * the response into a MemberPointBalance for the deduct K-Dollar flow.
 */
package com.valmera.projectsea.core.kdollar.deductkdollar

import com.valmera.projectsea.api.api.kdp.request.KDPMemberPointBalanceRequest
import com.valmera.projectsea.api.api.kdp.response.KDPMemberPointBalanceResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.content.user.kdp.MemberPointBalance
import io.reactivex.rxjava3.core.Single

class DeductKDollarUseCaseImpl(private val kdpRepository: KDPRepository) : DeductKDollarUseCase, RestfulApiUseCase {
    override fun getKdpPointBalance(): Single<MemberPointBalance> {
        // The raw response and a converter are handed to resolveRestfulApiResponse from
        // RestfulApiUseCase, which produces the emitted value.
        return kdpRepository.getMemberPointBalance(KDPMemberPointBalanceRequest())
            .map { response: KDPMemberPointBalanceResponse ->
                resolveRestfulApiResponse(response) { it.toMemberPointBalance() }
            }
    }
}
