/*
 * Emits the cart carried by a Result.OnSuccess and null for every other Result case, so failures
 * reach downstream as a missing cart.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

import com.valmera.projectsea.al_eshop.model.Cart
import com.valmera.projectsea.base.model.Result

import kotlinx.coroutines.flow.FlowCollector

internal class ResultDataCollector(private val collector: FlowCollector<Cart?>): FlowCollector<Result<Cart>> {
    override suspend fun emit(value: Result<Cart>) {
        collector.emit(if (value is Result.OnSuccess) value.data else null)
    }
}
