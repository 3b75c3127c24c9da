/*
 * Runs the home repair detail screen. When it is constructed, it loads the detail for the bundle's
 * estate and exposes the result, a loading flag and errors through LiveData. The request uses the
 * base class's schedulers and shows loading only while subscribed. Its disposable is registered
 * with the base view model.
 */
package com.valmera.projectsea.general.al.homerepair.detail.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.general.al.homerepair.detail.ALHomeRepairDetailResidentBundle
import com.valmera.projectsea.general.al.homerepair.detail.model.HomeRepairDetailItem
import com.valmera.projectsea.general.al.homerepair.detail.usecase.ALHomeRepairDetailResidentUseCase

class ALHomeRepairDetailResidentViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    bundle: ALHomeRepairDetailResidentBundle,
    private val useCase: ALHomeRepairDetailResidentUseCase
) : BaseViewModel(app, schedulerProvider) {
    val errorLiveData = SingleLiveData<Result<Unit>>()
    val loadingLiveData = SingleLiveData<Boolean>()

    /**
     * The call button starts enabled with its localized label, and nothing here changes it
     * afterwards.
     */
    private val mutableButtonConfirmLiveData = MutableLiveData(
        OneAppButtonDisplayModel(
            getAppString("v4_al_resi_homeRepair_call_btn"),
            OneAppButtonStatus.ENABLE
        )
    )
    val buttonConfirmLiveData: LiveData<OneAppButtonDisplayModel> = mutableButtonConfirmLiveData

    private val mutableHomeRepairDetailLiveData = MutableLiveData<HomeRepairDetailItem>()
    val getHomeRepairDetailLiveData: LiveData<HomeRepairDetailItem> = mutableHomeRepairDetailLiveData

    init {
        // The request starts in init, so it is issued once per view model instance unless
        // loadHomeRepair is called again.
        loadHomeRepair(bundle.estateId)
    }

    private fun showLoading() {
        loadingLiveData.value = true
    }

    private fun hideLoading() {
        loadingLiveData.value = false
    }

    fun loadHomeRepair(estateId: String) {
        // doOnSubscribe shows loading, and doFinally hides it on success, error or disposal, so
        // the flag is reset in all three cases.
        useCase.getHomeRepair(estateId)
            .compose(applySingleSchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe({
                mutableHomeRepairDetailLiveData.value = it
            }, {
                // ALErrorHandler converts the failure, which is published as an OnError result,
                // and the detail LiveData keeps its previous value.
                val error = ALErrorHandler().extraError(it)
                errorLiveData.value = Result.OnError(error)
            })
            .addToDisposable()
    }
}
