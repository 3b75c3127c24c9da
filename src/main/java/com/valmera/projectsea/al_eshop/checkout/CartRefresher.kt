/*
 * Reloads the cart through the model's use case and pushes it into the model's state, optionally
 * toggling loading and re-checking contact details.
 */
package com.valmera.projectsea.al_eshop.checkout

import kotlinx.coroutines.CoroutineScope

class CartRefresher(
    private val showLoading: Boolean,
    private val model: ALEshopCheckoutViewModel,
    private val updateContact: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (showLoading) model._kDollarLoading.value = true

        val cart = model.usecase.getCart().data

        if (cart != null) {
            model._localDollarError.value = null

            model._cart.value = cart

            if (updateContact) model.checkContactForm()

        }

        // Cleared even when no cart came back.
        model._kDollarLoading.value = false
    }
}
