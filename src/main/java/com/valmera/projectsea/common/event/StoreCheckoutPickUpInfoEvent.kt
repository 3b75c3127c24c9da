/*
 * Data class whose nullable cart is a var, so holders can reassign it.
 */
package com.valmera.projectsea.common.event

import com.valmera.projectsea.common.model.StoreShoppingCart

data class StoreCheckoutPickUpInfoEvent(var shoppingCart: StoreShoppingCart?)
