/*
 * Decides whether the stored KDP token can be reused, refreshed or must be fetched again, and
 * performs the network calls for the last two cases. The check reads KDPUserManager's stored token
 * and expiry times and returns a CheckTokenAction. A refresh uses the refresh token and falls back
 * to the BU path on any failure. The BU path uses the K11 or AL login, whichever is bound to KDP,
 * and writes the new user data and token back to the user managers. Calls use blockingGet, so they
 * run on the caller's thread.
 */
package com.valmera.projectsea.api.manager

import com.valmera.projectsea.api.api.al.ALApi
import com.valmera.projectsea.api.api.al.request.ALKDPTokenByALTokenRequest
import com.valmera.projectsea.api.api.k11.K11Api
import com.valmera.projectsea.api.api.k11.request.K11KDPTokenByK11TokenRequest
import com.valmera.projectsea.api.api.kdp.request.KDPRefreshTokenRequest
import com.valmera.projectsea.api.api.oneApp.error.KDPRefreshTokenException
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.k11.UpdateUserScope
import com.valmera.projectsea.base.content.user.kdp.UpdateTokenScope
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.base.content.user.model.KDPUserToken
import com.valmera.projectsea.base.utils.getCurrentDate
import org.koin.java.KoinJavaComponent.inject
import timber.log.Timber

object RefreshTokenKDPManager {
    /**
     * Koin dependencies resolve lazily on first access through the getters below, not when the
     * object is created.
     */
    private val kdpRepositoryLazy: Lazy<KDPRepository> = inject(KDPRepository::class.java)
    private val kdpApiLazy: Lazy<K11Api.KDPApi> = inject(K11Api.KDPApi::class.java)
    private val alApiLazy: Lazy<ALApi> = inject(ALApi::class.java)
    private val kdpApi: K11Api.KDPApi get() = kdpApiLazy.value
    private val alApi: ALApi get() = alApiLazy.value
    private val kdpRepository: KDPRepository get() = kdpRepositoryLazy.value

    /**
     * Missing tokens or a missing expiry time always lead to a full re-fetch. Example: with auth
     * expiry 1000, refresh expiry 2000 and a current time of 1500, the result is a refresh; at
     * 2500 it is a re-fetch.
     */
    @Throws(KDPRefreshTokenException::class)
    fun checkAuthTokenAndRefreshToken(): CheckTokenAction {
        val kdpToken = KDPUserManager.getKDPToken()
        val authToken = kdpToken?.token?.authToken
        val refreshToken = kdpToken?.token?.refreshToken
        // if any token is empty -> call getKDPToken By AL or K11 token
        if (authToken.isNullOrEmpty() || refreshToken.isNullOrEmpty()) {
            Timber.d("[DEBUG] Auth - Token - not exist")
            return CheckTokenAction.CallGetKDPTokenApi()
        }

        // Milliseconds are divided by 1000 so the current time is in seconds, the unit it is
        // compared against in the stored expiry values.
        val currentTime = getCurrentDate().timeInMillis / 1000
        // no auth token expiry -> get a new KDP token
        val expireTime = kdpToken?.token?.authTokenExpiredAt ?: return CheckTokenAction.CallGetKDPTokenApi()
        // The comparison uses <=, so the token still counts as valid in its exact expiry second.
        if (currentTime <= expireTime) {
            Timber.d("[DEBUG] Auth - Not Expired")
            return CheckTokenAction.ContinueCallApi(authToken)
        } else {
            Timber.d("[DEBUG] Auth - Expired")
            val refreshExpireTime = kdpToken?.token?.refreshTokenExpiredAt ?: return CheckTokenAction.CallGetKDPTokenApi()

            return if (currentTime <= refreshExpireTime) {
                Timber.d("[DEBUG] Refresh - Not Expired")
                CheckTokenAction.CallGetKDPTokenApiByRefreshToken(authToken, refreshToken)
            } else {
                Timber.d("[DEBUG] Refresh - Expired")
                CheckTokenAction.CallGetKDPTokenApi()
            }
        }
    }

    /**
     * On success only the token is stored and the token from the response is returned. An
     * incomplete response or any thrown error falls back to checkAndCallKDPTokenByBu, so only that
     * method's exceptions reach the caller.
     */
    @Throws(KDPRefreshTokenException::class)
    fun checkAndCallKDPTokenByAuthAndRefresh(action: CheckTokenAction.CallGetKDPTokenApiByRefreshToken): String? {
        return try {
            val response = kdpRepository.postRefreshToken(action.authToken, KDPRefreshTokenRequest(action.refreshToken)).blockingGet()
            val tokenResponse = response.toUserTokenResponseModel()
            // All four fields must be present; if any one is missing, the token is fetched again
            // instead of stored partially.
            if (tokenResponse == null || tokenResponse.authToken.isNullOrEmpty() || tokenResponse.refreshToken.isNullOrEmpty() || tokenResponse.authTokenExpiredAt == null || tokenResponse.refreshTokenExpiredAt == null) {
                checkAndCallKDPTokenByBu()
            } else {
                // only update the user token
                KDPUserManager.updateUserTokenFromRefreshToken(tokenResponse)
                response.kdpToken?.kdpUserToken
            }
        } catch (ex: Throwable) {
            Timber.d("beforeApiActionIfNeedToken: $ex")
            checkAndCallKDPTokenByBu()
        }
    }

    /**
     * A K11 binding takes priority over an AL binding. Any exception inside a branch is rethrown
     * as KDPRefreshTokenException.General with the cause attached. User data is updated before the
     * token, and both updates pass isBackgroundThread = true. If neither login is bound, the
     * method asks the user to bind KDP.
     */
    @Throws(KDPRefreshTokenException::class)
    fun checkAndCallKDPTokenByBu(): String? {
        // K11 user bound to KDP -> call getKDPToken by K11 token
        if (K11UserManager.isBindedKDPUser()) {
            try {
                val kdpUserToken: String?
                val tokenResponseModel = kdpApi.kdpTokenByK11Token(K11KDPTokenByK11TokenRequest()).blockingGet()

                // A missing or invalid KDP user stops the branch before any stored data is
                // changed.
                if (tokenResponseModel.kdpUser == null || tokenResponseModel.kdpUser?.isValid() == false) {
                    throw KDPRefreshTokenException.General("")
                }
                // Update User Data
                K11UserManager.updateUserData(
                    K11User.toModel(UpdateUserScope.KDPTokenByK11, tokenResponseModel.toUserResponseModel()),
                    isBackgroundThread = true
                )
                KDPUserManager.updateUserTokenFromBU(
                    UpdateTokenScope.RefreshTokenGetKDPTokenK11,
                    KDPUserToken.toModel(
                        UpdateTokenScope.RefreshTokenGetKDPTokenK11,
                        tokenResponseModel.kdpUser?.toTokenResponseModel()
                    ),
                    isBackgroundThread = true
                )
                // The returned value is the new auth token, which may be null if the response has
                // no token.
                kdpUserToken = tokenResponseModel.kdpUser?.token?.auth_token

                return kdpUserToken
            } catch (e: Exception) {
                throw KDPRefreshTokenException.General("", e)
            }
            // AL token
        } else if (ALUserManager.isBindedKDPUser()) {
            try {
                val kdpUserToken: String?
                val tokenResponseModel = alApi.kdpTokenByALToken(ALKDPTokenByALTokenRequest()).blockingGet()
                if (tokenResponseModel.kdpUser == null || tokenResponseModel.kdpUser?.isValid() == false) {
                    throw KDPRefreshTokenException.General("")
                }
                // Update User Data
                ALUserManager.updateUserData(
                    ALUser.toModel(com.valmera.projectsea.base.content.user.al.UpdateUserScope.KDPTokenByAL, tokenResponseModel.toUserResponseModel()),
                    isBackgroundThread = true
                )
                KDPUserManager.updateUserTokenFromBU(
                    UpdateTokenScope.RefreshTokenGetKDPTokenAL,
                    KDPUserToken.toModel(
                        UpdateTokenScope.RefreshTokenGetKDPTokenAL,
                        tokenResponseModel.kdpUser?.toTokenResponseModel()
                    ),
                    isBackgroundThread = true
                )
                kdpUserToken = tokenResponseModel.kdpUser?.token?.auth_token

                return kdpUserToken
            } catch (e: Exception) {
                throw KDPRefreshTokenException.General("", e)
            }
        } else {
            // With no bound login there is no way to obtain a KDP token.
            throw KDPRefreshTokenException.AskForBindKDP("")
        }
    }
}
