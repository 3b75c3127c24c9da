/*
 * Returns the KDP auth token an API call should use, refreshing or re-fetching it through
 * RefreshTokenKDPManager when needed. The caller passes isAlready401 when the server has already
 * rejected the token. Only KDPRefreshTokenException leaves this method, logged and then rethrown.
 */
package com.valmera.projectsea.api.manager

import com.valmera.projectsea.api.api.oneApp.error.KDPRefreshTokenException
import com.valmera.projectsea.base.content.user.KDPUserManager
import timber.log.Timber

object GetKDPTokenManager {

    @Throws(KDPRefreshTokenException::class)
    fun getKDPTokenBeforeApiActionIfNeedToken(isAlready401: Boolean = false): String? {
        // 1. check token -> 2. get bu token
        try {
            // After a 401 the expiry check is skipped and a refresh is forced with the stored
            // tokens; missing tokens are sent as empty strings, so the refresh fails and falls
            // back to the BU path.
            if (isAlready401) {
                val kdpToken = KDPUserManager.getKDPToken()
                return RefreshTokenKDPManager.checkAndCallKDPTokenByAuthAndRefresh(
                    CheckTokenAction.CallGetKDPTokenApiByRefreshToken(
                        authToken = kdpToken?.token?.authToken ?: "",
                        refreshToken = kdpToken?.token?.refreshToken ?: ""
                    )
                )
            }
            // Each action maps to one path: reuse the stored token, re-fetch it by BU token, or
            // refresh it.
            return when (val tokenAction: CheckTokenAction = RefreshTokenKDPManager.checkAuthTokenAndRefreshToken()) {
                is CheckTokenAction.ContinueCallApi -> tokenAction.authToken
                is CheckTokenAction.CallGetKDPTokenApi -> RefreshTokenKDPManager.checkAndCallKDPTokenByBu()
                is CheckTokenAction.CallGetKDPTokenApiByRefreshToken -> RefreshTokenKDPManager.checkAndCallKDPTokenByAuthAndRefresh(tokenAction)
            }
        } catch (ex: KDPRefreshTokenException) {
            Timber.d("[DEBUG] $ex")
            throw ex
        }
    }
}
