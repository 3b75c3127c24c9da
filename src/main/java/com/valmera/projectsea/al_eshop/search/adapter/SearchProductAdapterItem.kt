/*
 * Closed set of search adapter rows: a header carrying the result count, one product, or an
 * empty-state row holding the searched keyword.
 */
package com.valmera.projectsea.al_eshop.search.adapter

import com.valmera.projectsea.al_eshop.model.SimpleProduct

sealed class SearchProductAdapterItem {
  data class Title(val productCount: Int) : SearchProductAdapterItem()
  data class Item(val product: SimpleProduct) : SearchProductAdapterItem()
  data class Empty(val keyword: String) : SearchProductAdapterItem()
}
