/*
 * Declares an in-memory store for e-shop state that is exposed as read-only StateFlows: cart
 * count, favourite product ids, a property-exclusive listing and a search result. Each value has a
 * clear method that resets it and a reload method that replaces it. Favourites can also be toggled
 * one product id at a time.
 */
package com.valmera.projectsea.al_eshop.data.repository

import com.valmera.projectsea.al_eshop.model.ALEshopFavouriteItems
import com.valmera.projectsea.al_eshop.model.ALEshopLocalCartCount
import com.valmera.projectsea.al_eshop.model.SearchResult
import com.valmera.projectsea.al_eshop.product.listing.model.ProductListing
import kotlinx.coroutines.flow.StateFlow

interface ALEshopLocalRepository {
    fun clearCartCount()
    fun clearFavouriteProductIds()
    fun clearPropertyExclusiveListResult()
    fun clearSearchResult()
    val cartCountState: StateFlow<ALEshopLocalCartCount>
    val favouriteProductIdsState: StateFlow<ALEshopFavouriteItems>
    val propertyExclusiveListResultState: StateFlow<ProductListing.ForStandard?>
    val searchResultState: StateFlow<SearchResult?>
    fun reloadCartCount(count: ALEshopLocalCartCount)
    fun reloadFavouriteProductIds(items: ALEshopFavouriteItems)
    fun reloadPropertyExclusiveListResult(data: ProductListing.ForStandard)
    fun reloadSearchResult(data: SearchResult)
    fun updateFavouriteProductState(id: Int, state: Boolean)
}
