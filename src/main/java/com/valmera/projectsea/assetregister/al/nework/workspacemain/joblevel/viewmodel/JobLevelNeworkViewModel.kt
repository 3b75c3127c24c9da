/*
 * Holds the job-level options for the list screen, seeded once from the bundle given at
 * construction and never reloaded here. The list is published through a private MutableLiveData
 * and exposed read-only, so observers cannot push values. Loading and error are one-shot
 * SingleLiveData streams for observers.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.joblevel.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.assetregister.al.nework.workspacemain.joblevel.JobLevelNeworkBundle
import com.valmera.projectsea.assetregister.al.nework.workspacemain.joblevel.model.JobLevelNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.usecase.WorkSpaceNeworkUseCase
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class JobLevelNeworkViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val workSpaceNeworkUseCase: WorkSpaceNeworkUseCase,
    bundle: JobLevelNeworkBundle
) :
    BaseViewModel(application, schedulerProvider) {
    private val mutableJobLevelNeworkLiveData = MutableLiveData<List<JobLevelNeworkItem>>()
    /**
     * This is the same object as the mutable field, typed as LiveData so only this class can set
     * values.
     */
    val getJobLevelNeworkLiveData: LiveData<List<JobLevelNeworkItem>> =
        mutableJobLevelNeworkLiveData
    val loadingLiveData = SingleLiveData<Boolean>()
    val errorLiveData = SingleLiveData<Result<Unit>>()

    init {
        // Setting value directly means the ViewModel must be constructed on the main thread;
        // toMutableList creates a new list instead of sharing the bundle's instance.
        mutableJobLevelNeworkLiveData.value = bundle.levelList.toMutableList()
    }
}
