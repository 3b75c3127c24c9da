/*
 * Data class holding a cart that may be null, so receivers must check.
 */
package com.valmera.projectsea.common.event

import com.valmera.projectsea.common.model.StoreShoppingCart

data class StoreCheckoutCustomerRemarkEvent(val shoppingCart: StoreShoppingCart?)
