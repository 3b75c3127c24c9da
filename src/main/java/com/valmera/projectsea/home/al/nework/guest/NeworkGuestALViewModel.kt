/*
 * Passes the Application and SchedulerProvider up to BaseViewModel and keeps a
 * NeworkGuestALUseCase as a private property; the class declares no members of its own.
 */
package com.valmera.projectsea.home.al.nework.guest

import android.app.Application

import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class NeworkGuestALViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: NeworkGuestALUseCase
) : BaseViewModel(application, schedulerProvider) {


}
