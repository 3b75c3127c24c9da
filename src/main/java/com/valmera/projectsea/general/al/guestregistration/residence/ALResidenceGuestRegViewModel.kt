/*
 * Holds the launch bundle, whose endpoint the activity reads from here, while Koin supplies the
 * application and the scheduler provider for the base view model.
 */
package com.valmera.projectsea.general.al.guestregistration.residence

import android.app.Application
import com.valmera.projectsea.base.bundle.general.guestreg.ALResidenceGuestRegBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class ALResidenceGuestRegViewModel(application: Application,
                                   schedulerProvider: SchedulerProvider,
                                   val bundle: ALResidenceGuestRegBundle) : BaseViewModel(application, schedulerProvider) {
}
