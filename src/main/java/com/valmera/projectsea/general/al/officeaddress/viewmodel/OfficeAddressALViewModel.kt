/*
 * Loads one office address through the use case as soon as the view model is built and exposes it
 * as read-only LiveData. A failure is logged and sent as Result.OnError on a separate LiveData.
 * The subscription runs on the schedulers from applySingleSchedulers and is added to the inherited
 * compositeDisposable.
 */
package com.valmera.projectsea.general.al.officeaddress.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.general.al.officeaddress.model.OfficeAddressItem
import com.valmera.projectsea.general.al.officeaddress.usecase.OfficeAddressUseCase

import kotlin.Unit

import timber.log.Timber

class OfficeAddressALViewModel(
        application: Application,
        schedulerProvider: SchedulerProvider,
        private val officeAddressUseCase: OfficeAddressUseCase
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Only the failure branch of loadOfficeAddress writes this, always with Result.OnError.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()

    private val officeAddressData: MutableLiveData<OfficeAddressItem> = MutableLiveData()
    /**
     * Observers get this read-only view, and only this class can set the value.
     */
    val getOfficeAddress: LiveData<OfficeAddressItem> = officeAddressData

    init {
        // Runs during construction, so every new instance starts a request. Calling
        // loadOfficeAddress again starts another request without disposing of the first one.
        loadOfficeAddress()
    }


    fun loadOfficeAddress() {
        val disposable = officeAddressUseCase
                .getOfficeAddress()
                .compose(applySingleSchedulers())
                .subscribe(
                        { officeAddressData.value = it },
                        {
                            Timber.e(it)
                            // Turns the throwable into the error value wrapped by Result.OnError.
                            val error = ALErrorHandler().extraError(it)
                            errorLiveData.value = Result.OnError(error)
                        }
                )
        compositeDisposable.add(disposable)
    }

}
