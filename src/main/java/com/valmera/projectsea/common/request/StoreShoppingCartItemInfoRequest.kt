/*
 * One cart line item as Gson serializes it, used in the add, update and remove lists of the cart
 * request.
 */
package com.valmera.projectsea.common.request

import com.google.gson.annotations.SerializedName

/**
 * campaignId defaults to null so callers can omit it; selected is an Int, not a Boolean.
 */
data class StoreShoppingCartItemInfoRequest(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("product_variant_id")
    val productVariantId: Int?,
    @SerializedName("delivery_type")
    val deliveryType: String?,
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("selected")
    val selected: Int?,
    @SerializedName("campaign_id")
    val campaignId: Int? = null
)
