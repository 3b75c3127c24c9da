/*
 * Holds a loading flag that defaults to false, and looks up the title and subtitle text by string
 * key through getAppString.
 */
package com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp

import com.valmera.projectsea.base.utils.getAppString

data class KDPBindALRegKDPDisplayModel(
    val isLoading: Boolean = false,
) {
    fun getTitle() = getAppString("v4_al_kdp_join_reg_form_title")
    fun getSubTitle() = getAppString("v4_al_kdp_join_reg_form_desc")
}
