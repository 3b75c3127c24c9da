/*
 * Groups the callbacks that wire up CIAM link handling. The two link listeners share one
 * signature: a context, a coroutine scope, a handler that gets a push-notification action value
 * with its fragment container, and a callback for the CIAMAppLinkResult. setApp2AppLoginCallback
 * takes the handler for app-to-app login results, and onNewIntentAction maps an incoming Intent to
 * a CIAMIntentType.
 */
package com.valmera.projectsea.base.appflow.onelogin.lattelink

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMApp2AppResult
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMAppLinkResult
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMIntentType

import kotlinx.coroutines.CoroutineScope

class OneLoginCIAMLatteLinkAction(
    val listenForAppLinks: (
        appLinkContext: Context,
        coroutineScope: CoroutineScope,
        handleActionPushNotification: (actionValue: String, container: Fragment) -> Unit,
        onResult: (result: CIAMAppLinkResult) -> Unit
    ) -> Unit,
    val listenForShortLinks: (
        appLinkContext: Context,
        coroutineScope: CoroutineScope,
        handleActionPushNotification: (actionValue: String, container: Fragment) -> Unit,
        onResult: (result: CIAMAppLinkResult) -> Unit
    ) -> Unit,
    val setApp2AppLoginCallback: (onResult: (result: CIAMApp2AppResult) -> Unit) -> Unit,
    val onNewIntentAction: (intent: Intent) -> CIAMIntentType,
)
