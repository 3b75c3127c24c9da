/*
 * Keeps the incoming K11ParkingBundle as a public val for the K11 parking screens. init() has an
 * empty body, so calling it does nothing.
 */
package com.valmera.projectsea.parking.k11

import android.app.Application

import com.valmera.projectsea.base.bundle.k11parking.K11ParkingBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class K11ParkingViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: K11ParkingBundle,
): BaseViewModel(
    app = application,
    schedulerProvider = schedulerProvider,
) {

    fun init() {
    }
}
