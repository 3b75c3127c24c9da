/*
 * Holds the state for the free-parking reminder screen: a fixed action button, the reminder text,
 * a loading flag and errors. getApiReminder picks a terms key from the mall given at construction
 * and asks the use case for that text. It publishes the text to reminderLiveData or a wrapped
 * error to errorLiveData, and turns loadingLiveData on and off around the request. Nothing loads
 * until getApiReminder is called.
 */
package com.valmera.projectsea.parking.k11.redeemfreeparking.freeparkingreminder.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.parking.k11.redeemfreeparking.freeparkingreminder.usecase.K11FreeParkingReminderUseCase

class K11FreeParkingReminderViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: K11FreeParkingReminderUseCase,
    private val mall: K11ParkingMall
) : BaseViewModel(application, schedulerProvider) {
    
    val errorLiveData = MutableLiveData<Result<Unit>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * The button starts enabled and is not changed in this class; only the read-only view below is
     * exposed.
     */
    private val actionButtonDisplayModel = MutableLiveData(
        OneAppButtonDisplayModel(
            getAppString("v5_k11_parkingV2_redemption_home_reminder_ok_btn"),
            OneAppButtonStatus.ENABLE,
            "button_redeemFree_reminder_continue"
        )
    )
    val actionButtonDisplayModelLiveData: LiveData<OneAppButtonDisplayModel> = actionButtonDisplayModel
    
    private val reminder = MutableLiveData<String>()
    val reminderLiveData: LiveData<String> = reminder
    
    fun getApiReminder() {
        // Because this when is used as a value, it must cover every mall, so a new mall needs its
        // own terms key here.
        val termsType = when (mall) {
            K11ParkingMall.MUSEA -> "musea_free_parking_terms"
            K11ParkingMall.ART_MALL -> "artmall_free_parking_terms"
            K11ParkingMall.ELEVEN_SKIES -> "11skies_free_parking_terms"
        }
        useCase.getTerms(termsType)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { loadingLiveData.value = false }
            .subscribe({
                reminder.value = it
            }, {
                // Failures arrive here after BasicErrorHandler converts them, including a null
                // terms body from the use case.
                errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
            })
    }
}
