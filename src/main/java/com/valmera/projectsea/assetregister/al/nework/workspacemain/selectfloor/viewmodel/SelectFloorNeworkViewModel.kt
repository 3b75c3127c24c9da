/*
 * Holds the floor list passed in through SelectFloorBundle, and loads job nature items when
 * getJobNature is called. The load runs the use case's Single on the schedulers from
 * applySingleSchedulers and reports through three fields. loadingLiveData is true while the load
 * runs. A successful load fills getJobNatureNeworkLiveData, and a failure fills errorLiveData. The
 * floor list is exposed only as read-only LiveData.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.selectfloor.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.assetregister.al.nework.workspacemain.jobnature.model.JobNatureNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.selectfloor.SelectFloorBundle
import com.valmera.projectsea.assetregister.al.nework.workspacemain.selectfloor.model.SelectFloorNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.usecase.WorkSpaceNeworkUseCase
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import timber.log.Timber

class SelectFloorNeworkViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val workSpaceNeworkUseCase: WorkSpaceNeworkUseCase,
    bundle: SelectFloorBundle
) :
    BaseViewModel(application, schedulerProvider) {

    val errorLiveData = SingleLiveData<Result<Unit>>()
    val loadingLiveData = SingleLiveData<Boolean>()
    private val _getFloorNeworkLiveData = MutableLiveData<List<SelectFloorNeworkItem>>()
    val getFloorNeworkLiveData: LiveData<List<SelectFloorNeworkItem>> = _getFloorNeworkLiveData
    val getJobNatureNeworkLiveData = SingleLiveData<List<JobNatureNeworkItem>>()

    init {
        // Setting the list in init means it is ready before any observer attaches. toMutableList
        // makes a copy, so the bundle's list is not shared.
        _getFloorNeworkLiveData.value = bundle.floorList.toMutableList()
    }

    fun getJobNature() {
        // The subscription is added to compositeDisposable. doFinally clears the loading flag
        // after success, error or disposal, so the flag cannot stay true.
        compositeDisposable.add(
            workSpaceNeworkUseCase.getJobNature()
                .compose(applySingleSchedulers())
                .doOnSubscribe { loadingLiveData.value = true }
                .doFinally { loadingLiveData.value = false }
                .subscribe({ response ->
                    getJobNatureNeworkLiveData.value = response
                }, { exception ->
                    Timber.e(exception)
                    // The raw exception is logged first. It is then turned into the app's error
                    // form before it is wrapped in Result.OnError.
                    val error = ALErrorHandler().extraError(exception)
                    errorLiveData.value = Result.OnError(error)
                })
        )
    }
}
