/*
 * Sealed event type for the entertain list view model; LoadList is its only event.
 */
package com.valmera.projectsea.entertain.list.viewmodel

sealed class EntertainListViewModelEvent {
    object LoadList : EntertainListViewModelEvent()
}
