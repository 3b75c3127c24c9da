/*
 * Sealed set of prefill choices, each carrying an item id: mall pickup, clubhouse pickup (both by
 * location), or delivery to an address.
 */
package com.valmera.projectsea.al_eshop.shoppingbag.model

sealed class PreFillDeliveryMethod {
    data class MallPickup(val itemId: Int, val locationId: Int) : PreFillDeliveryMethod()
    data class ClubhousePickup(val itemId: Int, val locationId: Int) : PreFillDeliveryMethod()
    data class Delivery(val itemId: Int, val unitId: Int, val estateId: Int, val addressId: Int) : PreFillDeliveryMethod()
}
