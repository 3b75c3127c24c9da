/*
 * Wraps the cart returned after removing a promo code; cart is null if the key is absent.
 */
package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.eshop.model.Cart

data class RemovePromoCodeResponse(
    @SerializedName("cart")
    val cart: Cart? = null
) : ALEShopBaseResponse()
