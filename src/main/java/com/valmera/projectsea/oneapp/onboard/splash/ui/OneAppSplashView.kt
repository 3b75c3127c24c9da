/*
 * Splash callbacks the presenter forwards to; hideLoading, onFail and onAppUpdate come from
 * LoadDataView.
 */
package com.valmera.projectsea.oneapp.onboard.splash.ui

import com.valmera.projectsea.common.model.AppPatch
import com.valmera.projectsea.common.model.Home
import com.valmera.projectsea.core.base.LoadDataView

interface OneAppSplashView: LoadDataView {
    fun onGetHome(home: Home?)
    fun onGetSystem(appPatches: ArrayList<AppPatch>?)
}
