/*
 * Two delivery options, each mapped by getText to a fixed lower-case string.
 */
package com.valmera.projectsea.common.content

enum class StoreProductDeliveryType {
    SELF_PICKUP,
    DELIVERY;

    fun getText(): String {
        return when (this) {
            SELF_PICKUP -> "self_pickup"
            DELIVERY -> "delivery"
        }
    }
}
