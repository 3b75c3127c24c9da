package com.valmera.projectsea.al_eshop.search.adapter

import com.valmera.projectsea.al_eshop.model.ProductCategory

/**
 * Title holds no data, so any two Title entries are equal.
 */
sealed class SearchCategoryAdapterItem {
  object Title : SearchCategoryAdapterItem()
  data class Item(val category: ProductCategory) : SearchCategoryAdapterItem()
}
