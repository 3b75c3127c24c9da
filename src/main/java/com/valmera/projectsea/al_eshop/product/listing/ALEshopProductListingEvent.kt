/*
 * Closed set of product-listing events; since the class is sealed, a when expression over it can
 * cover all three cases without an else branch.
 */
package com.valmera.projectsea.al_eshop.product.listing

import com.valmera.projectsea.al_eshop.model.ALEshopFavouriteItems
import com.valmera.projectsea.al_eshop.model.SimpleProduct

sealed class ALEshopProductListingEvent {
    object InitData : ALEshopProductListingEvent()
    data class HandleData(val products: List<SimpleProduct>) : ALEshopProductListingEvent()
    data class UpdateFavIds(val items: ALEshopFavouriteItems) : ALEshopProductListingEvent()
}
