/*
 * Defines the inputs the brand listing view model accepts: start-up, a brand request, loaded
 * brands, and a failure with an optional exception.
 */
package com.valmera.projectsea.al_eshop.brand

import com.valmera.projectsea.al_eshop.model.Brand

sealed class ALEshopBrandListingEvent {
    object InitData : ALEshopBrandListingEvent()
    object RequestBrandingAPI : ALEshopBrandListingEvent()
    data class HandleData(val brands: List<Brand>) : ALEshopBrandListingEvent()
    data class OnAPIFailed(val exception: Exception?) : ALEshopBrandListingEvent()
}
