package com.valmera.projectsea.general.al.transport.residence.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.ensureALAppData
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.general.al.transport.residence.model.ALResidenceTransportItem
import com.valmera.projectsea.general.al.transport.residence.usecase.GetTransportDataUseCase

class ALResidenceTransportListViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val estateId: String,
    private val errorHandler: ErrorHandler,
    private val getTransportDataUseCase: GetTransportDataUseCase
) : BaseViewModel(app, schedulerProvider) {

    private val mutableLoading = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = mutableLoading

    private val mutableTabItemList = MutableLiveData<List<OneAppBasicTabItem<String>>>()
    val tabItemList: LiveData<List<OneAppBasicTabItem<String>>> = mutableTabItemList

    private val mutableTransportItemList = MutableLiveData<List<ALResidenceTransportItem>>()
    val transportItemList: LiveData<List<ALResidenceTransportItem>> = mutableTransportItemList

    val errorLiveData = MutableLiveData<Result<Unit>>()

    /**
     * Transport loading waits for AL app data because tab titles are looked up in
     * GlobalALData.residenceTransportCategory.
     */
    init {
        ensureALAppData(
            doOnSubscribe = { mutableLoading.value = true },
            doFinally = { mutableLoading.value = false },
            onALAppDataReady = { loadTransportItems() },
            onError = { errorLiveData.value = errorHandler.extraError(it).toResult() }
        )
    }

    fun loadTransportItems() {
        compositeDisposable.add(
            getTransportDataUseCase.execute(estateId)
                .compose(applySingleSchedulers())
                .doOnSubscribe { mutableLoading.value = true }
                .doFinally { mutableLoading.value = false }
                .subscribe({ data ->
                    mutableTransportItemList.value = data
                    // One tab per distinct code, in first-seen order, since groupBy keeps
                    // insertion order. Codes with no matching category get no tab, though their
                    // items stay in transportItemList.
                    mutableTabItemList.value = data.groupBy { it.code }.keys.mapNotNull { code ->
                        GlobalALData.residenceTransportCategory.find {
                            it.codeMaintDataCode == code
                        }?.let {
                            OneAppBasicTabItem(
                                title = it.codeMaintDataName.orEmpty(),
                                key = code
                            )
                        }
                    }
                }, {
                    // NoSuchElementException is not posted to errorLiveData; any other failure is.
                    if (it !is NoSuchElementException) {
                        errorLiveData.value = errorHandler.extraError(it).toResult()
                    }
                })
        )
    }
}
