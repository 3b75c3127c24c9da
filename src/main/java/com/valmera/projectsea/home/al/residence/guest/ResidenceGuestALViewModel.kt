/*
 * Passes the application and scheduler provider to BaseViewModel and keeps the given use case
 * privately, adding no members of its own.
 */
package com.valmera.projectsea.home.al.residence.guest

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class ResidenceGuestALViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: ResidenceGuestALUseCase
) : BaseViewModel(application, schedulerProvider) {
}
