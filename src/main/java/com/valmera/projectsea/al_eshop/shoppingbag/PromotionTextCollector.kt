/*
 * Converts each cart's promotion discount to currency and puts it into the applied-promotion
 * string. Unlike the delivery fee label, there is no zero check, so a 0.0 discount is still
 * formatted.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

import com.valmera.projectsea.al_eshop.model.Cart
import com.valmera.projectsea.base.utils.convertToCurrencyStringWithOptionalTwoDecimalPoint
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.coroutines.flow.FlowCollector

internal class PromotionTextCollector(private val collector: FlowCollector<String>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val cart = value as Cart?
        collector.emit(String.format(getAppString("v5_al_eshop_shopping_bag_prmotion_code_format_applied"),
                cart?.promotionDiscount?.let { convertToCurrencyStringWithOptionalTwoDecimalPoint(it) }))
    }
}
