/*
 * Plain class whose nullable cart field starts null until it is assigned.
 */
package com.valmera.projectsea.common.event

import com.valmera.projectsea.common.model.StoreShoppingCart

class StoreCheckoutShippingAddressEvent {

    var shoppingCart:StoreShoppingCart? = null
}
