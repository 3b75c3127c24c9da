/*
 * Callback for the empty time picker; it writes the same action string as TimePickerClickAction.
 */
package com.valmera.projectsea.facilities.al.residence.detail.viewmodel

class TimePickerEmptyClickAction(private val model: FacilitiesResidenceDetailALViewModel):()->Unit {
    override fun invoke() {
        model.buttonClickLiveData.value = "ACTION_TIME_PICKER_CLICK"

    }
}
