/*
 * A closed set of laundry endpoints, each carrying an estate id.
 */
package com.valmera.projectsea.base.bundle.laundry

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Each subclass overrides estateId and also passes it up, so parent and subclass hold the same
 * value.
 */
sealed class LaundryEndPoint(open val estateId: String = ""): Parcelable {
    @Parcelize
    data class Landing(override val estateId: String) : LaundryEndPoint(estateId)

    @Parcelize
    data class HistoryList(override val estateId: String) : LaundryEndPoint(estateId)

    /**
     * The only case that also needs an order id.
     */
    @Parcelize
    data class HistoryDetail(
        override val estateId: String,
        val orderId: String,
    ) : LaundryEndPoint(estateId)
}
