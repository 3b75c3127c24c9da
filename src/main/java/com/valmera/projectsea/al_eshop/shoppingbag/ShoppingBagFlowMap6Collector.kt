/*
 * Casts each upstream value to a nullable list of LineItem and emits whether it holds any item.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

internal class ShoppingBagFlowMap6Collector<T>(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Boolean>
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(it: T) {

        // A null list counts as empty and emits false.
        val result = !(it as List<com.valmera.projectsea.al_eshop.model.LineItem>?).isNullOrEmpty()

        collector.emit(result)
    }

}
