/*
 * Emits a single Unit on the view model's navigateToHome flow.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

class EmptyEtaNavigateHomeAction(private val model: ALEshopShoppingBagViewModel) {
    suspend fun execute() {
        model.navigateToHome.emit(Unit)
    }
}
