/*
 * Models the rows of the shopping bag list as a sealed hierarchy: a normal line item with its
 * delivery fee, an unavailable line item, and a header row object. NormalItem builds its display
 * strings from the wrapped LineItem each time one is called. Its LiveData fields take their
 * starting checkbox and quantity-button state from that item when the row is built. hasOption and
 * hasDeliveryNote are computed once during construction, so they reflect the line item as it was
 * then.
 */
package com.valmera.projectsea.al_eshop.shoppingbag.adapter

import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.al_eshop.model.LineItem
import com.valmera.projectsea.al_eshop.util.deliveryAddressForDisplay
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.convertToCurrencyStringWithOptionalTwoDecimalPoint
import com.valmera.projectsea.base.utils.getAppString

sealed class CartAdapterItem {
    data class NormalItem(val lineItem: LineItem, val deliveryFee: Double) : CartAdapterItem() {
        val iconCheckBoxOn = AssetFile.Image("K11oneapp_al_checkbox_on")
        val iconCheckBoxOff = AssetFile.Image("K11oneapp_al_checkbox_off")
        val iconQuantityAddDisabled = AssetFile.Image("K11oneapp_gen_add_small_grey")
        val iconQuantityAddEnabled = AssetFile.Image("K11oneapp_gen_add_small")
        val iconQuantityMinusDisabled = AssetFile.Image("K11oneapp_gen_minus_small_grey")
        val iconQuantityMinusEnabled = AssetFile.Image("K11oneapp_gen_minus_small")
        
        /**
         * The value set inside apply replaces the constructor argument, so the add button always
         * starts enabled.
         */
        val isEnableIconQuantityAdd = MutableLiveData(true).apply { value = true }
        /**
         * Minus is enabled only when quantity is above 1, so quantity 1 gives false and quantity 2
         * gives true.
         */
        val isEnableIconQuantityMinus = MutableLiveData(false).apply { value = lineItem.quantity > 1 }
        val checked = MutableLiveData(false).apply { value = lineItem.selected }

        /**
         * Joins the names of whichever of colour, size and custom option are present with " | ",
         * so colour Red and size M give "Red | M" and no options give an empty string. A custom
         * option with a null name adds an empty segment, which still makes hasOption true.
         */
        fun optionText(): String {
            val pv = lineItem.productVariant
            with(mutableListOf<String>()) {
                pv.color?.let { add(it.name) }
                pv.size?.let { add(it.name) }
                pv.customOption?.let { add(it.name ?: "") }
                return joinToString(" | ")
            }
        }

        /**
         * Computed once during construction, after lineItem is available.
         */
        val hasOption = optionText().isNotEmpty()

        fun displayDeliveryNote(): String? {
            // The variant's note is used only when it is non-empty; otherwise the shop's note is
            // returned, which may itself be null or empty.
            val existingDeliveryNote = lineItem.productVariant.deliveryNote.takeIf { !it.isNullOrEmpty() }
            return existingDeliveryNote?.takeIf { it.isNotEmpty() } ?: lineItem.shop.deliveryNote
        }
        /**
         * For DELIVERY, returns the prefix followed by the address built from the estate and unit
         * ids. For self pickup, scans the variant's pickup locations for a clubhouse or mall whose
         * id matches selfPickupLocationId and returns from inside the loop on the first match. No
         * match, any other pickup option, or a null type falls through to the placeholder.
         */
        fun displayDeliveryMethod(): String {
            when (lineItem.deliveryType) {
                LineItem.DeliveryType.DELIVERY -> {
                    return "${getAppString("v5_al_eshop_checkout_delivery_selection_prefix")} ${
                        deliveryAddressForDisplay(
                            lineItem.estateId,
                            lineItem.unitId
                        )
                    }"
                }
                LineItem.DeliveryType.SELF_PICKUP -> {
                    when (lineItem.selfPickupOption) {
                        LineItem.SelfPickupOption.CLUBHOUSE -> {
                            lineItem.productVariant.pickupLocations.forEach { pickupLocation ->
                                pickupLocation.clubhouse?.let { clubhouse ->
                                    if (clubhouse.id == lineItem.selfPickupLocationId) {
                                        // A matched clubhouse is shown by its address.
                                        return "${getAppString("v5_al_eshop_checkout_pickup_selection_prefix")} ${clubhouse.address}"
                                    }
                                }
                            }
                        }
                        LineItem.SelfPickupOption.MALL -> {
                            lineItem.productVariant.pickupLocations.forEach { pickupLocation ->
                                pickupLocation.mall?.let { mall ->
                                    if (mall.id == lineItem.selfPickupLocationId) {
                                        // A matched mall is shown by its name.
                                        return "${getAppString("v5_al_eshop_checkout_pickup_selection_prefix")} ${mall.name}"
                                    }
                                }
                            }
                        }
                        else -> { }
                    }
                }
                null -> { }
            }
            return getAppString("v5_al_eshop_shopping_bag_delivery_method_placeholder")
        }
        /**
         * A null unit price puts an empty string into the price format. The multiplication
         * operator and quantity are appended only when quantity is above 1, so quantity 3 adds the
         * operator followed by 3.
         */
        fun displayItemPrice(): String {
            var priceBuilder = String.format(
                getAppString("v5_al_eshop_generic_product_price_format"),
                lineItem.unitPrice?.convertToCurrencyStringWithOptionalTwoDecimalPoint() ?: ""
            )
            if (lineItem.quantity > 1) {
                priceBuilder += " ${getAppString("v5_al_eshop_checkout_multiplication_operator")} ${lineItem.quantity}"
            }
            return priceBuilder
        }
        fun displayShippingFee(): String {
            // A fee of zero or less shows the free label; only positive fees are formatted as a
            // price.
            return if (deliveryFee <= 0) {
                getAppString("v5_al_eshop_checkout_shipping_fee_free")
            } else {
                String.format(
                    getAppString("v5_al_eshop_generic_product_price_format"),
                    deliveryFee.convertToCurrencyStringWithOptionalTwoDecimalPoint()
                )
            }
        }
        /**
         * A null itemTotal puts an empty string into the price format.
         */
        fun displaySubtotal(): String {
            return String.format(
                getAppString("v5_al_eshop_generic_product_price_format"),
                lineItem.itemTotal?.convertToCurrencyStringWithOptionalTwoDecimalPoint() ?: ""
            )
        }
        /**
         * Initialised during construction in declaration order; true when displayDeliveryNote
         * returns a non-null, non-empty string.
         */
        val hasDeliveryNote = displayDeliveryNote().isNullOrEmpty().not()
    }
    /**
     * Holds only the line item, an unchecked checkbox icon and the same option-text logic as
     * NormalItem, with no price, delivery or LiveData state.
     */
    data class UnavailableItem(val lineItem: LineItem) : CartAdapterItem() {
        val iconCheckBoxOff = AssetFile.Image("K11oneapp_al_checkbox_off")
        fun optionText(): String {
            val pv = lineItem.productVariant
            with(mutableListOf<String>()) {
                pv.color?.let { add(it.name) }
                pv.size?.let { add(it.name) }
                pv.customOption?.let { add(it.name ?: "") }
                return joinToString(" | ")
            }
        }
        val hasOption = optionText().isNotEmpty()
    }
    /**
     * A data object has a single instance, so every header row is equal to every other.
     */
    data object UnavailableHeader : CartAdapterItem()
}
