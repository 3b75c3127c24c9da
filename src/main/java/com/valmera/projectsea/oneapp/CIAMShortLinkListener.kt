/*
 * Has the same shape as the app-link listener but starts the CIAM helper's short-link listening,
 * forwarding context, coroutine scope, navigation callback and result callback unchanged.
 */
package com.valmera.projectsea.oneapp

import android.content.Context
import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMAppLinkResult
import com.valmera.projectsea.one_login_ciam.flow.OneAppCIAMHelper
import kotlinx.coroutines.CoroutineScope

object CIAMShortLinkListener :
    (
        Context?,
        CoroutineScope,
        (String, Fragment) -> Unit,
        (CIAMAppLinkResult) -> Unit
    ) -> Unit {
    override fun invoke(
        context: Context?,
        scope: CoroutineScope,
        navCIAM: (String, Fragment) -> Unit,
        callback: (CIAMAppLinkResult) -> Unit
    ) {
        // A null context reaches the helper as is.
        OneAppCIAMHelper.listenForShortLinks(context, scope, navCIAM, callback)
    }
}
