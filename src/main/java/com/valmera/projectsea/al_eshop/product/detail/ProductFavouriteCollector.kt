/*
 * Maps each emitted set of favourite items to whether the model's current product id is in its
 * productHashSet, and forwards that Boolean downstream.
 */
package com.valmera.projectsea.al_eshop.product.detail

import com.valmera.projectsea.al_eshop.model.ALEshopFavouriteItems

import kotlinx.coroutines.flow.FlowCollector

internal class ProductFavouriteCollector(
    private val collector: FlowCollector<Boolean>,
    private val model: ALEshopProductDetailViewModel
) : FlowCollector<ALEshopFavouriteItems> {
    override suspend fun emit(value: ALEshopFavouriteItems) {
        collector.emit(value.productHashSet.contains(model.bundle.productId))
    }
}
