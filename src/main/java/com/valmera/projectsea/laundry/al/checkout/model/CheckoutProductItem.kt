/*
 * Pairs a product id, which may be null, with its quantity.
 */
package com.valmera.projectsea.laundry.al.checkout.model

data class CheckoutProductItem(
    val id: Int?,
    val quantity: Int,
)
