/*
 * Returns the cart that Gson parses from the "cart" key after a promo code is applied.
 */
package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.eshop.model.Cart

data class ApplyPromoCodeResponse(
	@SerializedName("cart")
	val cart: Cart? = null
) : ALEShopBaseResponse()
