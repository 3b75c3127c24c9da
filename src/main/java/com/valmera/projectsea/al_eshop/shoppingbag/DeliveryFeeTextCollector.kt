/*
 * Turns each upstream cart into a delivery fee label for DeliveryFeeTextFlow. A null cart, a null
 * fee or a fee of exactly 0.0 gives the free-shipping string. Any other fee is converted to
 * currency and put into the price format.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

import com.valmera.projectsea.al_eshop.model.Cart
import com.valmera.projectsea.base.utils.convertToCurrencyStringWithOptionalTwoDecimalPoint
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.coroutines.flow.FlowCollector

internal class DeliveryFeeTextCollector(private val collector: FlowCollector<String>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Values that are neither null nor a Cart throw ClassCastException.
        val cart = value as Cart?
        collector.emit(if (cart?.selectedDeliveryFee != null && cart.selectedDeliveryFee != 0.0) {
            String.format(
                getAppString("v5_al_eshop_generic_product_price_format"),
                convertToCurrencyStringWithOptionalTwoDecimalPoint(cart.selectedDeliveryFee!!)
            )
        } else {
            getAppString("v5_al_eshop_checkout_shipping_fee_free")
        })
    }
}
