/*
 * Request body that sends one promo code along with the shared base fields.
 */
package com.valmera.projectsea.api.api.al.eshop.request

import com.google.gson.annotations.SerializedName

data class ALEShopApplyPromoCodeRequest(
    @SerializedName("promo_code")
    val promoCode: String
) : ALEShopBaseRequest()
