/*
 * Keeps the parking bundle the activity was launched with and lets a chosen parking mall be
 * written into a SelectParkedCar endpoint.
 */
package com.valmera.projectsea.one_parking

import android.app.Application
import com.valmera.projectsea.base.bundle.one_parking.OneParkingBundle
import com.valmera.projectsea.base.bundle.one_parking.OneParkingEndPoint
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class OneParkingActivityViewModel constructor(
    application: Application,
    schedulerProvider: SchedulerProvider,
    activityBundle: OneParkingBundle
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Starts as the activity's bundle and is only ever replaced by copies, never changed in place.
     */
    var bundle: OneParkingBundle = activityBundle

    fun init() {
    }

    /**
     * Does nothing unless the endpoint is SelectParkedCar. Otherwise both the endpoint and the
     * bundle are copied with the new mall.
     */
    fun updateSelectParkedCarEndPointParkingMall(parkingMall: OneParkingMall) {
        (bundle.endPoint as? OneParkingEndPoint.SelectParkedCar)?.run {
            bundle = bundle.copy(
                endPoint = this.copy(parkingMall = parkingMall)
            )
        } ?: return
    }

}
