/*
 * Wraps a cart flow so that collecting it maps every cart through SubtotalTitleCollector into
 * subtotal title text.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

import com.valmera.projectsea.al_eshop.model.Cart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SubtotalTitleFlow(
    private val source: Flow<Cart?>
) : Flow<String>
{
    override suspend fun collect(collector: FlowCollector<String>) =
        source.collect(SubtotalTitleCollector(collector))
}
