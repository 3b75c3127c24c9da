/*
 * Signs the user out of the K11, AL and KDP accounts, and on one path OneLogin and CIAM too, in a
 * fixed order. Each entry point first reads login flags and credentials, then clears local tokens.
 * It then runs the network logouts on the IO dispatcher and blocks the calling thread until they
 * finish. The KDP crash path only touches accounts bound to a KDP user, and it revokes KDP only
 * after K11 and AL have finished. The OneLogin path also clears OneLogin info and SSO data, runs
 * the three logouts at once, and starts the CIAM logout without waiting for it.
 */
package com.valmera.projectsea.base.appflow.onelogin.logout

import androidx.annotation.WorkerThread
import com.valmera.projectsea.base.appflow.onelogin.ciam.OneLoginCIAMAction
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.sso.AppSSOManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent
import timber.log.Timber

object OneLoginLogoutManager {
    private val tag = OneLoginLogoutManager::class.java.simpleName

    //--------------------------------------------------------------------------------------------
    // Koin inject
    //--------------------------------------------------------------------------------------------
    private val logoutActionLazy: Lazy<OneLoginLogoutAction> = KoinJavaComponent.inject(OneLoginLogoutAction::class.java)
    /**
     * Koin resolves this on first access, not when the object is created, so the binding must
     * exist before either trigger runs.
     */
    private val logoutAction: OneLoginLogoutAction by logoutActionLazy

    private val ciamActionLazy: Lazy<OneLoginCIAMAction> = KoinJavaComponent.inject(OneLoginCIAMAction::class.java)
    private val ciamAction: OneLoginCIAMAction by ciamActionLazy

    //--------------------------------------------------------------------------------------------
    // Common
    //--------------------------------------------------------------------------------------------
    private fun resolveAccessToken(): String {
        // When OneLogin is logged in, a null or empty CIAM token falls back to the K11 token. For
        // example, a CIAM token of "" with a K11 token of "abc" gives "abc". If both are missing,
        // the result is "".
        return when (OneLoginUserManager.isLogin()) {
            true -> logoutAction.ciamTokenIgnoreException().takeUnless { it.isNullOrEmpty() } ?: K11UserManager.getAccessToken()
            else -> K11UserManager.getAccessToken()
        } ?: ""
    }

    /**
     * Suspends until the CIAM logout returns; the OneLogin path calls it from a detached
     * coroutine.
     */
    suspend fun logoutCiam() {
        ciamAction.logoutCIAM()
    }

    //--------------------------------------------------------------------------------------------
    // KDPUserClient Process
    //--------------------------------------------------------------------------------------------
    @WorkerThread
    fun triggerKDPCrashLogout() {
        // All flags and credentials are read before any local data is cleared, so the logout calls
        // below use the values held on entry.
        val isK11Login = K11UserManager.isLogin()
        val isK11BindedKDPUser = K11UserManager.isBindedKDPUser()
        val isALLogin = ALUserManager.isLogin()
        val isALBindedKDPUser = ALUserManager.isBindedKDPUser()
        val isKDPTokenRefreshToken = KDPUserManager.getKDPToken()?.token?.authToken ?: ""
        val isKDPTokenAuthToken = KDPUserManager.getKDPToken()?.token?.refreshToken ?: ""
        val accessToken = resolveAccessToken()
        val apiKey = ALUserManager.getApiKey() ?: ""
        val memberID = ALUserManager.getMemberId()?.toString() ?: ""

        // Local clearing runs on the calling thread, before any network call starts.
        if (isK11Login && isK11BindedKDPUser) K11UserManager.logoutClearLocalDataToken()
        if (isALLogin && isALBindedKDPUser) ALUserManager.logoutClearLocalDataToken()

        // Group BU Logout first
        runBlocking(Dispatchers.IO) {
            Timber.d("$tag triggerKDPCrashLogout Start")
            delay(250L)
            // The chained also logs as soon as launch returns, not when the job ends.
            if (isK11Login && isK11BindedKDPUser) launch {
                logoutAction.logoutK11(accessToken)
                Timber.d("$tag logout K11")
                // Passes false for the KDP revoke and for the KDP and OneLogin logout flags, since
                // this method runs its own KDP step afterwards.
                K11UserManager.logout(requestKDPRevokeApi = false, canKDPLogout = false, canOneLoginLogout = false)
            }.also { Timber.d("$tag finish K11") }

            if (isALLogin && isALBindedKDPUser) launch {
                logoutAction.logoutAL(apiKey, memberID)
                Timber.d("$tag logout AL")
                ALUserManager.logout(requestKDPRevokeApi = false, canKDPLogout = false, canOneLoginLogout = false)
            }.also { Timber.d("$tag finish AL") }

            Timber.d("$tag in Block Finish")
        }.also { Timber.d("$tag BUFinish") }

        // KDP Logout last
        runBlocking(Dispatchers.IO) {
            // This step runs even when no bound account was logged in, using whatever KDP token
            // values were read on entry, possibly empty strings.
            launch {
                logoutAction.revokeKDP(isKDPTokenRefreshToken, isKDPTokenAuthToken)
                Timber.d("$tag logout KDP")
                KDPUserManager.logoutFromOneLoginLogout()
            }.also { Timber.d("$tag finish KDP") }
        }.also { Timber.d("$tag KDP Finish") }
    }

    //--------------------------------------------------------------------------------------------
    // OneLoginUserClient
    //--------------------------------------------------------------------------------------------
    @WorkerThread
    fun triggerOneLoginLogout() = runBlocking(Dispatchers.IO) {
        // The whole body shares one runBlocking scope, so every launched child below must finish
        // before the call returns.
        Timber.d("$tag triggerOneLoginLogout Start")

        val isK11Login = K11UserManager.isLogin()
        val isALLogin = ALUserManager.isLogin()
        val isKDPLogin = KDPUserManager.isLogin()

        val isKDPTokenRefreshToken = KDPUserManager.getKDPToken()?.token?.authToken ?: ""
        val isKDPTokenAuthToken = KDPUserManager.getKDPToken()?.token?.refreshToken ?: ""
        val accessToken = resolveAccessToken()
        val apiKey = ALUserManager.getApiKey() ?: ""
        val memberID = ALUserManager.getMemberId()?.toString() ?: ""

        if (isK11Login) K11UserManager.logoutClearLocalDataToken()
        if (isALLogin) ALUserManager.logoutClearLocalDataToken()
        if (isKDPLogin) KDPUserManager.logoutClearLocalDataToken()

        // Runs after resolveAccessToken has already read the CIAM-based token.
        OneLoginUserManager.clearOneLoginInfo(isBackgroundThread = true)
        Timber.d("$tag finish OneLoginInfo")

        delay(250L)

        // Group BU Logout first
        if (isK11Login) launch {
            logoutAction.logoutK11(accessToken)
            Timber.d("$tag logout K11")
            K11UserManager.logout(requestKDPRevokeApi = false, canKDPLogout = false, canOneLoginLogout = false)
        }.also { Timber.d("$tag finish K11") }

        if (isALLogin) launch {
            logoutAction.logoutAL(apiKey, memberID)
            Timber.d("$tag logout AL")
            ALUserManager.logout(requestKDPRevokeApi = false, canKDPLogout = false, canOneLoginLogout = false)
        }.also { Timber.d("$tag finish AL") }

        // KDP Logout
        if (isKDPLogin) launch {
            // This job is a sibling of the K11 and AL jobs, so KDP revocation is not ordered after
            // them here, unlike the crash path.
            logoutAction.revokeKDP(isKDPTokenRefreshToken, isKDPTokenAuthToken)
            Timber.d("$tag logout KDP")
            KDPUserManager.logoutFromOneLoginLogout()
        }.also { Timber.d("$tag finish KDP") }

        // SSO
        AppSSOManager.clearAll()

        // CIAM logout last
        GlobalScope.launch {
            // The GlobalScope job is not a child of runBlocking, so the method can return before
            // the CIAM logout completes.
            logoutCiam()
            Timber.d("$tag finish logoutCIAM")
        }

        Timber.d("$tag in Block Finish")
    }.also { Timber.d("$tag All Finish") }
}
