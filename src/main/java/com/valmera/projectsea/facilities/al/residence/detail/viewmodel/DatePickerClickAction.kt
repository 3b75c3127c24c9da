/*
 * No-argument callback that writes the date picker action string into the view model's button
 * click value.
 */
package com.valmera.projectsea.facilities.al.residence.detail.viewmodel

class DatePickerClickAction(private val model: FacilitiesResidenceDetailALViewModel):()->Unit {
    override fun invoke() {
            model.buttonClickLiveData.value = "ACTION_DATE_PICKER_CLICK"
    }
}
