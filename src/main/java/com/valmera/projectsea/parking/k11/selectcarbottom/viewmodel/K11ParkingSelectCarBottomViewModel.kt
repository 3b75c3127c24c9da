/*
 * Builds the rows of a bottom sheet of saved cars: one row per car in the bundle, plus a row to
 * look for another vehicle while the mall's saved-car limit has not been reached. The list is
 * built once, in the constructor, and published through LiveData.
 */
package com.valmera.projectsea.parking.k11.selectcarbottom.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.parking.k11.selectcarbottom.K11ParkingSelectCarBottomBundle
import com.valmera.projectsea.parking.k11.selectcarbottom.model.K11ParkingSelectCarBottomItem

class K11ParkingSelectCarBottomViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    parkingMall: K11ParkingMall,
    bundle: K11ParkingSelectCarBottomBundle
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Only init writes this holder, so it never gets a value when the mall is not one of the three
     * handled there.
     */
    private val _selectCarBottomItems = MutableLiveData<List<K11ParkingSelectCarBottomItem>>()
    val getSelectCarBottomLiveData: LiveData<List<K11ParkingSelectCarBottomItem>> = _selectCarBottomItems

    init {
        if (parkingMall == K11ParkingMall.ELEVEN_SKIES || parkingMall == K11ParkingMall.MUSEA || parkingMall == K11ParkingMall.ART_MALL) {
            // A null plate number becomes an empty string and null K-Dollar hours become 0.0. The
            // list is widened to the base item type so the extra row can be appended.
            val items = bundle.carItemList.map {
                K11ParkingSelectCarBottomItem.Item(
                    carName = it.lpn.orEmpty(),
                    kDollarHour = it.kDollarHours ?: 0.0,
                    contentDescription = "button_redeemFree_savedVehicle"
                )
            }.toMutableList<K11ParkingSelectCarBottomItem>()

            val totalMallSavedCar = GlobalOneAppData.getMaxCarByMall(parkingMall)
            // The comparison is strict: with a limit of 3, two saved cars add the extra row but
            // three do not, and a limit of 0 never adds it.
            if (bundle.carItemList.size < totalMallSavedCar) {
                items.add(
                    K11ParkingSelectCarBottomItem.FindAnotherVehicle(
                        myCarItemList = bundle.carItemList,
                        contentDescription = "button_redeemFree_findOther"
                    )
                )
            }
            // A value set with setValue must be set on the main thread, and the first observer
            // then gets the whole list at once.
            _selectCarBottomItems.value = items
        }
    }
}
