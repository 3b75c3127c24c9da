/*
 * Turns each Boolean it receives into an image asset and passes it on to the wrapped collector:
 * the "up" image for true and the "expand" image for false.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

import com.valmera.projectsea.base.appflow.AssetFile
import kotlinx.coroutines.flow.FlowCollector

class ShoppingBagExpandIconCollector(
    private val collector: FlowCollector<AssetFile.Image>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.emit(
            if (value) {
                AssetFile.Image("K11oneapp_al_up_brown")
            } else {
                AssetFile.Image("K11oneapp_al_expand_brown")
            }
        )
    }
}
