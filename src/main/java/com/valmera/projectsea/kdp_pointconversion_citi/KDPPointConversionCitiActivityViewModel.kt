/*
 * Holds the launch bundle that the activity passes in through Koin parameters. The activity calls
 * init once from setupLayout, before the first fragment is shown.
 */
package com.valmera.projectsea.kdp_pointconversion_citi

import android.app.Application
import com.valmera.projectsea.base.bundle.kdp_pointconversion_citi.KDPPointConversionBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class KDPPointConversionCitiActivityViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: KDPPointConversionBundle
) : BaseViewModel(application, schedulerProvider) {

    fun init() {

    }
}
