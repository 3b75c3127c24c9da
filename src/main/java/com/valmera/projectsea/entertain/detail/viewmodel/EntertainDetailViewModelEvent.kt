/*
 * Sealed event type with two cases: a data-load request and a scroll update carrying a y offset.
 */
package com.valmera.projectsea.entertain.detail.viewmodel

sealed class EntertainDetailViewModelEvent {
    data object LoadData : EntertainDetailViewModelEvent()
    data class UpdateLastScrolledY(val y: Int) : EntertainDetailViewModelEvent()
}
