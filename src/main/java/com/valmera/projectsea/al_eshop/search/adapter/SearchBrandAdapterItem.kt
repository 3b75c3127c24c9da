/*
 * Rows of the brand section: a row that wraps one Brand, or the single title row.
 */
package com.valmera.projectsea.al_eshop.search.adapter

import com.valmera.projectsea.al_eshop.model.Brand

sealed class SearchBrandAdapterItem {
    data class Item(val brand: Brand) : SearchBrandAdapterItem()
    object Title : SearchBrandAdapterItem()
}
