/*
 * Looks up the point balance of another KDP member through ALRepository, not KDPRepository, and
 * maps the reply into a KDPOtherAccountUser. The caller's member number goes into the request. The
 * result is built from the response body that resolveRestfulApiResponse passes on.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.api.api.al.request.ALGetKDPOtherAccountBalanceRequest
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.general.usecase.kdp.GetOtherKDPAccountPointBalanceUseCase
import com.valmera.projectsea.base.model.KDPOtherAccountUser

import io.reactivex.rxjava3.core.Single

class GetOtherKDPAccountPointBalanceUseCaseImpl(
    private val alRepository: ALRepository
): GetOtherKDPAccountPointBalanceUseCase, RestfulApiUseCase {

    /**
     * kdpMemberNumber is only sent in the request. The returned model takes its number from the
     * response.
     */
    override fun invoke(kdpMemberNumber: String): Single<KDPOtherAccountUser> {
        return alRepository.getKDPOtherAccountPointBalance(
            ALGetKDPOtherAccountBalanceRequest(kdpMemberNumber)
        ).map { response ->
            resolveRestfulApiResponse(response) {
                // A null member number in the response becomes an empty string, for example null
                // becomes "". activePoint is passed through unchanged.
                KDPOtherAccountUser(
                    it.activePoint,
                    it.kdpMemberNumber.orEmpty()
                )
            }
        }
    }
}
