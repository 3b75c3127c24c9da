/*
 * Keeps the bundle handed to the privileges landing screen and offers a SingleLiveData of Boolean
 * through which a refresh of the landing list can be signalled to observers.
 */
package com.valmera.projectsea.privileges.al.landing.viewmodel

import android.app.Application

import com.valmera.projectsea.base.bundle.privileges.model.ALPrivilegesBundle
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class ALPrivilegesLandingViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: ALPrivilegesBundle,
) : BaseViewModel(application, schedulerProvider) {

    val refreshLandingListLiveData = SingleLiveData<Boolean>()

    fun init() {
    }

}
