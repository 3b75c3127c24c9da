/*
 * Remark events: UpdateRemark carries the text, while Save carries no data.
 */
package com.valmera.projectsea.al_eshop.checkout

sealed class ALEshopCheckoutRemarkEvent {
    data class UpdateRemark(val remark: String) : ALEshopCheckoutRemarkEvent()

    data object Save : ALEshopCheckoutRemarkEvent()
}
