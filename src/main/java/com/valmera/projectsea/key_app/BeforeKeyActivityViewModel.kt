/*
 * Holds state for a screen shown before a key process starts. Its methods do no work of their own;
 * each one only publishes a value for an observer. They set keyProcessState to Init or
 * StartedProcess, post a default error to errorLiveData, or switch the loading-gif flag on or off.
 */
package com.valmera.projectsea.key_app

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.bundle.key_app.KeyBundle
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class BeforeKeyActivityViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: KeyBundle,
) : BaseViewModel(application, schedulerProvider) {
    val errorLiveData = MutableLiveData<Result<Unit?>>()
    val loadingGifLiveData = SingleLiveData<Boolean>()
    val keyProcessState = MutableLiveData<KeyProcessState>()

    fun init() {
        keyProcessState.value = KeyProcessState.Init
    }

    fun startedProcess() {
        keyProcessState.value = KeyProcessState.StartedProcess
    }

    fun showGeneralError() {
        // This is always the default error; callers cannot supply a specific one.
        errorLiveData.value = Result.OnError(Error.defaultError)
    }

    fun showLoadingGif() {
        loadingGifLiveData.value = true
    }

    fun hideLoadingGif() {
        loadingGifLiveData.value = false
    }
}
