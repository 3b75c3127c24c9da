/*
 * Holds screen state for a mall's EV charging view and starts both loads as soon as it is created.
 * A charging state request is made only for ELEVEN_SKIES, so other malls keep the initial Empty
 * state. The content request runs for every mall, and its failures reach observers through
 * errorLiveData instead of the content stream.
 */
package com.valmera.projectsea.parking.k11.evcharging.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.parking.k11.evcharging.model.K11ParkingEVChargingStateItem
import com.valmera.projectsea.parking.k11.evcharging.usecase.K11ParkingEVChargingUseCase

class K11ParkingEVChargingViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val k11ParkingEVChargingUseCase: K11ParkingEVChargingUseCase,
    private val parkingMall: K11ParkingMall
) : BaseViewModel(application, schedulerProvider) {

    val errorLiveData = MutableLiveData<Result<Unit>>()
    private val loadingMutable = MutableLiveData<Boolean>(false)
    /**
     * Starts as Empty, so observers see a defined state before any charging response arrives, or
     * when none is requested.
     */
    private val stateMutable = MutableLiveData<K11ParkingEVChargingStateItem>(K11ParkingEVChargingStateItem.Empty())
    private val contentMutable = MutableLiveData<String>()

    val getEvChargeStateLiveData: LiveData<K11ParkingEVChargingStateItem> = stateMutable
    val loadingLiveData: LiveData<Boolean> = loadingMutable
    val getEvChargeContentLiveData: LiveData<String> = contentMutable

    init {
        getEVCharge()
        getEVChargeContent()
    }

    fun getEVCharge() {
        if (parkingMall == K11ParkingMall.ELEVEN_SKIES) {
            k11ParkingEVChargingUseCase.getEVChargeState(parkingMall.keyApi)
                .compose(applySingleSchedulers())
                .doOnSubscribe {
                    // The flag is set on subscribe and cleared in doFinally, so it returns to
                    // false after both success and error.
                    loadingMutable.value = true
                }
                .doFinally { loadingMutable.value = false }
                .subscribe({
                    stateMutable.value = it
                }, {
                    // On failure the state is reset to Empty rather than an error item, so the
                    // charging view shows no data instead of an error.
                    stateMutable.value = K11ParkingEVChargingStateItem.Empty()
                    it.printStackTrace()
                })
        }
    }

    fun getEVChargeContent() {
        // The page name is built as app_<mallName>_ev_charging. For example, MUSEA requests
        // app_musea_ev_charging, and any other mall without a case gives app__ev_charging.
        val mallName = when (parkingMall) {
            K11ParkingMall.ELEVEN_SKIES -> {
                "11skies"
            }
            K11ParkingMall.MUSEA -> "musea"
            else -> ""
        }
        k11ParkingEVChargingUseCase.getEVChargeContent("app_${mallName}_ev_charging").compose(applySingleSchedulers()).subscribe({
            val contentPage = it.page
            // A response without a page is reported as a general system error, not shown as empty
            // content.
            if (contentPage != null) {
                contentMutable.value = contentPage.content.orEmpty()
            } else {
                errorLiveData.value = Result.OnError(Error.getGeneralSystemError())
            }
        }, {
            it.printStackTrace()
            errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
        })
    }
}
