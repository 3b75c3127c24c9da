/*
 * Keeps the bundle the screen was opened with and exposes two SingleLiveData Boolean signals, one
 * for landing refresh and one for the KDP-use check.
 */
package com.valmera.projectsea.managementfee

import android.app.Application

import com.valmera.projectsea.base.bundle.managementfee.ManagementFeeBundle
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class ManagementFeeViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,

    val bundle: ManagementFeeBundle
) : BaseViewModel(application, schedulerProvider) {

    val isRefreshLandingLiveData = SingleLiveData<Boolean>()
    val isCheckUseKDollarLandingLiveData = SingleLiveData<Boolean>()

    fun init() {
    }
}
