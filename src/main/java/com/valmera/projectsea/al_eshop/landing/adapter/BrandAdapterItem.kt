/*
 * Entries for the brand section: brand rows wrapping a Brand, plus a title marker.
 */
package com.valmera.projectsea.al_eshop.landing.adapter

import com.valmera.projectsea.al_eshop.model.Brand

sealed class BrandAdapterItem {

    data class Item(val brand: Brand) : BrandAdapterItem()

    object Title : BrandAdapterItem()
}
