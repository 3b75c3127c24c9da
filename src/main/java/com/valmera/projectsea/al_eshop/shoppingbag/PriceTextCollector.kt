/*
 * Formats each cart's selectedItemsTotal as currency, puts it into an app string template, and
 * forwards the resulting text.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

import com.valmera.projectsea.al_eshop.model.Cart
import com.valmera.projectsea.base.utils.convertToCurrencyStringWithOptionalTwoDecimalPoint
import com.valmera.projectsea.base.utils.getAppString

import kotlinx.coroutines.flow.FlowCollector

internal class PriceTextCollector(private val collector: FlowCollector<String>) : FlowCollector<Cart?> {
    override suspend fun emit(value: Cart?) {
        // A null cart still emits text, with null passed as the template argument.
        val text = java.lang.String.format(getAppString("v5_al_eshop_generic_product_price_format"),
            value?.let { convertToCurrencyStringWithOptionalTwoDecimalPoint(it.selectedItemsTotal) })

        collector.emit(text)
    }
}
