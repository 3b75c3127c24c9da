/*
 * Holds one saved card's display data and whether it is currently selected.
 */
package com.valmera.projectsea.core.store.checkout.otherpayment

data class StoreCheckoutOtherPaymentCreditCardViewModel(
    val sourceId: String,
    val brand: String,
    val number: String,
    val name: String,
    var selected: Boolean
)
