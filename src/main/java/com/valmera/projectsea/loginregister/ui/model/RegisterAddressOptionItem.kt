/*
 * Models one address form row with a fixed type, label and placeholder, plus changeable display,
 * picker, visibility and free-text state, and picks a color resource for the shown value.
 */
package com.valmera.projectsea.loginregister.ui.model

import com.valmera.projectsea.loginregister.R

data class RegisterAddressOptionItem(
    val type: RegisterAddressOptionType,
    val label: String,
    val placeHolder: String,
    var displayValue: String = "",
    var isOptionPickerEnable: Boolean = true,
    var isHideItem: Boolean? = null,
    var freeTextValue: String = ""
) {
    /** The form rows' call form: the row's title is its label, its name the placeholder. */
    constructor(type: RegisterAddressOptionType, title: String, name: String) : this(type, title, name, "")

    /**
     * Because it sits outside the primary constructor, it is left out of equals, hashCode, copy
     * and toString.
     */
    var code: String? = null

    /**
     * An empty value always gets neutral_3, whatever the picker flag; a filled value gets
     * neutral_6 when the picker is enabled, else neutral_4.
     */
    fun getDisplayValueColor(): Int =
        when {
            displayValue.isEmpty() -> R.color.common_neutral_3
            displayValue.isNotEmpty() && isOptionPickerEnable -> R.color.common_neutral_6
            else -> R.color.common_neutral_4
        }
}
