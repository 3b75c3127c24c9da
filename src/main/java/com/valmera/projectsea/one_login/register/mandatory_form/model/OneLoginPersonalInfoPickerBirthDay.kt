/*
 * Holds one day option for the birthday picker; when isEmptyValue is true, dayValue and
 * dayUIDisplay return null, so the form treats the choice as unset.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.model

class OneLoginPersonalInfoPickerBirthDay(
    private val day: String,
    private val dayDisplay: String,
    val isEmptyValue: Boolean = false,
) {
    val dayValue: String?
        get() {
            return if (isEmptyValue) {
                null
            } else {
                day
            }
        }

    val dayUIDisplay: String?
        get() {
            return if (isEmptyValue) {
                null
            } else {
                dayDisplay
            }
        }

    /**
     * Ignores isEmptyValue, so an empty placeholder row can still show a label in the picker list.
     */
    val dayPickerUIDisplay: String
        get() {
            return dayDisplay
        }
}
