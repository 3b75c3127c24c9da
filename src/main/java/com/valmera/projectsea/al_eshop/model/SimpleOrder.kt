package com.valmera.projectsea.al_eshop.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.valmera.projectsea.api.api.al.eshop.model.SimpleOrder as ApiSimpleOrder

/**
 * An order as the order history lists it. [submittedAt] is in epoch seconds.
 */
@Parcelize
data class SimpleOrder(
    val id: Int,
    val orderNum: String?,
    val submittedAt: Long?,
    val paymentTotal: Double?,
    val status: Status?,
    val lineItems: List<SimpleLineItem>? = null,
) : Parcelable {

    /**
     * The lines that are ready: in delivery or ready for pick-up, the two statuses that the order
     * detail shows with the ready icon.
     */
    val readyItem: List<SimpleLineItem>
        get() = lineItems.orEmpty().filter {
            it.status == OrderDeliveryStatus.InDelivery || it.status == OrderDeliveryStatus.ReadyForPickUp
        }

    /**
     * Completed and cancelled orders are listed under the completed tab; every other order is
     * still processing.
     */
    fun isCompletedOrder(): Boolean = status == Status.Completed || status == Status.Cancelled

    enum class Status {
        Processing, Completed, Cancelled;

        companion object {
            /** Exact names, as the e-shop's other states (model.State); else null. */
            fun from(data: String?): Status? = entries.firstOrNull { it.name == data }
        }
    }

    companion object {
        /**
         * An order without id maps to null; a submitted time that is not a number becomes null.
         */
        fun from(data: ApiSimpleOrder?): SimpleOrder? {
            val id = data?.id ?: return null
            return SimpleOrder(
                id = id,
                orderNum = data.orderNum,
                submittedAt = data.submittedAt?.toLongOrNull(),
                paymentTotal = data.paymentTotal,
                status = Status.from(data.state),
                lineItems = data.lineItems?.mapNotNull { SimpleLineItem.from(it) }
            )
        }
    }
}
