/*
 * Starts the API-timeout flow for the activity's screen type and returns the Boolean it reports.
 * It differs from StartFlowTimeout only in taking its modules from the timeout exception.
 */
package com.valmera.projectsea.core.base

import com.valmera.projectsea.api.api.oneApp.error.OneAppSocketTimeoutException
import com.valmera.projectsea.base.appflow.AppFlowManager

class TimeoutFlowStarter(
    private val activity: BaseAppCompatActivity,
    private val exception: OneAppSocketTimeoutException
) {
    suspend operator fun invoke(): Boolean {
        return AppFlowManager.startFlowApiTimeout(activity.screenType, exception.apiModules)
    }
}
