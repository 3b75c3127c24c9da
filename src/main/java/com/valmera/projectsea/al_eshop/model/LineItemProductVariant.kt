package com.valmera.projectsea.al_eshop.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.valmera.projectsea.api.api.al.eshop.model.LineItemProductVariant as ApiLineItemProductVariant

/**
 * The variant a cart or order line is for, with its product and how it can be delivered or
 * picked up. Prices are kept as their toString text, as in ProductVariant.
 */
@Parcelize
data class LineItemProductVariant(
    val id: Int,
    val originalPrice: String?,
    val currentPrice: String?,
    val allowPickup: Boolean,
    val pickupPolicy: String?,
    val allowPickupAtMall: Boolean,
    val pickUpPolicyMall: String?,
    val allowPickupAtClubhouse: Boolean,
    val pickUpPolicyClubhouse: String?,
    val shippingPolicy: String?,
    val allowDelivery: Boolean,
    val deliveryNote: String?,
    val pickupLocations: List<PickupLocation>,
    val state: State?,
    val inventory: Int?,
    val variantImageUrl: String?,
    val color: Color?,
    val size: Size?,
    val customOption: CustomOption?,
    val product: SimpleProduct,
    val allowDeliveryPropertyIds: List<Int>,
) : Parcelable {

    /**
     * The server's variant states, as model.State names them.
     */
    enum class State(val value: String) {
        NORMAL("Normal"),
        COME_BACK_SOON("ComeBackSoon"),
        HIDE("Hide"),
        OUT_STOCK("OutStock"),
        GO_OFFLINE("GoOffline");

        /** The rank the shopping bag sorts its unavailable lines by: the order above. */
        val order: Int
            get() = ordinal

        companion object {
            fun from(data: String?): State? = entries.firstOrNull { it.value == data }
        }
    }

    companion object {
        /**
         * A variant without id or without a product maps to null; missing flags are false and
         * missing lists empty.
         */
        fun from(data: ApiLineItemProductVariant?): LineItemProductVariant? {
            val id = data?.id ?: return null
            val product = SimpleProduct.from(data.product) ?: return null
            return LineItemProductVariant(
                id = id,
                originalPrice = data.originalPrice?.toString(),
                currentPrice = data.currentPrice?.toString(),
                allowPickup = data.allowPickup ?: false,
                pickupPolicy = data.pickupPolicy,
                allowPickupAtMall = data.allowPickupAtMall ?: false,
                pickUpPolicyMall = data.pickupPolicyMall,
                allowPickupAtClubhouse = data.allowPickupAtClubhouse ?: false,
                pickUpPolicyClubhouse = data.pickupPolicyClubhouse,
                shippingPolicy = data.shippingPolicy,
                allowDelivery = data.allowDelivery ?: false,
                deliveryNote = data.deliveryNote,
                pickupLocations = data.pickupLocations?.mapNotNull { PickupLocation.from(it) }.orEmpty(),
                state = State.from(data.state),
                inventory = data.inventory,
                variantImageUrl = data.variantImageUrl,
                color = Color.from(data.color),
                size = Size.from(data.size),
                customOption = CustomOption.from(data.customOption),
                product = product,
                allowDeliveryPropertyIds = data.allowDeliveryPropertyIds.orEmpty()
            )
        }
    }
}
