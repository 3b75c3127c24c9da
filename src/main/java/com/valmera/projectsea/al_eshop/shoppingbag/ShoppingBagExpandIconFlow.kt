/*
 * Presents a Boolean flow as a flow of image assets by collecting the source through
 * ShoppingBagExpandIconCollector, which converts each value as it arrives.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

import com.valmera.projectsea.base.appflow.AssetFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShoppingBagExpandIconFlow(
    private val source: Flow<Boolean>,
) : Flow<AssetFile.Image> {

    override suspend fun collect(collector: FlowCollector<AssetFile.Image>) {
        return source.collect(ShoppingBagExpandIconCollector(collector))
    }
}
