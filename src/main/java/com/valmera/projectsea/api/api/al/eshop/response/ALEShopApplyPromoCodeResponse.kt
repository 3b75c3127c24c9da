/*
 * Response that Gson maps a "cart" object into, besides the inherited meta block.
 */
package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.eshop.model.Cart

/**
 * The cart is null when the body has no "cart" key.
 */
data class ALEShopApplyPromoCodeResponse(
    @SerializedName("cart")
    val cart: Cart? = null
) : ALEShopBaseResponse()
