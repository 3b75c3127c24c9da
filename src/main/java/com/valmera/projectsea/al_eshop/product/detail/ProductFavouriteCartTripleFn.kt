/*
 * Packs a nullable product, favourite items and local cart count into a Triple in that argument
 * order, doing nothing else despite being suspend.
 */
package com.valmera.projectsea.al_eshop.product.detail

import com.valmera.projectsea.al_eshop.model.ALEshopFavouriteItems
import com.valmera.projectsea.al_eshop.model.ALEshopLocalCartCount
import com.valmera.projectsea.al_eshop.model.Product

object ProductFavouriteCartTripleFn {
    suspend operator fun invoke(
        product: Product?,
        favItems: ALEshopFavouriteItems,
        cartCount: ALEshopLocalCartCount
    ): Triple<Product?, ALEshopFavouriteItems, ALEshopLocalCartCount> {
        return Triple(product, favItems, cartCount)
    }
}
