/*
 * An empty view model that only passes the application and scheduler provider to BaseViewModel.
 */
package com.valmera.projectsea.assetregister

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class AssetRegisterViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
) : BaseViewModel(application, schedulerProvider) {

}
