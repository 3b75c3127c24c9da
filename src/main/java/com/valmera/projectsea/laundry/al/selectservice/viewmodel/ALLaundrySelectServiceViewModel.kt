/*
 * Holds the state of the laundry service selection screen: the service list, loading and error
 * events, and the continue button. Loading starts on construction for the given estate. It sets
 * loadingLiveData true on subscribe and false when finished, then publishes either the list or an
 * error. The screen reports the selected total to updateButtonState to toggle the button.
 */
package com.valmera.projectsea.laundry.al.selectservice.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.ExpendableItem
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.laundry.al.selectservice.model.LaundryServiceItem.LaundryServiceGroup
import com.valmera.projectsea.laundry.al.selectservice.model.LaundryServiceItem.LaundryServiceSubItem
import com.valmera.projectsea.laundry.al.selectservice.usecase.ALLaundrySelectServiceUseCase

class ALLaundrySelectServiceViewModel constructor(
    app: Application,
    schedulerProvider: SchedulerProvider,
    estateId: String,
    private val alLaundrySelectServiceUseCase: ALLaundrySelectServiceUseCase
) : BaseViewModel(app, schedulerProvider) {

    val errorLiveData: SingleLiveData<Result<Unit>> = SingleLiveData()
    val loadingLiveData: SingleLiveData<Boolean> = SingleLiveData()

    private val mutableLaundryServiceLiveData = MutableLiveData<List<ExpendableItem<LaundryServiceGroup, LaundryServiceSubItem>>>()
    val getLaundryServiceLiveData: LiveData<List<ExpendableItem<LaundryServiceGroup, LaundryServiceSubItem>>> = mutableLaundryServiceLiveData

    /**
     * The button starts disabled with its localized title until a quantity above zero is reported.
     */
    private val mutableBtnLiveData = MutableLiveData<OneAppButtonDisplayModel>(
        OneAppButtonDisplayModel(
            buttonTitle = "v4_al_resi_laundry_order_select_continue_btn".getAppString(),
            buttonStatus = OneAppButtonStatus.DISABLE
        )
    )
    val btnLiveData: LiveData<OneAppButtonDisplayModel> = mutableBtnLiveData

    /**
     * Runs in init, so the request begins as soon as the view model is created, and the estateId
     * parameter is used only here.
     */
    init {
        loadLaundryServices(estateId)
    }

    private fun loadLaundryServices(estateId: String) {
        alLaundrySelectServiceUseCase.getLaundryServiceList(estateId)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { loadingLiveData.value = false }
            .subscribe({
                mutableLaundryServiceLiveData.value = it
            }, {
                // The failure is converted by ALErrorHandler and wrapped in Result.OnError for the
                // screen.
                val error = ALErrorHandler().extraError(it)
                errorLiveData.value = Result.OnError(error)
            }).addToDisposable()
    }

    fun updateButtonState(totalQuantity: Int) {
        // Keeps the title and swaps only the status, so a total of 3 enables the button, while 0
        // or a negative total disables it.
        mutableBtnLiveData.value = mutableBtnLiveData.value?.copy(
            status = if (totalQuantity > 0) OneAppButtonStatus.ENABLE else OneAppButtonStatus.DISABLE
        )
    }
}
