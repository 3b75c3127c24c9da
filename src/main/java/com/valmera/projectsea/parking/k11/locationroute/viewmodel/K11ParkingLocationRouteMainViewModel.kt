/*
 * Holds a string LiveData that carries tab-change requests between observers of the location-route
 * screen; it has no other state.
 */
package com.valmera.projectsea.parking.k11.locationroute.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class K11ParkingLocationRouteMainViewModel(application: Application, schedulerProvider: SchedulerProvider)
    : BaseViewModel(application,schedulerProvider) {

    /**
     * It starts empty, so observers receive nothing until a value is set.
     */
    val changeTabLiveData = MutableLiveData<String>()


}
