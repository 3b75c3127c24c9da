/*
 * Holds the tab key strings for the trade platform and the list of Koin modules for this feature.
 */
package com.valmera.projectsea.trade

import com.valmera.projectsea.trade.al.residence.tradeplatform.alResidenceTradePlatformModule

object TradeConstants {
    const val KEY_AL_RESIDENCE_TRADE_PLATFORM_TAB_BOOKMARKED = "bookmarked"
    const val KEY_AL_RESIDENCE_TRADE_PLATFORM_TAB_MY = "my"
    const val KEY_AL_RESIDENCE_TRADE_PLATFORM_TAB_ALL = "all"
    val modules = listOf(
        tradeModule,
        alResidenceTradePlatformModule
    )
}
