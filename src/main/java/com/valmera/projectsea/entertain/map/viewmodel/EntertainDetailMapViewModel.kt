/*
 * Holds the map screen's bundle and takes screen events through handleEvent, where LoadData starts
 * a coroutine in viewModelScope, so the work is cancelled when the ViewModel is cleared.
 */
package com.valmera.projectsea.entertain.map.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.entertain.map.EntertainDetailMapBundle
import kotlinx.coroutines.launch

class EntertainDetailMapViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: EntertainDetailMapBundle
) : BaseViewModel(app, schedulerProvider) {

    fun handleEvent(event: EntertainDetailMapViewModelEvent) {
        when(event) {
            EntertainDetailMapViewModelEvent.LoadData-> {
                viewModelScope.launch {

                }
            }
        }
    }

}
