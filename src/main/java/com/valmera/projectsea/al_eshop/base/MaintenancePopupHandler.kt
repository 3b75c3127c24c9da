/*
 * Reacts to a maintenance state reported before an API call. An overall outage routes to the
 * overall maintenance screen. A module outage shows a one-button dialog, but only when the
 * activity's screen type is Other.
 */
package com.valmera.projectsea.al_eshop.base

import com.valmera.projectsea.base.appflow.maintenance.MaintenanceBeforeApiPopupState
import com.valmera.projectsea.base.appflow.model.OneAppScreen
import com.valmera.projectsea.base.bundle.OneAppSplashBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.dialog.DialogManagerInterface
import com.valmera.projectsea.base.utils.getAppString

class MaintenancePopupHandler(
    private val state: MaintenanceBeforeApiPopupState,
    private val activity: BaseAppCompatActivity,
) {

    suspend operator fun invoke() {
        when (state) {
            is MaintenanceBeforeApiPopupState.Overall -> {
                activity.routeToPage(
                    OneAppSplashBundle.MaintenanceScreenCheckOverall()
                )
            }

            is MaintenanceBeforeApiPopupState.Module -> {
                if (activity.screenType == OneAppScreen.Other) {
                    // getAndSet lets only one dialog appear. The first caller flips the flag from
                    // false to true and goes on. Later callers see true and return until
                    // ResetAndRouteHomeAction clears the flag.
                    if (activity.maintenancePopupShown.getAndSet(true)) return

                    activity.dialogManager()?.showSingleButtonDialogWithByPass(
                        appStyle = AppStyle.K11,
                        message = getAppString("v4_maintenance_mode_popup_module_msg"),
                        buttonText = getAppString("v4_maintenance_mode_popup_opt_back_to_home"),
                        buttonAction = ResetAndRouteHomeAction(activity)
                    )
                }
            }
        }
    }
}
