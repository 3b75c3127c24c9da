/*
 * Holds a two-option radio state. A left value of true checks the left option, false checks the
 * right, and null leaves both unchecked.
 */
package com.valmera.projectsea.registerspending.main.updateinfoform.viewmodel

data class UpdateInfoFormRadio(
    val left: Boolean? = null,
    val leftToggleClick: () -> Unit,
    val rightToggleClick: () -> Unit,
) {
    val onClickLeft get() = leftToggleClick
    val onClickRight get() = rightToggleClick
    val isCheckedLeft: Boolean get() = left == true
    val isCheckedRight: Boolean get() = left == false
}
