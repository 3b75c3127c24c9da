/*
 * Row model for FeaturedProductAdapter: either a product or the section title with its "see all"
 * flag.
 */
package com.valmera.projectsea.al_eshop.landing.adapter

import com.valmera.projectsea.al_eshop.model.SimpleProduct

sealed class FeaturedProductAdapterItem {
    data class Item(val product: SimpleProduct) : FeaturedProductAdapterItem()
    data class Title(val canSeeAllFeatured: Boolean) : FeaturedProductAdapterItem()
}
