/*
 * Holds one line item decoded from JSON by Gson, with each property bound to a snake_case key
 * through SerializedName and with nested Shop and LineItemProductVariant objects.
 */
package com.valmera.projectsea.api.api.al.eshop.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.eshop.response.Shop

/**
 * Every parameter defaults to null, so Kotlin generates a no-argument constructor that Gson can
 * call. Any key missing from the JSON leaves its property null, so callers must null-check prices,
 * quantity and ids before using them in arithmetic.
 */
data class LineItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("campaign_id") val campaignId: Int? = null,
    @SerializedName("unit_price") val unitPrice: Double? = null,
    @SerializedName("unit_discount") val unitDiscount: Double? = null,
    @SerializedName("item_discount") val itemDiscount: Double? = null,
    @SerializedName("item_total") val itemTotal: Double? = null,
    @SerializedName("quantity") val quantity: Int? = null,
    @SerializedName("delivery_type") val deliveryType: String? = null,
    @SerializedName("estate_id") val estateId: Int? = null,
    @SerializedName("address_id") val addressId: Int? = null,
    @SerializedName("unit_id") val unitId: Int? = null,
    @SerializedName("selected") val selected: Boolean? = null,
    @SerializedName("self_pickup_option") val selfPickupOption: String? = null,
    @SerializedName("self_pickup_location_id") val selfPickupLocationId: Int? = null,
    @SerializedName("shop") val shop: Shop? = null,
    @SerializedName("product_variant") val productVariant: LineItemProductVariant? = null,
    @SerializedName("status") val status: String? = null
)
