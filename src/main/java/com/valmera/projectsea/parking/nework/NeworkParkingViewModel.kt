/*
 * Holds the parking screen's launch bundle and two SingleLiveData fields, a request-received flag
 * and a reference number, for observers of this view model; init does nothing.
 */
package com.valmera.projectsea.parking.nework

import android.app.Application
import com.valmera.projectsea.base.bundle.neworkparking.NeworkParkingBundle
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class NeworkParkingViewModel(application: Application, schedulerProvider: SchedulerProvider, val bundle: NeworkParkingBundle)
    : BaseViewModel(application, schedulerProvider) {

    val isFromRequestReceivedPageLiveData = SingleLiveData<Boolean>()
    val refNoLiveData = SingleLiveData<String>()

    fun init() { }

}
