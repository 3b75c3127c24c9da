/*
 * Callback for the empty venue picker; it writes the same action string as VenuePickerClickAction.
 */
package com.valmera.projectsea.facilities.al.residence.detail.viewmodel

class VenuePickerEmptyClickAction(private val model: FacilitiesResidenceDetailALViewModel):()->Unit {
    override fun invoke() {
        model.buttonClickLiveData.value = "ACTION_VENUE_PICKER_CLICK"
    }
}
