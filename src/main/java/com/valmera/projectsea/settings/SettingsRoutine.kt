/*
 * Navigation helpers written as extensions on the settings activity type, so they run with that
 * activity as receiver inside with(SettingsRoutine). setupMainDefaultPage picks the first page
 * from the end point and shows the main fragment only for Main; any other end point adds no
 * fragment here. close finishes the activity and then plays the exit animation for the given
 * style. openDeviceSettingPage opens the system notification settings for this app.
 */
package com.valmera.projectsea.settings

import android.content.Intent
import android.provider.Settings

import com.valmera.projectsea.base.bundle.settings.SettingsEndPoint
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.settings.base.BaseRoutine
import com.valmera.projectsea.settings.databinding.ActivitySettingsBinding
import com.valmera.projectsea.settings.main.SettingsFragment

object SettingsRoutine : BaseRoutine() {

    /** Show UI for main fragment. */
    internal fun BaseBindingActivity<ActivitySettingsBinding>.showMainFragment() {
        replaceFragmentByTag(
            fragment = SettingsFragment.create()
        )
    }

    fun BaseBindingActivity<ActivitySettingsBinding>.close(enterStyle: NavigationEnterStyle?) {
        finish()
        navigateExitAnimation(enterStyle)
    }

    fun BaseBindingActivity<ActivitySettingsBinding>.openDeviceSettingPage() {
        val intent = Intent()
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        // The app_package and app_uid extras are the keys older Android versions read, while
        // EXTRA_APP_PACKAGE is the key newer versions read.
        intent.putExtra("app_package", applicationContext.packageName)
        intent.putExtra("app_uid", applicationInfo.uid)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, applicationContext.packageName)
        startActivity(intent)
    }

    fun BaseBindingActivity<ActivitySettingsBinding>.setupMainDefaultPage(endPoint: SettingsEndPoint) {
        if (endPoint is SettingsEndPoint.Main) {
            showMainFragment()
        }
    }

}
