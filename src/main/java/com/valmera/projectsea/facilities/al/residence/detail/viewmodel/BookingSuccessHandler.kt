/*
 * Passes a successful booking's detail to the view model by emitting it on createBookingEvents
 * from a suspending call.
 */
package com.valmera.projectsea.facilities.al.residence.detail.viewmodel

import com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesMyBookingDetail

class BookingSuccessHandler(private val model: FacilitiesResidenceDetailALViewModel, private val detail: ResidenceFacilitiesMyBookingDetail) {
    suspend operator fun invoke() {
        model.createBookingEvents.emit(detail)
    }
}
