/*
 * Keeps the screen's PartnersBundle, passed in through Koin parameters, next to BaseViewModel's
 * application and scheduler dependencies.
 */
package com.valmera.projectsea.partners

import android.app.Application
import com.valmera.projectsea.base.bundle.partners.PartnersBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class PartnersViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: PartnersBundle
) : BaseViewModel(application, schedulerProvider) {
    fun init() {
    }
}
