/*
 * Carries tab-switch requests as a key string in one live data field. It starts with no value, so
 * observers get nothing until a key is set.
 */
package com.valmera.projectsea.one_parking.location_route.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class OneParkingLocationRouteViewModel constructor(
    app: Application,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(app, schedulerProvider) {
    /**
     * Holds the key of the tab to switch to
     */
    val changeTabLiveData = MutableLiveData<String>()
}
