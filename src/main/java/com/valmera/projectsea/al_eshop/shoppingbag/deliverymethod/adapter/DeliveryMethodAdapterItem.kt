/*
 * Models the rows of a delivery-method picker list: a Title header row and selectable Item rows
 * for mall pickup, clubhouse pickup or home delivery. Each Item turns its data into display text:
 * two lines, an optional delivery note and a price label. The three Item kinds share the same note
 * and price logic, and only their two text lines differ. Items are Parcelable through @Parcelize,
 * while Title is not.
 */
package com.valmera.projectsea.al_eshop.shoppingbag.deliverymethod.adapter

import android.os.Parcelable
import com.valmera.projectsea.al_eshop.model.Clubhouse
import com.valmera.projectsea.al_eshop.model.LineItem
import com.valmera.projectsea.al_eshop.model.Mall
import com.valmera.projectsea.base.utils.convertToCurrencyStringWithOptionalTwoDecimalPoint
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.parcelize.Parcelize

sealed class DeliveryMethodAdapterItem {

    /**
     * A header row that carries only whether it heads the delivery section or the pickup section.
     */
    data class Title(
        val isDelivery: Boolean
    ) : DeliveryMethodAdapterItem()

    /**
     * Each subclass redeclares selected as a constructor property, so it counts in that data
     * class's equals and copy and is also passed up to this constructor.
     */
    sealed class Item(
        open val selected: Boolean
    ) : DeliveryMethodAdapterItem(), Parcelable {

        abstract fun displayLine1(): String
        abstract fun displayLine2(): String
        abstract fun displayDeliveryNote(): String?
        abstract fun displayPrice(): String

        @Parcelize
        data class MallPickup(
            override val selected: Boolean,
            val lineItem: LineItem,
            val mall: Mall,
            val deliveryFee: Double,
        ) : Item(selected){
            override fun displayLine1(): String {
                return mall.name
            }

            override fun displayLine2(): String {
                return mall.address
            }

            /**
             * The variant's note wins unless it is null or empty. For example, a variant note of
             * "" falls back to the shop's note, which may itself be null.
             */
            override fun displayDeliveryNote(): String? {
                return if (lineItem.productVariant.deliveryNote.isNullOrEmpty())
                    lineItem.shop.deliveryNote
                else
                    lineItem.productVariant.deliveryNote
            }

            /**
             * A fee of zero or less yields the free label. A fee of 12.5 is formatted by the
             * currency helper, and that text fills the price format's placeholder.
             */
            override fun displayPrice(): String {
                return if (deliveryFee <= 0.0) getAppString("v5_al_eshop_checkout_delivery_pickup_free")
                else String.format(getAppString("v5_al_eshop_generic_product_price_format"),
                    convertToCurrencyStringWithOptionalTwoDecimalPoint(deliveryFee)
                )
            }
        }

        @Parcelize
        data class ClubhousePickup(
            override val selected: Boolean,
            val lineItem: LineItem,
            val clubhouse: Clubhouse,
            val deliveryFee: Double,
        ) : Item(selected){
            override fun displayLine1(): String {
                return clubhouse.name
            }

            override fun displayLine2(): String {
                return clubhouse.address
            }

            /**
             * Uses the same variant-then-shop fallback as MallPickup.
             */
            override fun displayDeliveryNote(): String? {
                return if (lineItem.productVariant.deliveryNote.isNullOrEmpty())
                    lineItem.shop.deliveryNote
                else
                    lineItem.productVariant.deliveryNote
            }

            override fun displayPrice(): String {
                // Uses the same zero-or-negative free rule as MallPickup.
                return if (deliveryFee <= 0.0) getAppString("v5_al_eshop_checkout_delivery_pickup_free")
                else String.format(getAppString("v5_al_eshop_generic_product_price_format"),
                    convertToCurrencyStringWithOptionalTwoDecimalPoint(deliveryFee)
                )
            }
        }

        @Parcelize
        data class Delivery(
            override val selected: Boolean,
            val deliveryFee: Double,
            val lineItem: LineItem,
            val unitId: Int,
            val estateId: Int,
            val addressId: Int,
            val displayAddress: String,
            val recipientName: String?
        ) : Item(selected) {
            /**
             * unitId, estateId and addressId are carried for the selection but play no part in any
             * display method.
             */
            override fun displayLine1(): String {
                return displayAddress
            }

            override fun displayLine2(): String {
                // A null recipient gives an empty second line, so this method never returns null.
                return recipientName ?: ""
            }

            override fun displayDeliveryNote(): String? {
                return if (lineItem.productVariant.deliveryNote.isNullOrEmpty())
                    lineItem.shop.deliveryNote
                else
                    lineItem.productVariant.deliveryNote
            }

            override fun displayPrice(): String {
                // Home delivery also shows the pickup free label when the fee is zero or less.
                return if (deliveryFee <= 0.0) getAppString("v5_al_eshop_checkout_delivery_pickup_free")
                else String.format(getAppString("v5_al_eshop_generic_product_price_format"),
                    convertToCurrencyStringWithOptionalTwoDecimalPoint(deliveryFee)
                )
            }

        }
    }
}
