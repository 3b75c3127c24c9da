/*
 * Holds the activity's entertain bundle alongside the base view model's application and scheduler
 * provider, and adds no behaviour of its own.
 */
package com.valmera.projectsea.entertain

import android.app.Application
import com.valmera.projectsea.base.bundle.entertain.EntertainBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class EntertainActivityViewModel (
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: EntertainBundle
) : BaseViewModel(application, schedulerProvider)
