/*
 * Runs the same pre-call checks as BeforeApiCallInterceptor, but on a module list the caller
 * passes in rather than one read from an annotation. The checks go overall maintenance, then
 * module maintenance (each shows a popup before throwing MaintenanceException), then overall and
 * module force update. Returning normally means no check fired.
 */
package com.valmera.projectsea.api.interceptor

import com.valmera.projectsea.api.api.oneApp.error.MaintenanceException
import com.valmera.projectsea.base.appflow.forceupdate.ForceUpdateManager
import com.valmera.projectsea.base.appflow.maintenance.MaintenanceBeforeApiPopupState
import com.valmera.projectsea.base.appflow.maintenance.MaintenanceManager
import com.valmera.projectsea.base.appflow.model.OneAppModule

object BeforeApiCallUtil {
    fun checkMaintenanceMode(modulesMaint: List<OneAppModule>) {
        // An empty list returns at once with no checks at all, force update included.
        if (modulesMaint.isNotEmpty()) {
            // Check force update và maintenance trước khi gọi API
            if (MaintenanceManager.isOnMaintenanceOverall()) {
                MaintenanceManager.showBeforeApiCallPopup(
                    MaintenanceBeforeApiPopupState.Overall
                )
                throw MaintenanceException()
            }

            if (MaintenanceManager.isOnMaintenanceModule(modulesMaint)) {
                MaintenanceManager.showBeforeApiCallPopup(
                    MaintenanceBeforeApiPopupState.Module(
                        MaintenanceManager.getOnMaintenanceModule(modulesMaint)
                    )
                )
                throw MaintenanceException()
            }
            // Each force-update check returns an exception or null, and a non-null one is thrown
            // as is.
            ForceUpdateManager.checkBeforeAPICallingOverAll()?.let { throw it }
            ForceUpdateManager.checkBeforeAPICallingModule(modulesMaint)?.let { throw it }
        }
    }
}
