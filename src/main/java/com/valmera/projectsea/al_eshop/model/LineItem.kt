package com.valmera.projectsea.al_eshop.model

import com.valmera.projectsea.base.utils.getAppString
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.valmera.projectsea.api.api.al.eshop.model.LineItem as ApiLineItem

/**
 * One line of a cart or an order: a quantity of a variant, how it reaches the member (delivery to
 * a property unit, or self pickup at a mall or clubhouse) and, for an order, its delivery status.
 */
@Parcelize
data class LineItem(
    val id: Int,
    val campaignId: Int?,
    val unitPrice: Double?,
    val unitDiscount: Double?,
    val itemDiscount: Double?,
    val itemTotal: Double?,
    val quantity: Int,
    val deliveryType: DeliveryType?,
    val estateId: Int?,
    val addressId: Int?,
    val unitId: Int?,
    val selected: Boolean,
    val selfPickupOption: SelfPickupOption?,
    val selfPickupLocationId: Int?,
    val shop: Shop,
    val productVariant: LineItemProductVariant,
    val status: OrderDeliveryStatus?,
) : Parcelable {

    /** The variant's image, else the product's main image. */
    val imageUrl: String?
        get() = productVariant.variantImageUrl ?: productVariant.product.mainImageUrl

    val productName: String?
        get() = productVariant.product.name

    val brandName: String?
        get() = productVariant.product.brand?.name

    /**
     * The state label an unavailable line shows in the shopping bag: the generic product state
     * texts for out of stock and come back soon; no label for other states (an offline line has
     * no text of its own in the tree: review).
     */
    val statusText: String?
        get() = when (productVariant.state) {
            LineItemProductVariant.State.OUT_STOCK -> getAppString("v5_al_eshop_generic_product_state_out_of_stock")
            LineItemProductVariant.State.COME_BACK_SOON -> getAppString("v5_al_eshop_generic_product_state_available_soon")
            else -> null
        }

    /**
     * Whether the server put this line in as a default delivery line rather than a bought item;
     * the shopping bag leaves such lines out of its empty check. The API line carries no such
     * mark, so no line is one.
     */
    val isDefaultDelivery: Boolean
        get() = false

    /**
     * Where the line goes, as the order detail sorts lines of the same delivery type: the pickup
     * mall's name or clubhouse's address, the delivery unit's id; else empty.
     */
    val displayDeliveryMethodForSorting: String
        get() = when (deliveryType) {
            DeliveryType.SELF_PICKUP -> productVariant.pickupLocations.firstNotNullOfOrNull { location ->
                when (selfPickupOption) {
                    SelfPickupOption.MALL -> location.mall?.takeIf { it.id == selfPickupLocationId }?.name
                    SelfPickupOption.CLUBHOUSE -> location.clubhouse?.takeIf { it.id == selfPickupLocationId }?.address
                    null -> null
                }
            }.orEmpty()
            DeliveryType.DELIVERY -> unitId?.toString().orEmpty()
            null -> ""
        }

    /**
     * [value] is what the cart update request sends. SELF is the name the delivery-method screens
     * use for SELF_PICKUP.
     */
    enum class DeliveryType(val value: String) {
        DELIVERY("DELIVERY"),
        SELF_PICKUP("SELF_PICKUP");

        /** The order detail's sort rank: delivery lines before pickup ones. */
        val order: Int
            get() = ordinal + 1

        companion object {
            val SELF = SELF_PICKUP

            fun from(data: String?): DeliveryType? = entries.firstOrNull { it.value == data }
        }
    }

    enum class SelfPickupOption(val value: String) {
        MALL("MALL"),
        CLUBHOUSE("CLUBHOUSE");

        /** The order detail's sort rank among pickup lines: mall before clubhouse. */
        val order: Int
            get() = ordinal + 1

        companion object {
            fun from(data: String?): SelfPickupOption? = entries.firstOrNull { it.value == data }
        }
    }

    companion object {
        /**
         * A line without id, shop or a usable variant maps to null; a missing quantity is 0 and a
         * missing selection false.
         */
        fun from(data: ApiLineItem?): LineItem? {
            val id = data?.id ?: return null
            val shop = Shop.from(data.shop) ?: return null
            val variant = LineItemProductVariant.from(data.productVariant) ?: return null
            return LineItem(
                id = id,
                campaignId = data.campaignId,
                unitPrice = data.unitPrice,
                unitDiscount = data.unitDiscount,
                itemDiscount = data.itemDiscount,
                itemTotal = data.itemTotal,
                quantity = data.quantity ?: 0,
                deliveryType = DeliveryType.from(data.deliveryType),
                estateId = data.estateId,
                addressId = data.addressId,
                unitId = data.unitId,
                selected = data.selected ?: false,
                selfPickupOption = SelfPickupOption.from(data.selfPickupOption),
                selfPickupLocationId = data.selfPickupLocationId,
                shop = shop,
                productVariant = variant,
                status = OrderDeliveryStatus.from(data.status)
            )
        }
    }
}
