/*
 * Loads the eat-easy items for the tower and company ids held in the bundle and exposes them, with
 * a loading flag, as LiveData. The first load starts as soon as the view model is built.
 * loadEatEasy sets the flag to true on subscribe and back to false once the call ends either way.
 * It then publishes either the fetched list or, on error, a one-item empty-state list, so
 * observers always get a list.
 */
package com.valmera.projectsea.general.al.eateasy.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.general.al.eateasy.MyEatEasyALBundle
import com.valmera.projectsea.general.al.eateasy.adapter.EatEasyItem
import com.valmera.projectsea.general.al.eateasy.usecase.EatEasyALUseCase

class EatEasyALViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val usecase: EatEasyALUseCase,
    private val bundle: MyEatEasyALBundle
) : BaseViewModel(application, schedulerProvider) {

    val loadingLiveData = MutableLiveData<Boolean>()

    private val mutableEatEasyList: MutableLiveData<List<EatEasyItem>> = MutableLiveData()
    /**
     * Read-only view of the list, so only this class can post values.
     */
    val getEatEasyList: LiveData<List<EatEasyItem>> = mutableEatEasyList

    init {
        // Fires in the constructor, so the request can finish before a view observes; LiveData
        // keeps the last value for late observers.
        loadEatEasy()
    }

    fun loadEatEasy() {
        usecase.getEatEasy(bundle.towerId, bundle.companyId)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { loadingLiveData.value = false }
            .subscribe ({
                mutableEatEasyList.value = it
            }, {
                // On failure, show a single empty-state item
                val emptyList: MutableList<EatEasyItem> = arrayListOf<EatEasyItem>().apply {
                    add(EatEasyItem.Empty())
                }
                mutableEatEasyList.value = emptyList
            })
    }

}
