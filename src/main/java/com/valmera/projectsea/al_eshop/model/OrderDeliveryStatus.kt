package com.valmera.projectsea.al_eshop.model

/**
 * Status of one order line, as the order detail's delivery tabs group them.
 */
enum class OrderDeliveryStatus {
    DELIVERY, InDelivery, ReadyForPickUp, ShipmentArranged, Cancelled, Completed;

    /** The order detail lists lines by this rank, in the order the statuses are declared. */
    val order: Int
        get() = ordinal + 1

    companion object {
        /** The constants' names as the server's status text; else null. */
        fun from(data: String?): OrderDeliveryStatus? = entries.firstOrNull { it.name == data }
    }
}
