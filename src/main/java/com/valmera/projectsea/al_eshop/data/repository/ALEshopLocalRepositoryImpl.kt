/*
 * Holds each piece of e-shop state in a private MutableStateFlow and exposes it through a
 * read-only StateFlow property, so collectors see every replacement. Search and listing results
 * start as null and are overwritten on every reload. Cart count and favourites start with a null
 * timestamp and accept a reload only while they have no timestamp or when the new timestamp is
 * newer. Favourite toggles build a new set and swap it in through update, so values already
 * emitted are left unchanged.
 */
package com.valmera.projectsea.al_eshop.data.repository

import com.valmera.projectsea.al_eshop.model.ALEshopFavouriteItems
import com.valmera.projectsea.al_eshop.model.ALEshopLocalCartCount
import com.valmera.projectsea.al_eshop.model.SearchResult
import com.valmera.projectsea.al_eshop.product.listing.model.ProductListing
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class ALEshopLocalRepositoryImpl : ALEshopLocalRepository {
    private val searchResultFlow = MutableStateFlow<SearchResult?>(null)
    override var searchResultState: StateFlow<SearchResult?> = searchResultFlow
    private val propertyExclusiveListResultFlow =
        MutableStateFlow<ProductListing.ForStandard?>(null)
    override var propertyExclusiveListResultState: StateFlow<ProductListing.ForStandard?> =
        propertyExclusiveListResultFlow
    /**
     * Starts with a null timestamp, so the first reloadFavouriteProductIds call is accepted
     * whatever its timestamp.
     */
    private val favouriteItemsFlow =
        MutableStateFlow(
            ALEshopFavouriteItems(
                timeStamp = null,
                productHashSet = hashSetOf()
            )
        )
    override val favouriteProductIdsState: StateFlow<ALEshopFavouriteItems> = favouriteItemsFlow
    private val cartCountFlow =
        MutableStateFlow(
            ALEshopLocalCartCount(null, 0)
        )
    override var cartCountState: StateFlow<ALEshopLocalCartCount> = cartCountFlow

    /**
     * Setting the timestamp back to null makes the next reloadCartCount be accepted
     * unconditionally.
     */
    override fun clearCartCount() {
        cartCountFlow.value = ALEshopLocalCartCount(null, 0)
    }

    override fun clearFavouriteProductIds() {
        favouriteItemsFlow.value = ALEshopFavouriteItems(
            timeStamp = null,
            productHashSet = hashSetOf()
        )
    }

    override fun clearPropertyExclusiveListResult() {
        propertyExclusiveListResultFlow.value = null
    }

    override fun clearSearchResult() {
        searchResultFlow.value = null
    }

    /**
     * Stale-write guard: with no stored timestamp any count is taken; otherwise a count is taken
     * only if its timestamp is non-null and strictly greater. For example, with 100 stored, an
     * incoming 150 replaces it, while 100 or null is dropped.
     */
    override fun reloadCartCount(count: ALEshopLocalCartCount) {
        val currentTime = cartCountFlow.value.timestamp
        if (currentTime == null) {
            cartCountFlow.value = count
        } else {
            val newTime = count.timestamp
            if (newTime != null) {
                if (newTime > currentTime) {
                    cartCountFlow.value = count
                }
            }
        }
    }

    /**
     * Uses the same guard as reloadCartCount, reading the stored timestamp through
     * favouriteProductIdsState, which is the same flow object as favouriteItemsFlow.
     */
    override fun reloadFavouriteProductIds(items: ALEshopFavouriteItems) {
        val currentTime = favouriteProductIdsState.value.timeStamp
        if (currentTime == null) {
            favouriteItemsFlow.value = items
        } else {
            val newTime = items.timeStamp
            if (newTime != null) {
                if (newTime > currentTime) {
                    favouriteItemsFlow.value = items
                }
            }
        }
    }

    override fun reloadPropertyExclusiveListResult(data: ProductListing.ForStandard) {
        propertyExclusiveListResultFlow.value = data
    }

    override fun reloadSearchResult(data: SearchResult) {
        searchResultFlow.value = data
    }

    /**
     * Adds or removes one id but keeps the timestamp. A later reload with a newer timestamp
     * therefore still overwrites local toggles.
     */
    override fun updateFavouriteProductState(
        id: Int,
        state: Boolean
    ) {
        when (state) {
            true -> {
                // update retries the lambda if the value changes concurrently. Copying the set
                // with toHashSet produces a new value, so StateFlow's equality check sees a
                // change. Adding an id that is already present gives an equal value, and nothing
                // is emitted.
                favouriteItemsFlow.update {
                    val updatedHashSet =
                        it.productHashSet.toHashSet().apply {
                            this.add(id)
                        }
                    it.copy(
                        productHashSet = updatedHashSet
                    )
                }
            }
            false -> {
                // Removing an id that is not in the set likewise yields an equal value, so no
                // emission occurs.
                favouriteItemsFlow.update {
                    val updatedHashSet =
                        it.productHashSet.toHashSet().apply {
                            this.remove(id)
                        }
                    it.copy(
                        productHashSet = updatedHashSet
                    )
                }
            }
        }
    }
}
