/*
 * Handles a socket timeout by starting the timeout flow for the exception's API modules. The
 * default error is shown only when that call returns true.
 */
package com.valmera.projectsea.core.base

import com.valmera.projectsea.api.api.oneApp.error.OneAppSocketTimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class TimeoutErrorHandler(
    private val activity: BaseAppCompatActivity,
    private val exception: OneAppSocketTimeoutException
) {
    suspend fun handle(scope: CoroutineScope) {
        // Calling async and then await right away suspends handle until TimeoutFlowStarter
        // finishes, and it runs as a child of the given scope.
        val flowStarted = scope.async { TimeoutFlowStarter(activity, exception)() }.await()
        if (flowStarted) {
            activity.showDefaultError()
        }
    }
}
