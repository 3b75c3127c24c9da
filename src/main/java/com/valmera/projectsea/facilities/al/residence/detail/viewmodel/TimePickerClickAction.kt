/*
 * Callback that writes the time picker action string into the view model's button click value.
 */
package com.valmera.projectsea.facilities.al.residence.detail.viewmodel

class TimePickerClickAction(private val model: FacilitiesResidenceDetailALViewModel):()->Unit {
    override fun invoke() {
        model.buttonClickLiveData.value = "ACTION_TIME_PICKER_CLICK"
    }
}
