/*
 * Forwards each cart's useKDollar value as currency text, or an empty string for a null cart.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

import com.valmera.projectsea.al_eshop.model.Cart
import com.valmera.projectsea.base.utils.convertToCurrencyStringWithOptionalTwoDecimalPoint

import kotlinx.coroutines.flow.FlowCollector

internal class KDollarAmountCollector (private val collector: FlowCollector<String>) : FlowCollector<Cart?> {
    override suspend fun emit(value: Cart?) {
        var text = ""

        if (value != null) {
            // A null result from the converter also becomes an empty string.
            text = convertToCurrencyStringWithOptionalTwoDecimalPoint(value.useKDollar) ?: ""
        }

        collector.emit(text)
    }
}
