/*
 * Gson maps a cart reply onto these fields: the cart, suggested products, item count, a timestamp
 * and a terms id.
 */
package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.eshop.model.Cart
import com.valmera.projectsea.api.api.al.eshop.model.landing.SimpleProduct

/**
 * Each field defaults to null, so any key missing from the JSON reads as null.
 */
data class CartResponse(
	@SerializedName("cart")
	val cart: Cart? = null,
	@SerializedName("products_for_you")
	val productsForYou: List<SimpleProduct>? = null,
	@SerializedName("cart_count")
	val cartCount: Int? = null,
	@SerializedName("timestamp")
	val timestamp: Long? = null,
	@SerializedName("al_eshop_terms_and_conditions_id")
	val alEshopTermsAndConditionsId: Int? = null
) : ALEShopBaseResponse()
