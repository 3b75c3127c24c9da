/*
 * Events for the view model; InitData asks it to build the option list once.
 */
package com.valmera.projectsea.al_eshop.shoppingbag.deliverymethod

sealed class ALEshopDeliveryMethodEvent {
    data object InitData : ALEshopDeliveryMethodEvent() {
        override fun toString(): String {
            return "InitData"
        }
    }
}
