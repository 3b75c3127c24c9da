/*
 * Creates a BaseViewModel whose constructor calls initialize() once; initialize() has an empty
 * body, so the class adds no state or behaviour of its own.
 */
package com.valmera.projectsea.home.al.home.membership.viewmodel

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

@Deprecated("Not used")
class HomeMemberShipALViewModel(app: Application, schedulerProvider: SchedulerProvider) :
    BaseViewModel(app, schedulerProvider) {

    /**
     * initialize() is public, so any later call just reruns the same empty body.
     */
    init {
        initialize()
    }

    fun initialize() {
    }
}
