/*
 * Sealed event set for the listing pager, holding one parameterless init signal.
 */
package com.valmera.projectsea.al_eshop.product.listing

sealed class ALEshopProductListingPagerEvent {
    object InitData : ALEshopProductListingPagerEvent()
}
