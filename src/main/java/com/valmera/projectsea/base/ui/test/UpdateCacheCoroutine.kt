/*
 * Extension on TestDeepLinkFragment that runs the membership cache update inside the fragment's
 * lifecycle scope and logs the result's log text for both success and error.
 */
package com.valmera.projectsea.base.ui.test

import com.valmera.projectsea.base.appflow.onelogin.commonflow.model.OneLoginMobileCheckResponseCacheUpdateResult
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import timber.log.Timber

fun TestDeepLinkFragment.updateCache() {
    // The coroutine belongs to the fragment's lifecycleScope, so it is cancelled if that lifecycle
    // is destroyed before the update completes.
    lifecycleScope.launch {
        val result = membershipCacheAction.updateCacheFlow()
        // Results of any other type fall to the else branch and are not logged.
        when (result) {
            is OneLoginMobileCheckResponseCacheUpdateResult.Success -> {
                Timber.d("AMCRCM: Deep Update Success ${result.log}")
            }
            is OneLoginMobileCheckResponseCacheUpdateResult.Error -> {
                Timber.d("AMCRCM: Deep Update Error ${result.log}")
            }
            else -> {
                // Unknown result.
            }
        }
    }
}
