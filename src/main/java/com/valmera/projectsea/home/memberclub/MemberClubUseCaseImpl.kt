/*
 * Fetches the point balance from KDPRepository with a new KDPMemberPointBalanceRequest and maps
 * the raw response to MemberPointBalance.
 */
package com.valmera.projectsea.home.memberclub

import com.valmera.projectsea.api.api.kdp.request.KDPMemberPointBalanceRequest
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.content.user.kdp.MemberPointBalance
import io.reactivex.rxjava3.core.Single

class MemberClubUseCaseImpl(
    private val repositoryKdp: KDPRepository
) : MemberClubUseCase, RestfulApiUseCase {
    override fun getPointBalance(): Single<MemberPointBalance> {
        return repositoryKdp.getMemberPointBalance(KDPMemberPointBalanceRequest())
            .map { response ->
                resolveRestfulApiResponse(response) {
                    it.toMemberPointBalance()
                }
            }
    }
}
