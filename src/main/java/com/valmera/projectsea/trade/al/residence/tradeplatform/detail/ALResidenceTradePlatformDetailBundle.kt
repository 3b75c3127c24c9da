/*
 * Parcelable argument that carries one selected trade item and a tab key string to the trade
 * platform detail screen.
 */
package com.valmera.projectsea.trade.al.residence.tradeplatform.detail

import android.os.Parcelable
import com.valmera.projectsea.trade.al.residence.tradeplatform.base.model.TradePlatformListItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALResidenceTradePlatformDetailBundle(
    val item : TradePlatformListItem.TradeItem,
    val tabKey : String
) : Parcelable
