/*
 * Lists the kinds of row the product listing shows: a product, a search-result header with count
 * and keyword, and a single empty-bag placeholder.
 */
package com.valmera.projectsea.al_eshop.product.listing.adapter

import com.valmera.projectsea.al_eshop.model.SimpleProduct

sealed class ProductAdapterItem {
    data class Item(val product: SimpleProduct) : ProductAdapterItem()
    data class SearchKeyword(val count: Int, val keyword: String) : ProductAdapterItem()
    data object EmptyShopping : ProductAdapterItem()
}
