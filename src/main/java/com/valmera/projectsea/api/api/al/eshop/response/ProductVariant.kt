/*
 * Holds one purchasable variant of a product as Gson maps it from JSON, with its price pair, stock
 * count, policy texts and three fulfilment flags. The annotation strings, not the Kotlin names,
 * must match the server keys, so renaming a property is harmless but editing an annotation breaks
 * parsing.
 */
package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.eshop.model.Color
import com.valmera.projectsea.api.api.al.eshop.model.CustomOption
import com.valmera.projectsea.api.api.al.eshop.model.Size

/**
 * The allow flags are Boolean?, so an absent key gives null, which callers must treat as neither
 * true nor false. Likewise currentPrice and originalPrice may each be null.
 */
data class ProductVariant(
    @SerializedName("color")
    val color: Color?,
    @SerializedName("current_price")
    val currentPrice: Double?,
    @SerializedName("custom_option")
    val customOption: CustomOption?,
    @SerializedName("delivery_note")
    val deliveryNote: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("inventory")
    val inventory: Int?,
    @SerializedName("original_price")
    val originalPrice: Double?,
    @SerializedName("pickup_policy_clubhouse")
    val pickUpPolicyClubhouse: String?,
    @SerializedName("pickup_policy_mall")
    val pickUpPolicyMall: String?,
    @SerializedName("pickup_policy")
    val pickupPolicy: String?,
    @SerializedName("return_policy")
    val returnPolicy: String?,
    @SerializedName("product_code")
    val productCode: String?,
    @SerializedName("shipping_policy")
    val shippingPolicy: String?,
    @SerializedName("size")
    val size: Size?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("allow_pickup_at_mall")
    val allowPickupAtMall: Boolean?,
    @SerializedName("allow_pickup_at_clubhouse")
    val allowPickupAtClubhouse: Boolean?,
    @SerializedName("allow_delivery")
    val allowDelivery: Boolean?
)
