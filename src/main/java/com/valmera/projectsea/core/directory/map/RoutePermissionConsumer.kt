/*
 * Handles the RxPermissions result that is requested before route planning. If permission is
 * granted, the activity starts way-finding. If it is denied and no rationale can be shown, a
 * reminder dialog pointing to the system settings opens after a short delay. Denials that still
 * allow a rationale are ignored.
 */
package com.valmera.projectsea.core.directory.map

import android.os.Handler

import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.util.ResUtil
import com.tbruyelle.rxpermissions3.Permission

import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles permission results for route planning.
 */
class RoutePermissionConsumer(private val activity: DirectoryMapActivity) : Consumer<Permission> {
    
    override fun accept(permission: Permission) {
        onPermissionResult(permission)
    }
    
    /**
     * Handles the permission result.
     * @param permission The permission result
     */
    private fun onPermissionResult(permission: Permission?) {
        if (permission!!.granted) {
            activity.startWayFinding()
        } else if (!permission.shouldShowRequestPermissionRationale) {
            // The 150 ms delay uses Handler(), which binds to the current thread's Looper, so
            // accept must be called on a thread that has one.
            Handler().postDelayed({
                showSettingsReminder(activity)
            }, 150)
        }
    }
    
    /**
     * Shows the settings reminder dialog.
     * @param activity The activity to show the dialog from
     */
    private fun showSettingsReminder(activity: DirectoryMapActivity) {
        val acceptStr: String = ResUtil.getString("v3_common_pop_up_btn_open_system_setting")
        val cancelStr: String = ResUtil.getString("v3_common_pop_up_btn_permission_request_cancel")
        val titleStr: String = ResUtil.getString("v3_common_reminder_title")
        // The body text and the reminder id are the location-permission ones, the same as in
        // LocationPermissionConsumer.
        val contentStr: String = ResUtil.getString("v3_common_pop_up_lbl_location_permission_request")
        AppFlowController.openReminderDialog(activity, Constants.REMINDER_LOCATION_PERMISSION, titleStr, contentStr, acceptStr, cancelStr)
    }
}
