/*
 * Checkout click handler that only asks the view model to ensure login.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

class CheckoutClickAction(private val model: ALEshopShoppingBagViewModel) {
    suspend fun execute() {
        model.ensureLoggedIn()
    }
}
