/*
 * Flow adapter over a source of line-item results. Each collect call collects the source afresh
 * and routes every result through ShoppingBagResultMapCollector, which emits a list, empty on
 * failure.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

import com.valmera.projectsea.al_eshop.model.LineItem
import com.valmera.projectsea.base.model.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShoppingBagResultMapFlow(
    private val source: Flow<Result<List<LineItem>>>,
) : Flow<List<LineItem>> {

    override suspend fun collect(collector: FlowCollector<List<LineItem>>) {
        source.collect(ShoppingBagResultMapCollector(collector))
    }
}
