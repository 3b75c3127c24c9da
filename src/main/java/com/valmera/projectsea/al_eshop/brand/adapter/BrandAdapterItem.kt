/*
 * Wraps a Brand as BrandAdapter's only list entry type.
 */
package com.valmera.projectsea.al_eshop.brand.adapter

import com.valmera.projectsea.al_eshop.model.Brand

sealed class BrandAdapterItem {
    data class Item(val brand: Brand) : BrandAdapterItem()
}
