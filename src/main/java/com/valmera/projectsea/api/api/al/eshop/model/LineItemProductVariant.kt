/*
 * Holds one purchasable variant of an order line item, as Gson parses it from JSON, with each
 * snake_case key mapped to a property through @SerializedName. Prices, stock, fulfilment options
 * and the nested product, colour, size and custom option travel together in one immutable value,
 * and no logic runs on them here.
 */
package com.valmera.projectsea.api.api.al.eshop.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.eshop.model.landing.SimpleProduct

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null and callers must check it before use. Pickup is described by three pairs of flag
 * and policy: general, at a mall and at a clubhouse.
 */
data class LineItemProductVariant(

    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("original_price")
    val originalPrice: Double? = null,
    @SerializedName("current_price")
    val currentPrice: Double? = null,
    @SerializedName("allow_pickup")
    val allowPickup: Boolean? = null,
    @SerializedName("pickup_policy")
    val pickupPolicy: String? = null,
    @SerializedName("allow_pickup_at_mall")
    val allowPickupAtMall: Boolean? = null,
    @SerializedName("pickup_policy_mall")
    val pickupPolicyMall: String? = null,
    @SerializedName("allow_pickup_at_clubhouse")
    val allowPickupAtClubhouse: Boolean? = null,
    @SerializedName("pickup_policy_clubhouse")
    val pickupPolicyClubhouse: String? = null,
    @SerializedName("shipping_policy")
    val shippingPolicy: String? = null,
    @SerializedName("allow_delivery")
    val allowDelivery: Boolean? = null,
    @SerializedName("delivery_note")
    val deliveryNote: String? = null,
    @SerializedName("pickup_locations")
    val pickupLocations: List<PickupLocation>? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("inventory")
    val inventory: Int? = null,
    @SerializedName("variant_image_url")
    val variantImageUrl: String? = null,
    @SerializedName("color")
    val color: Color? = null,
    @SerializedName("size")
    val size: Size? = null,
    @SerializedName("custom_option")
    val customOption: CustomOption? = null,
    @SerializedName("product")
    val product: SimpleProduct? = null,
    @SerializedName("allow_delivery_property_ids")
    val allowDeliveryPropertyIds: List<Int>? = null
)
