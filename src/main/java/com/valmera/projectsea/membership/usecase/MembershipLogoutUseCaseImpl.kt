/*
 * Logs the member out of the K11 or AL backend, sending the OneSignal subscription id from the
 * helper in each logout request and mapping the response through resolveRestfulApiResponse to a
 * Single of Unit.
 */
package com.valmera.projectsea.membership.usecase

import com.valmera.projectsea.api.api.al.request.ALLogoutRequest
import com.valmera.projectsea.api.api.k11.request.K11LogoutRequest
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.helper.OneSignalHelper

import io.reactivex.rxjava3.core.Single

class MembershipLogoutUseCaseImpl(
    private val k11Repository: K11Repository,
    private val alRepository: ALRepository,
    private val oneSignalHelper: OneSignalHelper,
) : MembershipLogoutUseCase, RestfulApiUseCase {

    /**
     * The subscription id is read when execute is called, not when the use case is built.
     */
    override fun execute(): Single<Unit> {
        // The empty block passed to resolveRestfulApiResponse adds no handling of the response, so
        // callers receive only Unit.
        return k11Repository.logoutUser(K11LogoutRequest(oneSignalHelper.getOneSignalSubscriptionId()))
            .map { response -> resolveRestfulApiResponse(response) { } }
    }

    /**
     * Uses the same flow as execute, but sends the request through alRepository.logout.
     */
    override fun logoutALUser(): Single<Unit> {
        return alRepository.logout(ALLogoutRequest(oneSignalHelper.getOneSignalSubscriptionId()))
            .map { resolveRestfulApiResponse(it) { } }
    }

}
