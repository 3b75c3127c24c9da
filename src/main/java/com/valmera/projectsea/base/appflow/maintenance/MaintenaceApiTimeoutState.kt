/*
 * Sealed states for a maintenance check: overall and per-module results for the home and screen
 * checks, plus API failure and normal, so a when over them must cover all six.
 */
package com.valmera.projectsea.base.appflow.maintenance

import com.valmera.projectsea.base.appflow.model.OneAppModule

sealed class MaintenaceApiTimeoutState {
    data object HomeCheckOverall : MaintenaceApiTimeoutState()
    class HomeCheckModule(val onMaintenance: OneAppModule?) : MaintenaceApiTimeoutState()
    data object ScreenCheckOverall : MaintenaceApiTimeoutState()
    class ScreenCheckModule(val onMaintenance: OneAppModule?) : MaintenaceApiTimeoutState()
    data object MaintenaceApiFail : MaintenaceApiTimeoutState()
    data object Normal : MaintenaceApiTimeoutState()
}
