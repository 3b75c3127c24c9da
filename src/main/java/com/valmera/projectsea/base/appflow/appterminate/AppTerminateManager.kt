/*
 * Keeps one stored flag so the launch-splash redirect happens at most once between resets.
 * onCreateApp clears it. The first later call to onStartGeneral or onStartSplash sets it, and only
 * onStartGeneral routes to the splash page. Every further call returns early until the flag is
 * cleared again.
 */
package com.valmera.projectsea.base.appflow.appterminate

import android.app.Activity
import com.valmera.projectsea.base.bundle.OneAppSplashBundle
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.general.AppRoutineInterFace
import timber.log.Timber

object AppTerminateManager {
    private val prefix = "AppTerminateManager"
    /**
     * Prefix and flag name join into the one preference key that all three accessors read or
     * write.
     */
    private val flagKey = "isDoneStartAppAction"

    fun resetStartAction() {
        MySharedPreferences.setBoolean("$prefix-$flagKey", false)
    }

    // Returns the stored "start app action done" flag (true when nothing was stored).
    fun isStartActionPending(): Boolean {
        return MySharedPreferences.getBoolean("$prefix-$flagKey", true)
    }

    fun markStartActionDone() {
        MySharedPreferences.setBoolean("$prefix-$flagKey", true)
    }

    fun onCreateApp() {
        resetStartAction()
    }

    fun onStartGeneral(activity: Activity, appRoutine: AppRoutineInterFace) {
        if (isStartActionPending()) return
        markStartActionDone()
        Timber.d("DEBUG: AppTerminate Route Splash Screen")
        appRoutine.routeToPage(
            activity,
            OneAppSplashBundle.AppLaunch()
        )
    }

    fun onStartSplash() {
        if (isStartActionPending()) return
        markStartActionDone()
    }
}
