/*
 * Immutable values the presenter hands the pick-up info view to display.
 */
package com.valmera.projectsea.core.store.checkout.pickupinfo

data class StoreCheckoutPickUpInfoViewModel(
    val title: String,
    val name: String,
    val contactNumber: String
)
