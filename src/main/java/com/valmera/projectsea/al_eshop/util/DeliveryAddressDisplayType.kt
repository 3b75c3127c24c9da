package com.valmera.projectsea.al_eshop.util

/** How [deliveryAddressForDisplay] orders the parts of an address. */
enum class DeliveryAddressDisplayType {
    DEFAULT,
    ORDER_DETAIL,
}
