/*
 * Five store order status values as plain enum constants.
 */
package com.valmera.projectsea.common.content

enum class StoreOrderStatus {
    READY_FOR_PICK_UP,
    DELIVERING,
    ORDER_PROCESSING,
    COMPLETED,
    CANCELLED
}
