/*
 * Builds a total price label for each cart by converting selectedPaymentTotal to currency, putting
 * it into the price format and prefixing the title string.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

import com.valmera.projectsea.al_eshop.model.Cart
import com.valmera.projectsea.base.utils.convertToCurrencyStringWithOptionalTwoDecimalPoint
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.coroutines.flow.FlowCollector

internal class TotalPriceTextCollector(private val collector: FlowCollector<String>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val cart = value as Cart?
        collector.emit(getAppString("v5_al_eshop_shopping_bag_total_price_title") +
                String.format(
                    getAppString("v5_al_eshop_generic_product_price_format"),
                    cart?.let {
                        convertToCurrencyStringWithOptionalTwoDecimalPoint(it.selectedPaymentTotal)
                    }))
    }

}
