/*
 * Collector wrapper that unwraps each result before passing it to the wrapped collector.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

import com.valmera.projectsea.al_eshop.model.LineItem
import com.valmera.projectsea.base.model.Result

import kotlinx.coroutines.flow.FlowCollector

class ShoppingBagResultMapCollector(
    private val collector: FlowCollector<List<LineItem>>,
) : FlowCollector<Result<List<LineItem>>> {

    override suspend fun emit(value: Result<List<LineItem>>) {
        // Failures and null success data both become an empty list, so downstream gets one list
        // per result and never an error.
        val emitValue =
            if (value is Result.OnSuccess) (value.data ?: emptyList()) else emptyList()
        collector.emit(emitValue)
    }
}
