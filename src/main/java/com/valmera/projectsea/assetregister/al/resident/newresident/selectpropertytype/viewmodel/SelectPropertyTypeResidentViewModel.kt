/*
 * Loads the property-type list once, when the view model is built, and exposes it as read-only
 * LiveData. The use case's Single runs on the schedulers from applySingleSchedulers.
 * loadingLiveData turns true on subscribe and false in doFinally, which runs on success, on error
 * and on disposal. A failure is logged and posted to errorLiveData as Result.OnError.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.selectpropertytype.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.assetregister.al.resident.newresident.selectpropertytype.model.SelectPropertyTypeResidentItem
import com.valmera.projectsea.assetregister.al.resident.newresident.usecase.NewResidentUseCase
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import timber.log.Timber

class SelectPropertyTypeResidentViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val newResidentUseCase: NewResidentUseCase
) : BaseViewModel(application, schedulerProvider) {

    val errorLiveData = SingleLiveData<Result<Unit>>()

    val loadingLiveData = SingleLiveData<Boolean>()

    private val propertyTypeResidentMutableLiveData = MutableLiveData<List<SelectPropertyTypeResidentItem>>()
    val getPropertyTypeResidentLiveData: LiveData<List<SelectPropertyTypeResidentItem>> = propertyTypeResidentMutableLiveData

    /**
     * Starts the request on construction, so the fragment never triggers the load itself.
     */
    init {
        loadPropertyTypes()
    }

    private fun hideLoading() {
        loadingLiveData.value = false
    }

    private fun loadPropertyTypes() {
        val disposable = newResidentUseCase.getPropertyType()
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                loadingLiveData.value = true
            }
            .doFinally {
                hideLoading()
            }
            .subscribe({
                propertyTypeResidentMutableLiveData.value = it
            }, {
                Timber.e(it)
                errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
            })
        compositeDisposable.add(disposable)
    }

}
