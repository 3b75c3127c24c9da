/*
 * Wraps a cart flow so that collecting it maps every cart through UseKDollarCollector into a true
 * or false flag.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

import com.valmera.projectsea.al_eshop.model.Cart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UseKDollarFlow(
    private val source: Flow<Cart?>
) : Flow<Boolean>
{
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect(UseKDollarCollector(collector))
}
