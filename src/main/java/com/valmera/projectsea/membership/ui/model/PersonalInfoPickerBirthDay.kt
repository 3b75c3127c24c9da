/*
 * Wraps one day choice for a birthday picker: when isEmptyValue is true, dayValue and dayUIDisplay
 * return null, while dayPickerUIDisplay still shows dayDisplay.
 */
package com.valmera.projectsea.membership.ui.model

class PersonalInfoPickerBirthDay(
    private val day: String,
    private val dayDisplay: String,
    val isEmptyValue: Boolean = false
) {
    val dayUIDisplay: String?
        get() = if (isEmptyValue) null else dayDisplay
    val dayValue: String?
        get() = if (isEmptyValue) null else day
    val dayPickerUIDisplay: String
        get() = dayDisplay
}
