/*
 * Copies each product with its favourite flag set from whether its id is in the favourites set.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

import com.valmera.projectsea.al_eshop.model.ALEshopFavouriteItems
import com.valmera.projectsea.al_eshop.model.SimpleProduct
import com.valmera.projectsea.base.model.Result

class FavouriteProductMapper {
    fun map(
        productsResult: Result<List<SimpleProduct>>,
        favouriteItems: ALEshopFavouriteItems,
    ): List<SimpleProduct>? {
        // A non-success result yields null, while a success with null data yields an empty list.
        if (productsResult !is Result.OnSuccess) return null
        return productsResult.data?.map {
            it.copy(
                isFavourite = favouriteItems.productHashSet.contains(it.id)
            )
        } ?: emptyList()
    }
}
