/*
 * Builds the bag's line items from a cart result. Each product is copied with its favourite flag
 * set from whether its id is in the favourites set, and only line items in the four listed variant
 * states are kept.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

import com.valmera.projectsea.al_eshop.model.ALEshopFavouriteItems
import com.valmera.projectsea.al_eshop.model.Cart
import com.valmera.projectsea.al_eshop.model.LineItem
import com.valmera.projectsea.al_eshop.model.LineItemProductVariant
import com.valmera.projectsea.base.model.Result

class CartLineItemDataFlow {

    fun cartLineItemDataFlow(
        cartResult: Result<Cart>,
        favouriteItems: ALEshopFavouriteItems,
    ) : List<LineItem>? {
        // A non-success result gives null. A successful cart with null data or no line items gives
        // an empty list, so callers can tell the two cases apart.
        if (cartResult !is Result.OnSuccess) return null
        // The nested copies are needed because the flag sits on the product inside the variant.
        return cartResult.data?.lineItems?.map { item ->
            item.copy(
                productVariant = item.productVariant.copy(
                    product = item.productVariant.product.copy(
                        isFavourite = favouriteItems.productHashSet.contains(item.productVariant.product.id)
                    )
                )
            )
        }?.filter {
            // Hidden variants are left out of the bag
            it.productVariant.state == LineItemProductVariant.State.NORMAL ||
                    it.productVariant.state == LineItemProductVariant.State.COME_BACK_SOON ||
                    it.productVariant.state == LineItemProductVariant.State.OUT_STOCK ||
                    it.productVariant.state == LineItemProductVariant.State.GO_OFFLINE
        } ?: emptyList()
    }
}
