/*
 * Function object that reports a dismissed device-time alert to DeviceTimeCheckManager.
 */
package com.valmera.projectsea.base.ui

import com.valmera.projectsea.base.appflow.servertime.DeviceTimeCheckManager

object DeviceTimeAlertDismissRoute : () -> Unit {
    override fun invoke() {
        DeviceTimeCheckManager.onDeviceTimeAlertDismissed()
    }
}
