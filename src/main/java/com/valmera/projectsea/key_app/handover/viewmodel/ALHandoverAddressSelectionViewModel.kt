/*
 * Holds the screen state for choosing an address as LiveData: a list that callers push in and
 * observers read, plus an error result. Only this class can write the values, through its two
 * methods. Observers see only the read-only views.
 */
package com.valmera.projectsea.key_app.handover.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.content.user.model.ALUserCardAppAddressItem
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class ALHandoverAddressSelectionViewModel(app: Application, schedulerProvider: SchedulerProvider) : BaseViewModel(app, schedulerProvider) {

    private val mutableError = MutableLiveData<Result<Unit>>()
    val errorLiveData: LiveData<Result<Unit>> = mutableError

    private val mutableAddressList = MutableLiveData<List<ALUserCardAppAddressItem>>()
    val addressList: LiveData<List<ALUserCardAppAddressItem>> = mutableAddressList

    fun setAddressList(list: List<ALUserCardAppAddressItem>) {
        // Setting value directly must happen on the main thread, and observers receive the new
        // list at once.
        mutableAddressList.value = list
    }

    fun showGeneralError() {
        // Emits the shared default error as a failed result for observers of errorLiveData.
        mutableError.value = Result.OnError(Error.defaultError)
    }

}
