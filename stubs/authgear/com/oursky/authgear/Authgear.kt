// Stand-in for the Authgear Android SDK (com.oursky.authgear), which Maven Central does not serve.
// A plain local sign-in service that lets the app's CIAM flow run: configure succeeds at once,
// a Latte sign-in ends signed in as the phone number it was given, logout ends the session.
// It calls no server.
package com.oursky.authgear

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.oursky.authgear.app2app.App2AppAuthenticateRequest
import com.oursky.authgear.app2app.App2AppOptions
import java.util.UUID

enum class SessionState { UNKNOWN, NO_SESSION, AUTHENTICATED }

class Authgear(
    context: Context,
    val clientId: String,
    val endpoint: String,
    val app2AppOptions: App2AppOptions = App2AppOptions(isEnabled = false)
) {
    var sessionState: SessionState = SessionState.UNKNOWN
        private set

    /** The signed-in user; null without a session. */
    internal var user: UserInfo? = null
        private set

    internal var accessToken: String? = null
        private set

    var isBiometricEnabled: Boolean = false
        private set

    fun configure(onConfigureListener: OnConfigureListener) {
        sessionState = if (user == null) SessionState.NO_SESSION else SessionState.AUTHENTICATED
        onConfigureListener.onConfigured()
    }

    internal fun signIn(userInfo: UserInfo) {
        user = userInfo
        accessToken = UUID.randomUUID().toString()
        sessionState = SessionState.AUTHENTICATED
    }

    internal fun signOut() {
        user = null
        accessToken = null
        sessionState = SessionState.NO_SESSION
    }

    /** An app2app request is a link whose path ends in "app2app"; its state is the "state" parameter. */
    fun parseApp2AppAuthenticationRequest(uri: Uri): App2AppAuthenticateRequest? =
        if (uri.path?.endsWith("app2app") == true) App2AppAuthenticateRequest(uri, uri.getQueryParameter("state")) else null

    suspend fun approveApp2AppAuthenticationRequest(request: App2AppAuthenticateRequest) {
        if (sessionState != SessionState.AUTHENTICATED) throw OAuthException("not_login", "no session", request.state, null)
    }

    fun approveApp2AppAuthenticationRequest(
        request: App2AppAuthenticateRequest,
        listener: OnHandleApp2AppAuthenticationRequestListener
    ) {
        if (sessionState == SessionState.AUTHENTICATED) listener.onFinished()
        else listener.onFailed(OAuthException("not_login", "no session", request.state, null))
    }

    fun checkBiometricSupported(context: Context, allowedAuthenticators: Int) {}

    fun enableBiometric(options: BiometricOptions, listener: OnEnableBiometricListener) {
        if (sessionState != SessionState.AUTHENTICATED) {
            listener.onFailed(AuthgearException("no session"))
            return
        }
        isBiometricEnabled = true
        listener.onEnabled()
    }

    fun authenticateBiometric(options: BiometricOptions, listener: OnAuthenticateBiometricListener) {
        val signedIn = user
        if (isBiometricEnabled && signedIn != null) {
            sessionState = SessionState.AUTHENTICATED
            listener.onAuthenticated(signedIn)
        } else {
            listener.onAuthenticationFailed(AuthgearException("biometric is not enabled"))
        }
    }

    fun disableBiometric() {
        isBiometricEnabled = false
    }
}

/** The signed-in user's info; fails without a session. */
suspend fun Authgear.fetchUserInfo(): UserInfo = user ?: throw AuthgearException("no session")

suspend fun Authgear.logout() = signOut()

/** Nothing to tell a calling app here: the request is dropped. */
suspend fun Authgear.rejectApp2AppAuthenticationRequest(request: App2AppAuthenticateRequest, error: Throwable) {}

/** The access token of the session; null without one. */
suspend fun Authgear.refreshTokenIfNeeded(): String? = accessToken

class BiometricOptions(
    val activity: FragmentActivity,
    val title: String,
    val subtitle: String,
    val description: String,
    val negativeButtonText: String,
    val allowedAuthenticators: Int,
    val invalidatedByBiometricEnrollment: Boolean
)
