/*
 * Handles an RxPermissions result for location access. If access is granted, the activity starts
 * locating the user. If it is denied and no rationale can be shown, as after a permanent denial, a
 * reminder dialog opens that offers the system settings. A denial that still allows a rationale
 * does nothing here.
 */
package com.valmera.projectsea.core.directory.map

import android.os.Handler

import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.util.ResUtil
import com.tbruyelle.rxpermissions3.Permission

import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles permission results for location access requests.
 */
class LocationPermissionConsumer(private val activity: DirectoryMapActivity) : Consumer<Permission> {
    
    override fun accept(permission: Permission) {
        onPermissionResult(permission)
    }
    
    /**
     * Handles the permission result.
     * @param permission The permission result
     */
    private fun onPermissionResult(permission: Permission?) {
        if (permission!!.granted) {
            activity.locateUser()
        } else if (!permission.shouldShowRequestPermissionRationale) {
            // The dialog is shown 150 ms later. Handler() binds to the calling thread's Looper, so
            // this must run on a thread that has one.
            Handler().postDelayed({
                showSettingsReminder(activity)
            }, 150)
        }
    }
    
    /**
     * Shows the settings reminder dialog.
     * @param activity The activity to show the dialog from
     */
    private fun showSettingsReminder(activity: DirectoryMapActivity?) {
        // All four texts are looked up by resource key through ResUtil when the dialog is shown.
        val acceptStr = ResUtil.getString("v3_common_pop_up_btn_open_system_setting")
        val cancelStr = ResUtil.getString("v3_common_pop_up_btn_permission_request_cancel")
        val titleStr = ResUtil.getString("v3_common_reminder_title")
        val contentStr = ResUtil.getString("v3_common_pop_up_lbl_location_permission_request")
        AppFlowController.openReminderDialog(activity!!, Constants.REMINDER_LOCATION_PERMISSION, titleStr, contentStr, acceptStr, cancelStr)
    }
}
