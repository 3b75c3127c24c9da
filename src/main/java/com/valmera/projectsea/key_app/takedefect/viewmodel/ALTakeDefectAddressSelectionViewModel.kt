/*
 * Holds the address list for the selection screen and a channel for error results. Callers push a
 * list in through setAddressList and observers read it through the read-only addressList, while
 * showGeneralError posts a default error result to errorLiveData.
 */
package com.valmera.projectsea.key_app.takedefect.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.content.user.model.ALUserCardAppAddressItem
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class ALTakeDefectAddressSelectionViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(app, schedulerProvider) {
    private val mutableAddressList = MutableLiveData<List<ALUserCardAppAddressItem>>()
    val addressList: LiveData<List<ALUserCardAppAddressItem>> = mutableAddressList
    val errorLiveData = MutableLiveData<Result<Unit>>()

    fun setAddressList(list: List<ALUserCardAppAddressItem>) {
        // Uses value rather than postValue, so it must be called on the main thread.
        mutableAddressList.value = list
    }

    fun showGeneralError() {
        errorLiveData.value = Result.OnError(Error.defaultError)
    }
}
