/*
 * Turns order summaries into rows for an order history list: a processing order, a completed
 * order, or an empty placeholder that carries a text key and a content description. The shared
 * formatted properties all get the order through findSimpleOrder first, so an Empty row yields
 * empty strings for number, amount and date. Processing rows also add a status line and an icon,
 * both chosen by how many items are ready.
 */
package com.valmera.projectsea.al_eshop.order

import com.valmera.projectsea.al_eshop.model.SimpleOrder
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.utils.convertToCurrencyStringWithOptionalTwoDecimalPoint
import com.valmera.projectsea.base.utils.getAppString
import java.text.SimpleDateFormat
import java.util.Date

sealed class OrderHistoryListDisplayModel {
    data class ProcessingOrder(val simpleOrder: SimpleOrder): OrderHistoryListDisplayModel() {
        val orderStatusText: String
            get() = when (simpleOrder.readyItem.size) {
                0 -> getAppString("v5_al_eshop_my_order_order_processing_state_title")
                1 -> String.format(getAppString("v5_al_eshop_my_order_item_ready_state_title"), 1)
                else -> String.format(getAppString("v5_al_eshop_my_order_items_ready_state_title"), simpleOrder.readyItem.size)
            }

        val orderStatusIconKey: String
            get() = if (simpleOrder.readyItem.size == 0) {
                "K11oneapp_al_order_state_processing.png"
            } else {
                "K11oneapp_al_order_state_ready.png"
            }
    }
    data class CompletedOrder(val simpleOrder: SimpleOrder): OrderHistoryListDisplayModel()
    data class Empty(val emptyTextKey: String, val contentDescription: String): OrderHistoryListDisplayModel()

    fun findSimpleOrder(): SimpleOrder? = when (this) {
        is CompletedOrder -> simpleOrder
        is Empty -> null
        is ProcessingOrder -> simpleOrder
    }

    val formattedOrderNumber: String
        get() {
            val order = findSimpleOrder() ?: return ""
            return String.format(getAppString("v5_al_eshop_my_order_order_prefix"), order.orderNum ?: "")
        }

    val formattedOrderAmount: String
        get() {
            val order = findSimpleOrder() ?: return ""
            return String.format(getAppString("v5_al_eshop_my_order_price_format"), order.paymentTotal?.let { convertToCurrencyStringWithOptionalTwoDecimalPoint(it) } ?: "")
        }

    val formattedOrderDate: String
        get() {
            val order = findSimpleOrder() ?: return ""
            // submittedAt is read as seconds since the epoch, but Date expects milliseconds, which
            // is why it is multiplied by 1000 below.
            val epochSecond = order.submittedAt ?: return ""
            // An invalid pattern from the string resource makes SimpleDateFormat throw;
            // runCatching turns that into an empty date instead of a crash.
            return runCatching {
                val formatter = SimpleDateFormat(getAppString("v5_al_eshop_my_order_purchase_date_format"), OneAppLanguageManager.currentLocale)
                formatter.format(Date(epochSecond * 1000))
            }.getOrNull() ?: ""
        }
}
