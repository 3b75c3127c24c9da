/*
 * Actions the favourites screen handles: initialise data, request the favourite listing API, or
 * react to a product's favourite-icon tap.
 */
package com.valmera.projectsea.al_eshop.favourite

import com.valmera.projectsea.al_eshop.model.SimpleProduct

sealed class ALEshopFavouriteEvent {
    object InitData : ALEshopFavouriteEvent()
    object RequestFavouriteListingAPI : ALEshopFavouriteEvent()
    data class OnClickProductFavIcon(val product: SimpleProduct) : ALEshopFavouriteEvent()
}
