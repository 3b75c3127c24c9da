/*
 * Sends the activity to the splash screen's overall maintenance check.
 */
package com.valmera.projectsea.base.ui

import com.valmera.projectsea.base.bundle.OneAppSplashBundle

internal fun BaseBindingActivity<*>.routeMaintenanceCheck() {
    routeToPage(OneAppSplashBundle.MaintenanceScreenCheckOverall())
}
