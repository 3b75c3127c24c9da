/*
 * Pre-API popup choice: overall maintenance, or per-module with a nullable OneAppModule.
 */
package com.valmera.projectsea.base.appflow.maintenance

import com.valmera.projectsea.base.appflow.model.OneAppModule

sealed class MaintenanceBeforeApiPopupState {
    data object Overall: MaintenanceBeforeApiPopupState()
    class Module(val onMaintenance: OneAppModule?): MaintenanceBeforeApiPopupState()
}
