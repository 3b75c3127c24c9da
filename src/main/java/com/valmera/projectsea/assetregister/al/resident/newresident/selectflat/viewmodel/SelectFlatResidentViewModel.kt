/*
 * Fetches the flat residents for the bundle's estate, block and floor as soon as the view model is
 * built. The Single is added to `compositeDisposable`. `loadingLiveData` becomes true on subscribe
 * and false in `doFinally`, so it clears on success, on error and on disposal. A successful list
 * goes to `getFlatResidentLiveData`, while a failure is logged and sent as a one-shot
 * `Result.OnError` through `errorLiveData`.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.selectflat.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.assetregister.al.resident.newresident.selectflat.SelectFlatResidentBundle
import com.valmera.projectsea.assetregister.al.resident.newresident.selectflat.model.SelectFlatResidentItem
import com.valmera.projectsea.assetregister.al.resident.newresident.usecase.NewResidentUseCase
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import timber.log.Timber

class SelectFlatResidentViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val newResidentUseCase: NewResidentUseCase,
    bundle: SelectFlatResidentBundle
) :
    BaseViewModel(application, schedulerProvider) {

    val errorLiveData: SingleLiveData<Result<Unit>> = SingleLiveData()
    val loadingLiveData = SingleLiveData<Boolean>()
    /**
     * Kept private so that only this class can post the list, while observers get the read-only
     * view below.
     */
    private val mutableFlatResidentLiveData =
        MutableLiveData<List<SelectFlatResidentItem>>()
    val getFlatResidentLiveData: LiveData<List<SelectFlatResidentItem>> = mutableFlatResidentLiveData

    init {
        loadFlatResidents(bundle)
    }

    /**
     * It can be called again to reload. Each call adds one more subscription, and the result that
     * finishes last wins.
     */
    fun loadFlatResidents(bundle: SelectFlatResidentBundle) {
        compositeDisposable.add(
            newResidentUseCase.getFlat(bundle.estatesId,bundle.blockId, bundle.floorId)
                .compose(applySingleSchedulers())
                .doOnSubscribe { loadingLiveData.value = true }
                .doFinally {loadingLiveData.value = false }
                .subscribe({
                    mutableFlatResidentLiveData.value = it
                }, {
                    Timber.e(it)
                    // The raw throwable is turned into an app error by `ALErrorHandler` before it
                    // reaches the UI.
                    errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
                })
        )
    }

}
