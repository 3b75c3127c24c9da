/*
 * Parcelable arguments: an estate id, an optional trading id, and a tab key defaulting to "all".
 */
package com.valmera.projectsea.trade.al.residence.tradeplatform.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALResidenceTradePlatformBundle(
    val estateId: String,
    val tradingId: String? = null,
    val scrollTabKey: String = "all",
) : Parcelable
