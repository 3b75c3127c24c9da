/*
 * Rows of the category section: a row that wraps one ProductCategory, or the single title row.
 */
package com.valmera.projectsea.al_eshop.search.adapter

import com.valmera.projectsea.al_eshop.model.ProductCategory

sealed class SearchCategoryAdapterItem {
    data class Item(val category: ProductCategory) : SearchCategoryAdapterItem()
    object Title : SearchCategoryAdapterItem()
}
