/*
 * Pairs a cart item count with an optional timestamp.
 */
package com.valmera.projectsea.al_eshop.model

data class ALEshopLocalCartCount(val timestamp: Long?, val cartCount: Int)
