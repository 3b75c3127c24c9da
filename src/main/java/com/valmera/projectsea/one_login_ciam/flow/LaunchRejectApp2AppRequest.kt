/*
 * Rejects an app-to-app request with a "not_login" OAuthException when the app has no signed-in
 * session. The class is a () -> Unit, so it can be passed wherever a callback is expected.
 */
package com.valmera.projectsea.one_login_ciam.flow

import com.valmera.projectsea.base.crashlytics.OneAppCrashlyticsLogger
import com.oursky.authgear.OAuthException
import com.oursky.authgear.app2app.App2AppAuthenticateRequest
import com.oursky.authgear.rejectApp2AppAuthenticationRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LaunchRejectApp2AppRequest(
    private val request: App2AppAuthenticateRequest,
) : () -> Unit {
    override fun invoke() {
        // invoke returns at once, and the rejection runs in a new coroutine on the Main
        // dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            // runCatching discards any failure. If OneAppCIAMHelper.authgear is null, the error is
            // still logged but the request gets no answer.
            runCatching {
                val oauthException = OAuthException(
                    "not_login",
                    "One app doesn't login yet",
                    null,
                    null,
                )
                OneAppCrashlyticsLogger.logThrowable(oauthException)
                OneAppCIAMHelper.authgear?.let { authgear ->
                    authgear.rejectApp2AppAuthenticationRequest(request, oauthException)
                }
            }
        }
    }
}
