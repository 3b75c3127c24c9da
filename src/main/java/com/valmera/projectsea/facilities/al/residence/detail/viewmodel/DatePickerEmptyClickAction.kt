/*
 * Callback for the empty date picker; it writes the same action string as DatePickerClickAction.
 */
package com.valmera.projectsea.facilities.al.residence.detail.viewmodel

class DatePickerEmptyClickAction(private val model: FacilitiesResidenceDetailALViewModel):()->Unit {
    override fun invoke() {
        model.buttonClickLiveData.value = "ACTION_DATE_PICKER_CLICK"
    }
}
