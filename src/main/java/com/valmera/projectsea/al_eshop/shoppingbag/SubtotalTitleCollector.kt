/*
 * Builds a subtotal title from each cart's selectedLineItemQuantities, choosing between two app
 * string templates by count, and forwards an empty string when the cart is null.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

import com.valmera.projectsea.al_eshop.model.Cart
import com.valmera.projectsea.base.utils.getAppString

import kotlinx.coroutines.flow.FlowCollector

internal class SubtotalTitleCollector (private val collector: FlowCollector<String>) : FlowCollector<Cart?> {
    override suspend fun emit(value: Cart?) {
        val text = if (value != null) {
            val itemQuantity = value.selectedLineItemQuantities
            // Multiple item
            if (itemQuantity > 1) {
                java.lang.String.format(getAppString("v5_al_eshop_shopping_bag_expand_details_subtotal_title"),
                    itemQuantity.toString())
            }
            // Single item
            else {
                java.lang.String.format(getAppString("v5_al_eshop_shopping_bag_expand_details_subtotal_item_title"),
                    itemQuantity.toString())
            }
        }
        else {
            ""
        }

        collector.emit(text)
    }
}
