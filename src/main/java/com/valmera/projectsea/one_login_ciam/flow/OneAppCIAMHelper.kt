package com.valmera.projectsea.one_login_ciam.flow

import android.content.Context
import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMAppLinkResult
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMAppLinkResultFailType
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMAppLinkType
import com.valmera.projectsea.base.crashlytics.OneAppCrashlyticsLogger
import com.oursky.authgear.AuthgearException
import com.oursky.authgear.CancelException
import com.oursky.authgear.latte.Latte
import com.oursky.authgear.latte.LatteAppLink
import com.oursky.authgear.latte.LatteException
import com.oursky.authgear.latte.LatteShortLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

object OneAppCIAMHelper {

    var latte: Latte? = null

    class PreloadLauncher(
        private val context: Context,
    ) {
        operator fun invoke(scope: CoroutineScope) = scope.launch {
            try {
                Timber.d("preloadResource: start")
                // With no latte set, preload is silently skipped.
                latte?.preload(context)
                Timber.d("preloadResource: finish")
            } catch (e: Exception) {
                // Errors are logged and swallowed, so the returned Job still completes normally.
                OneAppCrashlyticsLogger.logThrowable(e)
                Timber.d("preloadResource: $e")
            }
        }
    }

    class AppLinkHandler(
        private val onResult: (CIAMAppLinkResult) -> Unit,
        private val context: Context,
        private val scope: CoroutineScope,
        private val onFragment: (String, Fragment?) -> Unit,
    ) {

        suspend operator fun invoke(appLink: LatteShortLink) {
            try {
                when (val result = appLink.expand()) {
                    is LatteAppLink.ResetLink -> {
                        // Copy the shared mutable property into a local so that the null check and
                        // the calls below use the same instance.
                        val latte = OneAppCIAMHelper.latte
                        if (latte == null) {
                            onResult(CIAMAppLinkResult.Fail(CIAMAppLinkResultFailType.Common))
                        } else {
                            val fragment = latte.resetPassword(context, scope, result.uri)
                            // The fragment is handed out before awaiting so the host can show it,
                            // and onResult fires only once the reset flow completes.
                            onFragment(fragment.second.fragmentId, fragment.first)
                            fragment.second.await()
                            onResult(CIAMAppLinkResult.Success(CIAMAppLinkType.ResetLink(Unit)))
                        }
                    }
                    else -> onResult(CIAMAppLinkResult.Success(CIAMAppLinkType.Other()))
                }
            } catch (e: Exception) {
                // Every failure, including a user cancel, is logged before it is mapped.
                OneAppCrashlyticsLogger.logThrowable(e)
                // Branches are checked in order and the first match wins, so reordering them can
                // change which fail type an exception maps to.
                val failType = when (e) {
                    is CancelException -> CIAMAppLinkResultFailType.Cancel
                    is AuthgearException -> CIAMAppLinkResultFailType.LoginLinkInvalidOTPCode
                    is LatteException.InvalidShortLink -> CIAMAppLinkResultFailType.InvalidShortLink
                    else -> CIAMAppLinkResultFailType.Common
                }
                onResult(CIAMAppLinkResult.Fail(failType))
            }
        }
    }
}
