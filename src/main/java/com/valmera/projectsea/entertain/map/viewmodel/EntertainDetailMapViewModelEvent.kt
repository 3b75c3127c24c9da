/*
 * Lists the events that EntertainDetailMapViewModel.handleEvent accepts, as a sealed hierarchy.
 */
package com.valmera.projectsea.entertain.map.viewmodel

sealed class EntertainDetailMapViewModelEvent {
    data object LoadData: EntertainDetailMapViewModelEvent()
}
