/*
 * Holds the job nature list passed in through the bundle and loads job levels on request.
 * getJobLevel subscribes to the use case's single through applySingleSchedulers. It sets loading
 * true on subscribe and false in doFinally, which runs after success, error or disposal. It then
 * publishes the levels to getJobLevelNeworkLiveData or a mapped error to errorLiveData.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.jobnature.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.assetregister.al.nework.workspacemain.joblevel.model.JobLevelNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.jobnature.JobNatureNeworkBundle
import com.valmera.projectsea.assetregister.al.nework.workspacemain.jobnature.model.JobNatureNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.usecase.WorkSpaceNeworkUseCase
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import timber.log.Timber

class JobNatureNeworkViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val workSpaceNeworkUseCase: WorkSpaceNeworkUseCase,
    bundle: JobNatureNeworkBundle,
) : BaseViewModel(application, schedulerProvider) {
    val errorLiveData = SingleLiveData<Result<Unit>>()
    val loadingLiveData = SingleLiveData<Boolean>()
    private val mutableJobNatureNeworkLiveData = MutableLiveData<List<JobNatureNeworkItem>>()
    val getJobNatureNeworkLiveData: LiveData<List<JobNatureNeworkItem>> = mutableJobNatureNeworkLiveData
    val getJobLevelNeworkLiveData = SingleLiveData<List<JobLevelNeworkItem>>()
    /**
     * This is set once at construction, so observers get the bundle's job natures at once without
     * a load. toMutableList hands them a copy rather than the bundle's own list.
     */
    init {
        mutableJobNatureNeworkLiveData.value = bundle.jobNatureList.toMutableList()
    }
    
    private fun hideLoading() {
        loadingLiveData.value = false
    }
    
    fun getJobLevel() {
        // Calls are not deduplicated, so two quick calls fire two requests and deliver both
        // results.
        val disposable = workSpaceNeworkUseCase.getJobLevel()
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { hideLoading() }
            .subscribe(
                { response ->
                    getJobLevelNeworkLiveData.value = response
                },
                { exception ->
                    Timber.e(exception)
                    // The logged exception is turned into Result.OnError by ALErrorHandler, so the
                    // view receives a result wrapper instead of a raw throwable.
                    errorLiveData.setValue(Result.OnError(ALErrorHandler().extraError(exception)))
                }
            )
        // Keeping the disposable in compositeDisposable lets the base class cancel the request
        // when it clears that composite.
        compositeDisposable.add(disposable)
    }
    
}
