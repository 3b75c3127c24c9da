// Stand-in for the Authgear Android SDK (com.oursky.authgear): user info, authenticators,
// listeners and errors.
package com.oursky.authgear

import kotlinx.serialization.json.JsonElement

enum class AuthenticatorKind { PRIMARY, SECONDARY }

enum class AuthenticatorType { PASSWORD, OOB_OTP_SMS, OOB_OTP_EMAIL }

data class Authenticator(val kind: AuthenticatorKind, val type: AuthenticatorType)

data class UserInfo(
    val sub: String,
    val email: String? = null,
    val emailVerified: Boolean? = null,
    val phoneNumber: String? = null,
    val customAttributes: Map<String, JsonElement> = emptyMap(),
    val authenticators: List<Authenticator>? = null
)

open class AuthgearException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

class CancelException : AuthgearException("cancelled")

class OAuthException(
    val error: String,
    val errorDescription: String?,
    val state: String?,
    val errorURI: String?
) : AuthgearException("$error: $errorDescription")

class ServerException(val reason: String, message: String) : AuthgearException(message)

interface OnConfigureListener {
    fun onConfigured()
    fun onConfigurationFailed(throwable: Throwable)
}

interface OnAuthenticateListener {
    fun onAuthenticated(userInfo: UserInfo)
    fun onAuthenticationFailed(throwable: Throwable)
}

interface OnAuthenticateBiometricListener {
    fun onAuthenticated(userInfo: UserInfo)
    fun onAuthenticationFailed(throwable: Throwable)
}

interface OnEnableBiometricListener {
    fun onEnabled()
    fun onFailed(throwable: Throwable)
}

interface OnHandleApp2AppAuthenticationRequestListener {
    fun onFinished()
    fun onFailed(throwable: Throwable)
}
