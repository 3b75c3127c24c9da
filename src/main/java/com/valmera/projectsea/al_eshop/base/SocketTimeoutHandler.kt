/*
 * Handles a socket timeout by running SocketTimeoutFlowStarter in the given scope and awaiting its
 * result. The activity's default error is shown only when that result is true.
 */
package com.valmera.projectsea.al_eshop.base

import com.valmera.projectsea.api.api.oneApp.error.OneAppSocketTimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class SocketTimeoutHandler(
    private val activity: BaseAppCompatActivity,
    private val e: OneAppSocketTimeoutException,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val isDisplayDefaultError = scope
            .async { SocketTimeoutFlowStarter(activity, e).invoke() }.await()

        if (isDisplayDefaultError) {
            activity.showDefaultError()
        }
    }
}
