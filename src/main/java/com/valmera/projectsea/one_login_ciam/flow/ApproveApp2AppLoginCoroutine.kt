/*
 * Approves an incoming app-to-app authentication request only if the signed-in Authgear user's
 * phone number equals the request's state value. invoke first fetches the user info. If that fetch
 * fails or the numbers differ, it rejects the request, logs the error, reports a Failed result
 * through the shared OneAppCIAMHelper.app2AppLoginCallback and returns early. On a match it starts
 * approval, and the outcome arrives later through listener callbacks.
 */
package com.valmera.projectsea.one_login_ciam.flow

import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMApp2AppResult
import com.valmera.projectsea.base.crashlytics.OneAppCrashlyticsLogger
import com.oursky.authgear.Authgear
import com.oursky.authgear.OAuthException
import com.oursky.authgear.OnHandleApp2AppAuthenticationRequestListener
import com.oursky.authgear.app2app.App2AppAuthenticateRequest
import com.oursky.authgear.fetchUserInfo
import com.oursky.authgear.rejectApp2AppAuthenticationRequest

internal class ApproveApp2AppLoginCoroutine(
    private val authgear: Authgear,
    private val request: App2AppAuthenticateRequest,
) {
    suspend operator fun invoke() {
        try {
            // The inner catch covers only the profile fetch, so a fetch failure is reported as
            // ProfileFetchFailed instead of reaching the outer SDKException path.
            val user = try {
                authgear.fetchUserInfo()
            } catch (e: Exception) {
                authgear.rejectApp2AppAuthenticationRequest(request, e)
                OneAppCrashlyticsLogger.logThrowable(e)
                OneAppCIAMHelper.app2AppLoginCallback?.invoke(
                    CIAMApp2AppResult.Failed(CIAMApp2AppResult.Failed.Reason.ProfileFetchFailed),
                )
                return
            }
            // Uses plain Kotlin equality, so two numbers written in different formats count as a
            // mismatch.
            val sameUser = user.phoneNumber == request.state
            if (!sameUser) {
                val exception = OAuthException(
                    "user_unmatched",
                    "The phone number of current user doesn't not match the one provided in app2app request",
                    null,
                    null,
                )
                OneAppCrashlyticsLogger.logThrowable(exception)
                authgear.rejectApp2AppAuthenticationRequest(request, exception)
                OneAppCIAMHelper.app2AppLoginCallback?.invoke(
                    CIAMApp2AppResult.Failed(CIAMApp2AppResult.Failed.Reason.PhoneNumberNotMatch),
                )
                return
            }
            // Success or failure is reported only from this listener, so invoke can return before
            // the callback fires.
            authgear.approveApp2AppAuthenticationRequest(
                request,
                object : OnHandleApp2AppAuthenticationRequestListener {
                    override fun onFinished() {
                        OneAppCIAMHelper.app2AppLoginCallback?.invoke(CIAMApp2AppResult.Success)
                    }

                    override fun onFailed(throwable: Throwable) {
                        OneAppCrashlyticsLogger.logThrowable(throwable)
                        OneAppCIAMHelper.app2AppLoginCallback?.invoke(
                            CIAMApp2AppResult.Failed(CIAMApp2AppResult.Failed.Reason.SDKException(throwable)),
                        )
                    }
                },
            )
        } catch (e: Exception) {
            // Catches exceptions from rejecting a mismatched request or from starting approval;
            // failures during approval go to onFailed instead.
            OneAppCrashlyticsLogger.logThrowable(e)
            OneAppCIAMHelper.app2AppLoginCallback?.invoke(
                CIAMApp2AppResult.Failed(CIAMApp2AppResult.Failed.Reason.SDKException(e)),
            )
        }
    }
}
