/*
 * Starts the API-timeout app flow for the activity's screen type, using the modules carried by the
 * socket-timeout exception, and returns AppFlowManager's Boolean result.
 */
package com.valmera.projectsea.al_eshop.base

import com.valmera.projectsea.api.api.oneApp.error.OneAppSocketTimeoutException
import com.valmera.projectsea.base.appflow.AppFlowManager

class SocketTimeoutFlowStarter(
    private val activity: BaseAppCompatActivity,
    private val e: OneAppSocketTimeoutException,
) {

    suspend operator fun invoke(): Boolean {
        return AppFlowManager.startFlowApiTimeout(this.activity.screenType, e.apiModules)
    }
}
