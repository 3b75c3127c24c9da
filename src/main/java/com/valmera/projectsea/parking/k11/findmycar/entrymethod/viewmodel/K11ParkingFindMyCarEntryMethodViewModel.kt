/*
 * Builds the list of entry methods offered for the given mall once, at construction, and exposes
 * it through read-only LiveData. Octopus and credit card always come first. Parking ticket is
 * added last, and only for ELEVEN_SKIES.
 */
package com.valmera.projectsea.parking.k11.findmycar.entrymethod.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.appflow.parking.K11ParkingFindMyCarEntryMethod
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class K11ParkingFindMyCarEntryMethodViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    parkingMall: K11ParkingMall
) : BaseViewModel(application, schedulerProvider) {

    private val entryMethods = MutableLiveData<List<K11ParkingFindMyCarEntryMethod>>()
    val getEntryMethodLiveData: LiveData<List<K11ParkingFindMyCarEntryMethod>> = entryMethods

    init {
        val entryMethod = mutableListOf<K11ParkingFindMyCarEntryMethod>().apply {
            addAll(
                listOf(
                    K11ParkingFindMyCarEntryMethod.OCTOPUS,
                    K11ParkingFindMyCarEntryMethod.CREDIT_CARD
                )
            )
            // Parking tickets are only offered at Eleven Skies
            if (parkingMall == K11ParkingMall.ELEVEN_SKIES) {
                // For example, ELEVEN_SKIES gets OCTOPUS, CREDIT_CARD, PARKING_TICKET, while any
                // other mall gets only the first two.
                add(K11ParkingFindMyCarEntryMethod.PARKING_TICKET)
            }
        }
        // Uses value rather than postValue, so construction must happen on the main thread;
        // observers receive the list as soon as they subscribe.
        entryMethods.value = entryMethod
    }
}
