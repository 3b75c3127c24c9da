package com.valmera.projectsea.base.general

import androidx.annotation.MainThread

/**
 * Special version of [SingleLiveData] that holds [Unit] for data and provides [call] method that will publish an event.
 * See [SingleLiveData] for more information.
 *
 */
class SingleUnitLiveData : SingleLiveData<Unit>() {

    @MainThread
    fun call() {
        // Unit carries no data; observers react only to the event firing.
        value = Unit
    }
}
