/*
 * Wraps the add-to-cart lambda as a no-argument function; the stored event must be an OnAddCart,
 * or the cast throws before the lambda runs.
 */
package com.valmera.projectsea.al_eshop.product.detail

import com.valmera.projectsea.al_eshop.model.ProductVariant

internal class AddCartCallback(
    private val onAddCart: (ProductVariant, Boolean) -> Unit,
    private val variant: ProductVariant,
    private val event: ALEshopProductDetailEvent
) : () -> Unit {
    override fun invoke() {
        onAddCart(variant, (event as ALEshopProductDetailEvent.OnAddCart).isDirectCheckout)
    }
}
