/*
 * Holds a reassignable, nullable store shopping cart as a data-class value.
 */
package com.valmera.projectsea.common.event

import com.valmera.projectsea.common.model.StoreShoppingCart

data class StoreCheckoutShoppingCartUpdateEvent(var shoppingCart: StoreShoppingCart?)
