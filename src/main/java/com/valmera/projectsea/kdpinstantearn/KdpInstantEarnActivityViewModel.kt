/*
 * Takes the launch bundle as a constructor parameter, supplied by the activity's Koin injection,
 * and exposes its end point as a value fixed when the view model is built.
 */
package com.valmera.projectsea.kdpinstantearn

import android.app.Application
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnBundle
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnEndPoint
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

internal class KdpInstantEarnActivityViewModel (
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: KdpInstantEarnBundle
): BaseViewModel(application, schedulerProvider) {

    val endPoint: KdpInstantEarnEndPoint = bundle.endPoint

    fun init() {

    }

}
