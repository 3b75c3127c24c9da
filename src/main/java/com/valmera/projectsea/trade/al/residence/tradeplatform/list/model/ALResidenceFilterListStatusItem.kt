/*
 * One choice in the trading-status filter list: a display name, a parsed trade status and a
 * mutable selection flag.
 */
package com.valmera.projectsea.trade.al.residence.tradeplatform.list.model

import com.valmera.projectsea.api.api.al.response.ALResidenceTradingItemStatusResponse
import com.valmera.projectsea.trade.al.residence.tradeplatform.base.model.TradePlatformListItem

data class ALResidenceFilterListStatusItem(
    val name: String,
    val status: TradePlatformListItem.TradeItem.TradeItemStatus,
    var isSelected: Boolean
) {
    companion object {
        /**
         * Converts one response row: a null name becomes empty, a null status code is handed to
         * getStatus as an empty string, and selection starts off.
         */
        fun toModel(response: ALResidenceTradingItemStatusResponse.ALResidenceTradingItemStatusOutputResponse.ALResidenceTradingItemStatusDataResponse): ALResidenceFilterListStatusItem {
            return ALResidenceFilterListStatusItem(
                name = response.name ?: "",
                status = TradePlatformListItem.TradeItem.TradeItemStatus.getStatus(response.statusCode ?: ""),
                isSelected = false
            )
        }
    }
}
