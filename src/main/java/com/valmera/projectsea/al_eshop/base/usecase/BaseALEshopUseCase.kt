/*
 * Declares the e-shop use case contract: two state flows expose a local cart count and local
 * favourite items, suspending methods take a login flag or product id, and plain methods reload,
 * update or clear those two local states.
 */
package com.valmera.projectsea.al_eshop.base.usecase

import com.valmera.projectsea.al_eshop.model.ALEshopFavouriteItems
import com.valmera.projectsea.al_eshop.model.ALEshopLocalCartCount
import com.valmera.projectsea.api.api.al.eshop.response.MarkFavouriteResponse
import com.valmera.projectsea.base.model.Result
import kotlinx.coroutines.flow.StateFlow

interface BaseALEshopUseCase {
    val cartCountLocalState: StateFlow<ALEshopLocalCartCount>
    val favouriteIdsLocalState: StateFlow<ALEshopFavouriteItems>
    /**
     * isLogin decides whether anything is fetched at all; implementations may simply clear local
     * state when it is false.
     */
    suspend fun getFavouriteListingWithId(isLogin: Boolean)
    suspend fun markFavourite(productId: Int): Result<MarkFavouriteResponse>
    suspend fun unmarkFavourite(productId: Int): Result<MarkFavouriteResponse>
    fun updateFavouriteProductState(id: Int, state: Boolean)
    fun reloadFavouriteProductIds(items: ALEshopFavouriteItems)
    fun clearFavouriteProductIds()
    suspend fun getCartCount(isLogin: Boolean)
    fun reloadCartCount(count: ALEshopLocalCartCount)
    fun clearCartCount()
}
