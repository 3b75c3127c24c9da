/*
 * Stores whether the permission popup may appear when a key page is opened, under KEY_ALLOW_POPUP
 * in MySharedPreferences. A missing value reads as allowed. Each page callback turns a checked "do
 * not show again" box into a stored false, and once false is stored, these methods never set it
 * back.
 */
package com.valmera.projectsea.key_app.verifypermission.manager

import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.utils.isEnableBlueTooth

import timber.log.Timber

object VerifyPermissionManager {
    const val KEY_ALLOW_POPUP = "KEY_ALLOW_POPUP_PERMISSION_WHEN_ACCESS_KEY_PAGE"

    // Only a disallow is persisted; allowing again is never written.
    fun setAllowPopupWhenAccessKeyPage(isAllow: Boolean) {
        if (isAllow) return
        MySharedPreferences.setBoolean(KEY_ALLOW_POPUP, isAllow)
    }

    /**
     * Reads with a default of true, so a value that was never stored means the popup is allowed;
     * the result is logged before returning.
     */
    fun isAllowPopupPermissionWhenAccessKeyPage(): Boolean {
        val allow = MySharedPreferences.getBoolean(KEY_ALLOW_POPUP, true)
        Timber.d("VerifyPermissionManager: isAllowPopup $allow")
        return allow
    }

    fun onBackFromBlueToothPage(isCheckedDoNotShowAgain: Boolean) {
        setAllowPopupWhenAccessKeyPage(!isCheckedDoNotShowAgain)
    }

    fun onBackFromLocationPage(isCheckedDoNotShowAgain: Boolean) {
        setAllowPopupWhenAccessKeyPage(!isCheckedDoNotShowAgain)
    }

    fun onClickActionFromBlueToothPage(isCheckedDoNotShowAgain: Boolean) {
        setAllowPopupWhenAccessKeyPage(!isCheckedDoNotShowAgain)
    }

    /**
     * Unlike the other callbacks, this one records the choice only when isEnableBlueTooth()
     * returns true; otherwise the checkbox state is dropped.
     */
    fun onClickActionFromLocationPage(isCheckedDoNotShowAgain: Boolean) {
        if (isEnableBlueTooth()) {
            setAllowPopupWhenAccessKeyPage(!isCheckedDoNotShowAgain)
        }
    }
}
