/*
 * Loads the floor list for one estate and block as soon as the view model is built, and publishes
 * it through LiveData. A single Rx call runs with the base class's schedulers. It raises the
 * loading flag on subscribe and lowers it when finished. It routes either the list or a wrapped
 * error to its own LiveData. The subscription is held in compositeDisposable.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.selectfloor.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.assetregister.al.resident.newresident.selectfloor.SelectFloorResidentBundle
import com.valmera.projectsea.assetregister.al.resident.newresident.selectfloor.model.SelectFloorResidentItem
import com.valmera.projectsea.assetregister.al.resident.newresident.usecase.NewResidentUseCase
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import timber.log.Timber

class SelectFloorResidentViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val residentUseCase: NewResidentUseCase,
    bundle: SelectFloorResidentBundle
) :
    BaseViewModel(application, schedulerProvider) {

    /**
     * Error event for the view, set only when the floor request fails.
     */
    val errorLiveData = SingleLiveData<Result<Unit>>()

    // SHOW HIDE LOADING
    val loadingLiveData = SingleLiveData<Boolean>()

    private val mutableFloorResidentLiveData: MutableLiveData<List<SelectFloorResidentItem>> =
        MutableLiveData()

    /**
     * Read-only view of the list, so only this class can publish floors.
     */
    val getFloorResidentLiveData: LiveData<List<SelectFloorResidentItem>>
        get() = mutableFloorResidentLiveData

    init {
        // The fetch starts in init, so loading begins before any observer attaches. Calling
        // getFloor again starts another request.
        getFloor(bundle)
    }

    fun getFloor(bundle: SelectFloorResidentBundle) {
        residentUseCase.getFloor(bundle.estatesId, bundle.blockId)
            .compose(this.applySingleSchedulers())
            .doOnSubscribe {
                loadingLiveData.value = true
            }
            .doFinally {
                // doFinally clears the flag on success and on error alike.
                loadingLiveData.value = false
            }
            .subscribe({
                mutableFloorResidentLiveData.value = it
            }, {
                Timber.e(it)
                // Logs the throwable, then posts an OnError built by ALErrorHandler. The
                // previously published list is left unchanged.
                errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
            })
            .also {
                compositeDisposable.add(it)
            }
    }


}
