/*
 * Suspends while AppFlowManager.startFlowApiTimeout runs for the activity's screen type and the
 * given modules, then returns its Boolean result.
 */
package com.valmera.projectsea.core.base

import com.valmera.projectsea.base.appflow.AppFlowManager
import com.valmera.projectsea.base.appflow.model.OneAppModule

class StartFlowTimeout(
    private val activity: BaseAppCompatActivity,
    private val modules: List<OneAppModule>
) {
    suspend operator fun invoke(): Boolean {
        return AppFlowManager.startFlowApiTimeout(activity.screenType, modules)
    }
}
