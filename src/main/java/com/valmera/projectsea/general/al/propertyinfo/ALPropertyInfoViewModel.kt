/*
 * Keeps the ALPropertyInfoBundle given by the activity's Koin parameters. The activity calls init
 * from onCreate, and init has an empty body.
 */
package com.valmera.projectsea.general.al.propertyinfo

import android.app.Application

import com.valmera.projectsea.base.bundle.general.propertyinfo.ALPropertyInfoBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class ALPropertyInfoViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: ALPropertyInfoBundle
) : BaseViewModel(app, schedulerProvider) {

    fun init() {
    }

}
