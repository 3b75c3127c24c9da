/*
 * Turns KDP token revocation into a (String, String) -> Unit callback; invoke and revokeKDPToken
 * both take the auth token first and the refresh token second.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.oneapp.general.usecase.KDPUserManagerUseCase

import org.koin.core.scope.Scope

class KDPTokenRevokeCallback(
    private val scope: Scope
) : (String, String) -> Unit {

    override fun invoke(authTokenKDP: String, refreshTokenKDP: String) {
        revokeKDPToken(authTokenKDP, refreshTokenKDP)
    }

    fun revokeKDPToken(authTokenKDP: String, refreshTokenKDP: String) {
        // Both tokens are plain Strings, so swapping them here would still compile; the order must
        // match revokeKDPTokenAsync's parameters.
        scope.get<KDPUserManagerUseCase>().revokeKDPTokenAsync(authTokenKDP, refreshTokenKDP)
    }
}
