/*
 * A view model that keeps the events bundle it is built with, on top of BaseViewModel.
 */
package com.valmera.projectsea.events

import android.app.Application
import com.valmera.projectsea.base.bundle.events.EventsAppBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class EventsViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    bundle: EventsAppBundle
) : BaseViewModel(application, schedulerProvider) {
    /**
     * Public read-only copy of the constructor bundle.
     */
    val bundle: EventsAppBundle = bundle

    /**
     * Has no work to do yet.
     */
    fun init() {
        // do nothing
    }

}
