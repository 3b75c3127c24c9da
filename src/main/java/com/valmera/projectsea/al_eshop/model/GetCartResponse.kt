/*
 * Holds a cart, suggested products, a timestamp and a terms id, each nullable.
 */
package com.valmera.projectsea.al_eshop.model

class GetCartResponse(
    val cart: Cart?,
    val productsForYou: List<SimpleProduct>?,
    val timestamp: Long?,
    val alEshopTermsAndConditionsID: Int?
)
