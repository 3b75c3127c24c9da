/*
 * Holds the address list for the selection screen: callers push a list through setAddressList, and
 * observers read it through the read-only addressList LiveData.
 */
package com.valmera.projectsea.key_app.lockpairing.al.artislock.addresslist.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.content.user.model.ALUserProperty
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

/**
 * ALArtisLockPairingAddressSelectionViewModel
 */
class ALArtisLockPairingAddressSelectionViewModel(app: Application, schedulerProvider: SchedulerProvider) :  BaseViewModel(app, schedulerProvider) {

    private val mutableAddressList: MutableLiveData<List<ALUserProperty>> = MutableLiveData()
    val addressList: LiveData<List<ALUserProperty>> = mutableAddressList

    fun setAddressList(list: List<ALUserProperty>){
        // Setting value must happen on the main thread, and each call replaces the whole list.
        mutableAddressList.value = list
    }
}
