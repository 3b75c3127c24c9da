/*
 * Pairs an optional agreement flag with a click callback.
 */
package com.valmera.projectsea.laundry.al.checkout.viewmodel

data class ALLaundryCheckoutAgree(
    val isAgree: Boolean? = null,
    val onClick: () -> Unit
) {
    fun isCheckedAgree(): Boolean {
        // Null counts as not agreed.
        return isAgree == true
    }
}
