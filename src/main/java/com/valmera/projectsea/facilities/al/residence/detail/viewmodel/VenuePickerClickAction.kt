/*
 * Callback that writes the venue picker action string into the view model's button click value.
 */
package com.valmera.projectsea.facilities.al.residence.detail.viewmodel

class VenuePickerClickAction(private val model: FacilitiesResidenceDetailALViewModel):()->Unit {
    override fun invoke() {

            model.buttonClickLiveData.value = "ACTION_VENUE_PICKER_CLICK"
    }
}
