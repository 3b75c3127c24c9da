/*
 * Immutable data class around a nullable cart reference.
 */
package com.valmera.projectsea.common.event

import com.valmera.projectsea.common.model.StoreShoppingCart

data class StoreCheckoutPromoCodeEvent(val shoppingCart: StoreShoppingCart?)
