/*
 * Two-option radio choice where a null isLeft means neither side is checked yet.
 */
package com.valmera.projectsea.base.model

data class RegisterFormTwiceRadioButtonItem (
    var isLeft : Boolean? = null,
    val onClickLeft: () -> Unit,
    val onClickRight: () -> Unit,
) {
    val isCheckedLeft: Boolean
        get() = isLeft == true
    val isCheckedRight: Boolean
        get() = isLeft == false
}
