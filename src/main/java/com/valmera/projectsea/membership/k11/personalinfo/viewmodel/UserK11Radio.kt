/*
 * Models a left/right radio pair with click callbacks; a null isLeft leaves both sides unchecked.
 */
package com.valmera.projectsea.membership.k11.personalinfo.viewmodel

data class UserK11Radio(
    val isLeft: Boolean? = null,
    val onClickLeft: () -> Unit,
    val onClickRight: () -> Unit
){
    val isCheckedLeft: Boolean
    get() = isLeft == true

    val isCheckedRight: Boolean
    get() = isLeft == false
}
