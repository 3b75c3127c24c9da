/*
 * Starts the API-timeout app flow for the activity's screen type and given modules, returning the
 * Boolean result from AppFlowManager.
 */
package com.valmera.projectsea.al_eshop.base

import com.valmera.projectsea.base.appflow.AppFlowManager
import com.valmera.projectsea.base.appflow.model.OneAppModule

class FlowStarter(
    private val activity: BaseAppCompatActivity,
    private val modules: List<OneAppModule>,
) {

    suspend operator fun invoke(): Boolean {
        return AppFlowManager.startFlowApiTimeout(activity.screenType, modules)
    }
}
