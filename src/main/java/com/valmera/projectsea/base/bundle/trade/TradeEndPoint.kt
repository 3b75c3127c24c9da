/*
 * Destinations a trade bundle can open; Landing names an estate, with an optional trading id.
 */
package com.valmera.projectsea.base.bundle.trade

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TradeEndPoint : Parcelable {

    @Parcelize
    data class Landing(
        val estateId: String,
        val tradingId: String? = null
    ) : TradeEndPoint()
}
