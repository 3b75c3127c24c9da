/*
 * Models one shopping bag entry read from JSON, with pricing, quantities, selection, store and
 * variant data, plus raw delivery and status strings; deliveryKind turns the delivery string into
 * a typed value.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.common.content.StoreProductDeliveryType

data class StoreShoppingBagLineItem(
    val id: Int?,
    val quantity: Int?,
    @SerializedName("unit_price")
    val unitPrice: Float?,
    @SerializedName("unit_discount")
    val unitDiscount: Float?,
    @SerializedName("item_discount")
    val itemDiscount: Float?,
    @SerializedName("item_total")
    val itemTotal: Float?,
    @SerializedName("delivery_type")
    val deliveryType: String?,
    @SerializedName("selected")
    val isSelected: Boolean?,
    @SerializedName("shop")
    val storeInfo: StoreInfo?,
    @SerializedName("product_variant")
    val productVariant: StoreProductVariant?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("processed_quantity")
    val processedQuantity: Int?
) {
    /**
     * Never null: only "self_pickup" maps to SELF_PICKUP, while "delivery", any other string and
     * null all fall back to DELIVERY.
     */
    val deliveryKind: StoreProductDeliveryType
        get() = when (deliveryType) {
            "self_pickup" -> StoreProductDeliveryType.SELF_PICKUP
            "delivery" -> StoreProductDeliveryType.DELIVERY
            else -> StoreProductDeliveryType.DELIVERY
        }
}
