/*
 * Passes an API socket timeout to AppFlowManager, and shows the default error only when that check
 * returns true.
 */
package com.valmera.projectsea.base.ui

import com.valmera.projectsea.api.api.oneApp.error.OneAppSocketTimeoutException
import com.valmera.projectsea.base.appflow.AppFlowManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun BaseBindingActivity<*>.apiTimeoutErrorCoroutine(
    scope: CoroutineScope,
    e: OneAppSocketTimeoutException,
) {
    // The job is awaited at once below, so this function suspends until the check finishes.
    val checkFailed = scope.async {
        AppFlowManager.startFlowApiTimeout(screenType, e.apiModules)
    }

    if (checkFailed.await()) {
        showDefaultError()
    }
}
