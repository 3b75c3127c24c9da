/*
 * Supplies header values and settings for the OneLogin API layer, working each one out again on
 * every read from the user managers, the language manager or the application instance. The CIAM
 * getters fetch the token through an injected OneLoginCIAMAction and block the calling thread
 * until the fetch on the IO dispatcher finishes. header_ciam_api_key is strict: it returns the
 * token, starts the 401 flow when there is no session, or throws. tokenCIAMTokenIgnoreException
 * only maps any result other than success to null.
 */
package com.valmera.projectsea.api.api.onelogin

import com.valmera.projectsea.api.api.oneApp.error.KDPRefreshTokenException
import com.valmera.projectsea.api.api.oneApp.error.OneLoginAutoLogoutException
import com.valmera.projectsea.api.api.oneApp.error.OneLoginCIAMTokenException
import com.valmera.projectsea.api.manager.GetKDPTokenManager
import com.valmera.projectsea.base.appflow.onelogin.ciam.OneLoginCIAMAction
import com.valmera.projectsea.base.appflow.onelogin.logout.OneLogin401Manager
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMToken
import com.valmera.projectsea.base.model.AppApplication

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.koin.java.KoinJavaComponent

import timber.log.Timber

object OneLoginApiConstants {
    const val header_platform: String = "android"
    const val timeoutAPI: Long = 60L

    /**
     * Koin resolves the action on the first read of ciamAction and not when the object loads, so
     * Koin must already be started before any CIAM getter runs.
     */
    private val ciamActionLazy: Lazy<OneLoginCIAMAction> = KoinJavaComponent.inject(OneLoginCIAMAction::class.java)
    private val ciamAction: OneLoginCIAMAction
        get() = ciamActionLazy.value

    val lang: String
        get() = OneAppLanguageManager.currentLanguage.keyOneLogin

    val header_k11_api_key: String?
        get() = K11UserManager.getAccessToken()

    val header_k11_guest_token: String?
        get() = K11UserManager.getGuestAccessToken()

    val header_k11_account_id: String?
        get() = K11UserManager.getGuestId()

    val header_k11_vip_account_no: String?
        get() = K11UserManager.getUserData()?.accountNo

    val header_kdp_member_number: String?
        get() = KDPUserManager.getKDPMemberNumber()

    /**
     * Returns null without calling the token manager when no KDP user is logged in. Otherwise it
     * hands off to GetKDPTokenManager and declares KDPRefreshTokenException for Java callers.
     */
    @get:Throws(KDPRefreshTokenException::class)
    val header_kdp_api_key: String?
        get() = if (KDPUserManager.isLogin()) {
            GetKDPTokenManager.getKDPTokenBeforeApiActionIfNeedToken(false)
        } else {
            null
        }

    val header_nwc_api_key: String?
        get() = ALUserManager.getApiKey()

    /**
     * The value is null when there is no user data or no member id, and the id is sent as its
     * string form.
     */
    val header_nwc_member_id: String?
        get() = ALUserManager.userData?.memberId?.toString()

    val header_login_source: String?
        get() = OneLoginUserManager.loginSource.keyApi

    // Not for API Headers. This is just to check CIAM Token exist or not (without Triggering 401)
    val tokenCIAMTokenIgnoreException: String?
        get() {
            val ciamToken = runBlocking {
                withContext(Dispatchers.IO) {
                    ciamAction.getCIAMToken()
                }
            }

            // Every result other than Success, FailNoSession included, becomes null here, so this
            // read never starts the 401 flow or throws OneLoginCIAMTokenException.
            return when (ciamToken) {
                is CIAMToken.Success -> {
                    ciamToken.token
                }

                else -> {
                    null
                }
            }
        }

    // Callers also ask for it in call form.
    @JvmName("tokenCIAMTokenIgnoreExceptionCall")
    fun getTokenCIAMTokenIgnoreException(): String? = tokenCIAMTokenIgnoreException

    // For CIAM Specific API
    @get:Throws(OneLoginCIAMTokenException::class, OneLoginAutoLogoutException::class)
    val tokenCIAMTokenForSpecificApi: String
        get() {
            // Delegates to header_ciam_api_key, so the same fetch, the 401 trigger and the
            // exception rules apply here.
            return header_ciam_api_key
        }

    // Callers also ask for it in call form.
    @JvmName("tokenCIAMTokenForSpecificApiCall")
    @Throws(OneLoginCIAMTokenException::class, OneLoginAutoLogoutException::class)
    fun getTokenCIAMTokenForSpecificApi(): String = tokenCIAMTokenForSpecificApi

    @get:Throws(OneLoginAutoLogoutException::class, OneLoginCIAMTokenException::class)
    val header_ciam_api_key: String
        get() {
            val ciamToken = runBlocking {
                withContext(Dispatchers.IO) {
                    ciamAction.getCIAMToken()
                }
            }

            // A Success gives its token; any other result starts as null and is settled by the
            // next step.
            var token: String? = when (ciamToken) {
                is CIAMToken.Success -> {
                    ciamToken.token
                }

                else -> {
                    null
                }
            }

            // Example: FailNoSession starts the 401 flow and returns an empty string instead of
            // throwing. Any other result, or a Success whose token is null or empty, throws
            // OneLoginCIAMTokenException.
            when (ciamToken) {
                is CIAMToken.FailNoSession -> {
                    Timber.d("CIAM Token trigger401Flow")
                    OneLogin401Manager.trigger401Flow()
                    token = ""
                }

                else -> {
                    if (token.isNullOrEmpty()) {
                        Timber.d("CIAM Token OneLoginCIAMTokenException $ciamToken")
                        throw OneLoginCIAMTokenException()
                    } else {
                        Timber.d("CIAM Token retrieved")
                    }
                }
            }
            // Here token is either the non-empty fetched value or the empty string set for a
            // missing session.
            return token
        }

    val header_bundle: String
        get() = AppApplication.appApplication.apiKey
}
