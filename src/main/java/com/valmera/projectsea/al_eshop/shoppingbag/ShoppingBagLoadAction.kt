/*
 * Load handler that only calls the view model's validateCart.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

class ShoppingBagLoadAction(private val model: ALEshopShoppingBagViewModel) {
    suspend fun execute() {
        model.validateCart()
    }
}
