/*
 * Contract for logging out of the K11 and AL services and revoking KDP tokens, in blocking and
 * fire-and-forget forms.
 */
package com.valmera.projectsea.oneapp.general.usecase

interface KDPUserManagerUseCase {

    fun revokeToken(kdpAuthToken: String, kdpRefreshToken: String)

    fun logoutK11(): Unit

    fun logoutALAsync(apiKeyAL: String, memberIdAL: String): Unit
    fun revokeKDPTokenAsync(authTokenKDP: String, refreshTokenKDP: String): Unit
    fun logoutK11Async(accessTokenK11: String): Unit
    fun logoutAL(): Unit
}
