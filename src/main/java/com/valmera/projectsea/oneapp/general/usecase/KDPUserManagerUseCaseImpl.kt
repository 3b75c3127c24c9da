/*
 * Logout and token revocation for the KDP, K11 and AL repositories. Each logout request carries
 * the current OneSignal subscription id. logoutK11 and logoutAL block the calling thread until
 * their request finishes. The remaining methods only subscribe and return at once. revokeToken and
 * revokeKDPTokenAsync send the same revoke request from their arguments.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.api.api.al.request.ALLogoutRequest
import com.valmera.projectsea.api.api.k11.request.K11LogoutRequest
import com.valmera.projectsea.api.api.kdp.request.KDPRevokeTokenRequest
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.helper.OneSignalHelper

class KDPUserManagerUseCaseImpl(private val oneSignalHelper: OneSignalHelper,
                                private val kdpRepository: KDPRepository,
                                private val k11Repository: K11Repository,
                                private val alRepository: ALRepository
) : KDPUserManagerUseCase {

    override fun revokeToken(kdpAuthToken: String, kdpRefreshToken: String) {
        kdpRepository.postRevokeToken(kdpAuthToken, KDPRevokeTokenRequest(kdpRefreshToken)).subscribe()
    }

    /**
     * Unlike logoutK11Async, this takes no access token and calls the token-less logoutUser
     * overload.
     */
    override fun logoutK11() {
        val observable = k11Repository.logoutUser(
                K11LogoutRequest(oneSignalHelper.oneSignalSubscriptionId)
        )
        // Blocks the caller until the logout completes or fails, so it should not run on a thread
        // that must stay responsive.
        observable.blockingSubscribe()
    }

    override fun logoutALAsync(apiKeyAL: String, memberIdAL: String) {
        val observable = alRepository.logout(
                apiKeyAL,
                memberIdAL,
                ALLogoutRequest(oneSignalHelper.oneSignalSubscriptionId)
        )
        // Returns before the request finishes, and no result or error is passed back to the
        // caller.
        observable.subscribe()
    }

    override fun revokeKDPTokenAsync(authTokenKDP: String, refreshTokenKDP: String) {
        val observable = kdpRepository.postRevokeToken(authTokenKDP, KDPRevokeTokenRequest(refreshTokenKDP))
        observable.subscribe()
    }

    override fun logoutK11Async(accessTokenK11: String) {
        k11Repository.logoutUser(
            accessTokenK11,
            K11LogoutRequest(oneSignalHelper.oneSignalSubscriptionId)
        ).subscribe()
    }

    /**
     * This is the blocking counterpart of logoutALAsync, without an API key or member id.
     */
    override fun logoutAL() {
        val observable = alRepository.logout(
                ALLogoutRequest(oneSignalHelper.oneSignalSubscriptionId)
        )
        observable.blockingSubscribe()
    }
}
