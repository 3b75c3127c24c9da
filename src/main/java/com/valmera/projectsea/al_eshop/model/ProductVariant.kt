/*
 * Converts an API product-variant response into the app's ProductVariant model, keeping most
 * fields as given and turning prices into strings. Nested color, custom option, size and state go
 * through their own from functions, and a null input or any failure while building gives null
 * instead of an exception.
 */
package com.valmera.projectsea.al_eshop.model

data class ProductVariant(
    val id: Int,
    val color: Color?,
    val currentPrice: String?,
    val customOption: CustomOption?,
    val deliveryNote: String?,
    val inventory: Int?,
    val originalPrice: String?,
    val pickUpPolicyClubhouse: String?,
    val pickUpPolicyMall: String?,
    val pickupPolicy: String?,
    val productCode: String?,
    val shippingPolicy: String?,
    val returnPolicy: String?,
    val size: Size?,
    val state: State?,
    val allowPickUpAtMall: Boolean?,
    val allowPickUpAtClubhouse: Boolean?,
    val allowDelivery: Boolean?
) {
    companion object {
        fun from(data: com.valmera.projectsea.api.api.al.eshop.response.ProductVariant?): ProductVariant? {
            if (data == null) {
                return null
            }
            // runCatching turns any exception raised below into a null result, such as from
            // requireNotNull on a missing id, from toInt, or from a nested from call.
            return runCatching {
                // Prices use ?.toString(), so an absent price stays null instead of becoming the
                // text "null".
                ProductVariant(
                    id = requireNotNull(data.id).toInt(),
                    color = Color.from(data.color),
                    currentPrice = data.currentPrice?.toString(),
                    customOption = CustomOption.from(data.customOption),
                    deliveryNote = data.deliveryNote,
                    inventory = data.inventory,
                    originalPrice = data.originalPrice?.toString(),
                    pickUpPolicyClubhouse = data.pickUpPolicyClubhouse,
                    pickUpPolicyMall = data.pickUpPolicyMall,
                    pickupPolicy = data.pickupPolicy,
                    productCode = data.productCode,
                    shippingPolicy = data.shippingPolicy,
                    returnPolicy = data.returnPolicy,
                    size = Size.from(data.size),
                    state = State.from(data.state),
                    allowPickUpAtMall = data.allowPickupAtMall,
                    allowPickUpAtClubhouse = data.allowPickupAtClubhouse,
                    allowDelivery = data.allowDelivery
                )
            }.getOrNull()
        }
    }
}
