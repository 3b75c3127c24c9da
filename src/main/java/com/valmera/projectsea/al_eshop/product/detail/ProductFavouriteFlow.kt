/*
 * Exposes a favourites source as a Boolean flow; each collect subscribes to the source and
 * converts every emission through ProductFavouriteCollector.
 */
package com.valmera.projectsea.al_eshop.product.detail

import com.valmera.projectsea.al_eshop.model.ALEshopFavouriteItems

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProductFavouriteFlow(
    private val source: Flow<ALEshopFavouriteItems>,
    private val model: ALEshopProductDetailViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ProductFavouriteCollector(collector, model))
    }
}
