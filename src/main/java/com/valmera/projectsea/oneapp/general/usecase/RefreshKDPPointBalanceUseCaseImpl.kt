/*
 * Requests the member's KDP point balance and converts the response into MemberPointBalance.
 * getPointBalance sends a KDPMemberPointBalanceRequest built with no arguments. Each response it
 * emits goes to RestfulApiUseCase's resolveRestfulApiResponse along with the ToMemberPointBalance
 * converter.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.api.api.kdp.request.KDPMemberPointBalanceRequest
import com.valmera.projectsea.api.api.kdp.response.KDPMemberPointBalanceResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.content.user.kdp.MemberPointBalance
import io.reactivex.rxjava3.core.Single

internal class RefreshKDPPointBalanceUseCaseImpl(
    repositoryKdp: KDPRepository
) : RefreshKDPPointBalanceUseCase, RestfulApiUseCase {

    private val kdpRepository = repositoryKdp

    /**
     * A singleton function object, so the converter is not rebuilt on each call. It only delegates
     * to the response's own toMemberPointBalance.
     */
    object ToMemberPointBalance : (KDPMemberPointBalanceResponse) -> MemberPointBalance {
        override fun invoke(it: KDPMemberPointBalanceResponse): MemberPointBalance {
            return it.toMemberPointBalance()
        }
    }

    override fun getPointBalance(): Single<MemberPointBalance> {
        return kdpRepository.getMemberPointBalance(KDPMemberPointBalanceRequest())
            .map {
                // The raw response and the converter are both handed over, and whatever
                // resolveRestfulApiResponse returns becomes the emitted value.
                resolveRestfulApiResponse(
                    it,
                    ToMemberPointBalance
                )
            }
    }
}
