/*
 * Declares the six shopping bag events as a sealed hierarchy, so a when over them can be
 * exhaustive without an else branch.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

import com.valmera.projectsea.al_eshop.shoppingbag.usecase.ShoppingBagUseCase

sealed class ALEshopShoppingBagEvent {
    data object InitData : ALEshopShoppingBagEvent()

    /**
     * Carries the ShoppingBagUseCase action value that this cart update event passes along.
     */
    data class UpdateCartApi(val action: ShoppingBagUseCase.UpdateCartApiAction) : ALEshopShoppingBagEvent()

    data object OnClickExpandedDetails : ALEshopShoppingBagEvent()

    data object ForceCheckUndisplay : ALEshopShoppingBagEvent()

    data object ClearUnavailableItemsApi : ALEshopShoppingBagEvent()

    data class BookmarkActionToast(val isAdded: Boolean) : ALEshopShoppingBagEvent()
}
