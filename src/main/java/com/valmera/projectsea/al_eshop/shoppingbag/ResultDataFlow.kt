package com.valmera.projectsea.al_eshop.shoppingbag

import com.valmera.projectsea.al_eshop.model.Cart
import com.valmera.projectsea.base.model.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a flow of [Result] values to the cart data of successful results, or null otherwise.
 */
internal class ResultDataFlow(
    private val source: Flow<Result<Cart>>
) : Flow<Cart?>
{
    /**
     * Every upstream result produces exactly one emission, including null for results that are not
     * OnSuccess.
     */
    override suspend fun collect(collector: FlowCollector<Cart?>) =
        source.collect(ResultDataCollector(collector))
}
