/*
 * Loads the signed-in user's cars for the bundle's mall through the use case, keeps only the
 * usable entries, and publishes them to the screen. The loading flag is raised on subscribe and
 * cleared when the call ends. The bundle's endpoint decides what an empty result means: three
 * endpoints always publish the list, even when it is empty, while any other endpoint treats an
 * empty list, like a failed call, as a signal on getCarInvalidLiveData.
 */
package com.valmera.projectsea.parking.k11

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingBundle
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingEndPoint
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMyCarItem
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.parking.k11.landing.K11ParkingLandingUseCase
import com.valmera.projectsea.parking.k11.landing.model.K11MyCars

class BeforeParkingViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: K11ParkingBundle,
    private val k11ParkingLandingUseCase: K11ParkingLandingUseCase
    ) : BaseViewModel(application, schedulerProvider) {
    val loadingLiveData = SingleLiveData<Boolean>()
    private val mutableCarLiveData = MutableLiveData<List<K11ParkingMyCarItem>>()
    val getCarLiveData: LiveData<List<K11ParkingMyCarItem>> = mutableCarLiveData
    /**
     * Holds the raw response, set only when a non-grouped endpoint returns at least one usable
     * car.
     */
    var k11MyCar: K11MyCars? = null
    val getCarInvalidLiveData = SingleLiveData<Boolean>()

    fun getMyCar() {
        // With no loaded user, accountNo is null, and orEmpty sends an empty string to the use
        // case.
        val accountNumber = K11UserManager.userLiveData.value?.accountNo
        k11ParkingLandingUseCase.getMyCar(accountNumber.orEmpty(), bundle.endPoint.parkingMall)
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                loadingLiveData.value = true
            }.doFinally {
                // doFinally runs after success and after error, so the loading flag is always
                // cleared.
                loadingLiveData.value = false
            }.subscribe({
                val myCarItems = mutableListOf<K11ParkingMyCarItem>()
                for (car in it.myCars) {
                    val myCarItem = car.run {
                        // Cars missing a plate or an entry time become null and are dropped; for
                        // example, three cars where one has an empty entryTime yield two items.
                        if (namePlate.isEmpty() || entryTime.isEmpty()) null
                        else K11ParkingMyCarItem(
                            lpn = namePlate,
                            systemTime = entryTime,
                            kDollarHours = kDollarHours
                        )
                    }
                    myCarItem?.let {
                        myCarItems.add(myCarItem)
                    }
                }

                when (bundle.endPoint) {
                    is K11ParkingEndPoint.BeforeFindMyCar,
                    is K11ParkingEndPoint.BeforeRedemption,
                    is K11ParkingEndPoint.FindMyCarAfterLoginRegister -> {
                        // An empty list is published as is here, and k11MyCar is left unchanged.
                        mutableCarLiveData.value = myCarItems
                    }
                    else -> {
                        if (myCarItems.isNotEmpty()) {
                            k11MyCar = it
                            mutableCarLiveData.value = myCarItems
                        } else {
                            getCarInvalidLiveData.value = true
                        }
                    }
                }

            }, {
                it.printStackTrace()
                // A failed call raises the same invalid signal as an empty result on the other
                // endpoints.
                getCarInvalidLiveData.value = true
            })
    }
}
