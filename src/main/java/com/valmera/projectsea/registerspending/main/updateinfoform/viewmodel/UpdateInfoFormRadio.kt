package com.valmera.projectsea.registerspending.main.updateinfoform.viewmodel

data class UpdateInfoFormRadio(
    val isLeft: Boolean? = null,
    val onClickLeft: () -> Unit,
    val onClickRight: () -> Unit,
) {
    /**
     * A null isLeft leaves both sides unchecked, meaning no choice is made yet.
     */
    val isCheckedLeft: Boolean get() = isLeft == true
    val isCheckedRight: Boolean get() = isLeft == false
}
