/*
 * Exposes the item list carried in the screen's bundle to the view as LiveData, on top of the
 * shared BaseViewModel.
 */
package com.valmera.projectsea.general.al.estatedocument.main

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.general.al.estatedocument.ui.ALEstateDocumentItem

class ALEstateDocumentMainViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: ALEstateDocumentMainBundle,
    val useCase: ALEstateDocumentMainUseCase
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Each read builds a fresh MutableLiveData already holding bundle.list, so two reads return
     * different objects.
     */
    val listLiveData: LiveData<List<ALEstateDocumentItem>> get() = MutableLiveData(bundle.list)

    fun init() {

    }

}
