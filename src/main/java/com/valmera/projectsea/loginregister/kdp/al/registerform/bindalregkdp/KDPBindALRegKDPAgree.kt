/*
 * Pairs a nullable agreement flag with a click callback, and isCheckedAgree reports null as not
 * agreed.
 */
package com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp

data class KDPBindALRegKDPAgree(
    val isAgree: Boolean? = null,
    val onClick: () -> Unit
) {
    fun isCheckedAgree(): Boolean {
        return this.isAgree == true
    }
}
