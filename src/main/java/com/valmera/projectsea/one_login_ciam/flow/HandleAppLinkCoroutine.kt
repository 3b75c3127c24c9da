/*
 * Routes a LatteAppLink to its handler and reports one CIAMAppLinkResult through the constructor's
 * callback. Login links are handled directly by the shared latte instance. Reset links create a
 * reset-password fragment, pass it and its id to fragmentCallback for display, and then suspend
 * until that flow finishes. If OneAppCIAMHelper.latte is null, both branches fail with Common.
 * Caught exceptions are logged. A ServerException whose reason is "InvalidOTPCode" maps to
 * LoginLinkInvalidOTPCode, and any other exception maps to Common.
 */
package com.valmera.projectsea.one_login_ciam.flow

import android.content.Context
import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMAppLinkResult
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMAppLinkResultFailType
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMAppLinkType
import com.valmera.projectsea.base.crashlytics.OneAppCrashlyticsLogger
import com.oursky.authgear.ServerException
import com.oursky.authgear.latte.LatteAppLink
import kotlinx.coroutines.CoroutineScope

class HandleAppLinkCoroutine(
    private val callback: (CIAMAppLinkResult) -> Unit,
    private val context: Context,
    private val scope: CoroutineScope,
    private val fragmentCallback: (String, Fragment) -> Unit,
) {
    suspend operator fun invoke(link: LatteAppLink) {
        when (link) {
            is LatteAppLink.LoginLink -> {
                try {
                    val latte = OneAppCIAMHelper.latte
                    if (latte == null) {
                        callback(CIAMAppLinkResult.Fail(CIAMAppLinkResultFailType.Common))
                    } else {
                        // Success is reported only after handle returns without throwing.
                        link.handle(latte)
                        callback(CIAMAppLinkResult.Success(CIAMAppLinkType.LoginLink()))
                    }
                } catch (e: Exception) {
                    OneAppCrashlyticsLogger.logThrowable(e)
                    if (e is ServerException && e.reason == "InvalidOTPCode") {
                        callback(CIAMAppLinkResult.Fail(CIAMAppLinkResultFailType.LoginLinkInvalidOTPCode))
                    } else {
                        callback(CIAMAppLinkResult.Fail(CIAMAppLinkResultFailType.Common))
                    }
                }
            }

            is LatteAppLink.ResetLink -> {
                try {
                    val latte = OneAppCIAMHelper.latte
                    if (latte == null) {
                        callback(CIAMAppLinkResult.Fail(CIAMAppLinkResultFailType.Common))
                    } else {
                        val (fragment, handle) = latte.resetPassword(context, scope, link.uri)
                        // The fragment must be handed out before await, because await suspends
                        // until the reset flow completes.
                        fragmentCallback(handle.fragmentId, fragment)
                        handle.await()
                        callback(CIAMAppLinkResult.Success(CIAMAppLinkType.ResetLink(Unit)))
                    }
                } catch (e: Exception) {
                    OneAppCrashlyticsLogger.logThrowable(e)
                    // Uses the same OTP mapping as the login branch, so a reset link with a bad
                    // code also reports LoginLinkInvalidOTPCode.
                    if (e is ServerException && e.reason == "InvalidOTPCode") {
                        callback(CIAMAppLinkResult.Fail(CIAMAppLinkResultFailType.LoginLinkInvalidOTPCode))
                    } else {
                        callback(CIAMAppLinkResult.Fail(CIAMAppLinkResultFailType.Common))
                    }
                }
            }

            else -> {
                // Link types other than login and reset are reported as Success and are not
                // treated as errors.
                callback(CIAMAppLinkResult.Success(CIAMAppLinkType.Other()))
            }
        }
    }
}
