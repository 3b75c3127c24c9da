/*
 * Describes one purchasable variant of a product as Gson reads it, with prices, stock, delivery
 * options and up to three option choices. Two computed properties derive display text and an
 * option-id lookup from the color, size and custom options.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.common.content.StoreProductVariantType

data class StoreProductVariant(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("productCode")
    val productCode: String?,
    @SerializedName("inventory")
    val inventory: Int?,
    @SerializedName("variant_image_url")
    val variantImageUrl: String?,
    @SerializedName("color")
    val color: StoreProductVariantOption?,
    @SerializedName("size")
    val size: StoreProductVariantOption?,
    @SerializedName("product")
    val product: StoreProduct?,
    @SerializedName("original_price")
    val originalPrice: Float?,
    @SerializedName("current_price")
    val discountPrice: Float?,
    @SerializedName("allow_pickup")
    val allowPickup: Boolean?,
    @SerializedName("allow_delivery")
    val allowDelivery: Boolean?,
    @SerializedName("shipping_policy")
    val shippingPolicy: String?,
    @SerializedName("pickup_policy")
    val pickupPolicy: String?,
    @SerializedName("custom_option")
    val customOption: StoreProductVariantOption?,
) {
    /**
     * Built on each read: color "Red", blank size and null custom gives "Red"; size "M" gives "Red
     * | M".
     */
    val optionsText: String
        get() = listOfNotNull(
            color?.name,
            size?.name,
            customOption?.name
        ).filter {
            // Drops empty or whitespace-only names so no stray separator appears.
            it.isNotBlank()
        }.joinToString(separator = " | ")

    /**
     * Rebuilt on each read; a type appears only when its option and that option's id are non-null,
     * so it may be empty.
     */
    val typeOptionIdMap: Map<StoreProductVariantType, Int>
        get() {
            val result = mutableMapOf<StoreProductVariantType, Int>()
            color?.id?.let {
                result[StoreProductVariantType.COLOR] = it.toInt()
            }
            size?.id?.let {
                result[StoreProductVariantType.SIZE] = it.toInt()
            }
            customOption?.id?.let {
                result[StoreProductVariantType.CUSTOM] = it.toInt()
            }
            return result
        }
}
