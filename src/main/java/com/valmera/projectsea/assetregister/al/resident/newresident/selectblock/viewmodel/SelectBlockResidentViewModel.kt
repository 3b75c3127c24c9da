/*
 * Fetches the blocks for one estate and publishes them as SelectBlockResidentItem lists for the
 * screen to observe. The first request runs when the view model is created, using the estatesId
 * from its bundle. loadingLiveData turns true on subscribe and false when the request ends,
 * whether it succeeds or fails. Failures are logged and sent to errorLiveData as a Result.OnError.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.selectblock.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.assetregister.al.resident.newresident.selectblock.SelectBlockResidentBundle
import com.valmera.projectsea.assetregister.al.resident.newresident.selectblock.model.SelectBlockResidentItem
import com.valmera.projectsea.assetregister.al.resident.newresident.usecase.NewResidentUseCase
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import timber.log.Timber

class SelectBlockResidentViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val newResidentUseCase: NewResidentUseCase,
    bundle: SelectBlockResidentBundle,
) : BaseViewModel(application, schedulerProvider) {

    val errorLiveData = SingleLiveData<Result<Unit>>()
    val loadingLiveData = SingleLiveData<Boolean>()

    private val _blockResidents = MutableLiveData<List<SelectBlockResidentItem>>()
    val getBlockResidentLiveData: LiveData<List<SelectBlockResidentItem>> = _blockResidents

    init {
        // Because this runs in init, each view model instance starts exactly one load without
        // waiting for a call from the screen.
        loadBlockResidents(bundle.estatesId)
    }

    fun loadBlockResidents(estatesId: Int) {
        val disposable = newResidentUseCase.getBlock(estatesId)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { loadingLiveData.value = false }
            .subscribe(
                handleOnSuccess@{
                    // Each success replaces the whole list, so an empty result clears any earlier
                    // rows.
                    _blockResidents.value = it
                }, handleOnError@{
                    Timber.e(it)
                    errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
                }
            )

        // Each call adds a new subscription without cancelling earlier ones, so overlapping calls
        // publish in the order they complete.
        compositeDisposable.add(disposable)
    }

}
