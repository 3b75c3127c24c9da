/*
 * Adapts the CIAM helper's app-link listening to a four-argument function type, forwarding
 * context, coroutine scope, navigation callback and result callback.
 */
package com.valmera.projectsea.oneapp

import android.content.Context
import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMAppLinkResult
import com.valmera.projectsea.one_login_ciam.flow.OneAppCIAMHelper
import kotlinx.coroutines.CoroutineScope

object CIAMAppLinkListener :
    (
        Context?, CoroutineScope, (String, Fragment) -> Unit,
        (CIAMAppLinkResult) -> Unit
    ) -> Unit {
    override fun invoke(
        context: Context?,
        scope: CoroutineScope,
        navCIAM: (String, Fragment) -> Unit,
        callback: (CIAMAppLinkResult) -> Unit
    ) {
        // A null context is forwarded as is, and handling it is left to the helper.
        OneAppCIAMHelper.listenForAppLinks(context, scope, navCIAM, callback)
    }
}
