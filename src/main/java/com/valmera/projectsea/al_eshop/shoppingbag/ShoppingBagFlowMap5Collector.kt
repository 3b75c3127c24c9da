package com.valmera.projectsea.al_eshop.shoppingbag

import com.valmera.projectsea.base.model.Result

/**
 * Upstream must carry Result values or null; null and every non-success Result emit false.
 */
internal class ShoppingBagFlowMap5Collector<T>(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Boolean>
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {

        // True only for a successful result whose data is true
        val result = ((value as Result<*>?) as? Result.OnSuccess<*>)?.data == true
        collector.emit(result)
    }

}
