/*
 * Extension on TestDeepLinkFragment that reads the membership mobile-check cache inside the
 * fragment's lifecycle scope and logs the result, including the cached JSON on success.
 */
package com.valmera.projectsea.base.ui.test

import com.valmera.projectsea.base.appflow.onelogin.commonflow.model.OneLoginMobileCheckResponseCacheGetResult
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import timber.log.Timber

fun TestDeepLinkFragment.getCache() {
    // Launching in lifecycleScope ties the coroutine to the fragment's lifecycle, so it is
    // cancelled once that lifecycle is destroyed.
    lifecycleScope.launch {
        val result = membershipCacheAction.getCacheFlow()
        // Results other than Success or Error are ignored without logging.
        when (result) {
            is OneLoginMobileCheckResponseCacheGetResult.Success -> {
                Timber.d("AMCRCM: Deep Get Success ${result.jsonAllMembershipsMobileCheckResponse}")
            }
            is OneLoginMobileCheckResponseCacheGetResult.Error -> {
                Timber.d("AMCRCM: Deep Get Error")
            }
            else -> {
                // Unknown result.
            }
        }
    }
}
