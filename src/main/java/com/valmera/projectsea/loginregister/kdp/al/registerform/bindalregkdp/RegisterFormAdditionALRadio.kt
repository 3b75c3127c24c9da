/*
 * Holds a two-sided radio choice with a click handler per side.
 */
package com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp

@Deprecated("Please Use RegisterFormTwiceRadioButtonItem")
data class RegisterFormAdditionALRadio(
    val isLeft: Boolean? = null,
    val onClickLeft: () -> Unit,
    val onClickRight: () -> Unit
) {
    /**
     * A null isLeft leaves both sides unchecked, true checks only the left, and false checks only
     * the right.
     */
    val isCheckedLeft: Boolean
        get() = isLeft == true
    val isCheckedRight: Boolean
        get() = isLeft == false
}
