/*
 * Models the rows of an expandable service list as a parcelable sealed hierarchy: group headers
 * with an expanded flag and a running count, and sub-items with prices and a selected quantity.
 * Sub-items turn their prices into display strings whose null results decide which price text
 * applies.
 */
package com.valmera.projectsea.laundry.al.selectservice.model

import android.os.Parcelable
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over list rows can cover both row kinds exhaustively.
 */
sealed class LaundryServiceItem : Parcelable {
    /**
     * isExpanded and totalCount are mutable constructor properties, so changing them also changes
     * equals and hashCode.
     */
    @Parcelize
    data class LaundryServiceGroup(
        val id: Int,
        val category: Int?,
        val name: String,
        var isExpanded: Boolean = false,
        var totalCount: Int = 0
    ) : LaundryServiceItem() {
        fun displayTotalCount(): String {
            return totalCount.toString()
        }
    }

    @Parcelize
    data class LaundryServiceSubItem(
        val groupIndex: Int,
        val category: Int?,
        val quantity: Int,
        val id: Int?,
        val discountPrice: Double?,
        val price: Double?,
        val name: String
    ) : LaundryServiceItem() {
        // Not part of equality or parceling; tracks the user's current selection only
        @IgnoredOnParcel
        var selectedQuantity: Int = 0

        /**
         * Null when there is no discount; otherwise the amount is formatted to two decimals.
         */
        fun displayDiscountPrice(): String? {
            return discountPrice?.let {
                String.format(
                    getAppString("v4_al_resi_laundry_order_select_price_format"),
                    it.convertToCurrencyString(2)
                )
            }
        }

        /**
         * Non-null only when both prices exist, e.g. price 10.0 and discountPrice 8.0, where 10.0
         * is the original shown beside the discount.
         */
        fun displayOriginPrice(): String? {
            return if (discountPrice != null && price != null) {
                String.format(
                    getAppString("v4_al_resi_laundry_order_select_price_format"),
                    price.convertToCurrencyString(2)
                )
            } else null
        }

        /**
         * Complements displayOriginPrice: non-null only when there is no discount, so at most one
         * of the two is non-null, and both are null without a price.
         */
        fun displayPrice(): String? {
            return if (discountPrice == null && price != null) {
                String.format(
                    getAppString("v4_al_resi_laundry_order_select_price_format"),
                    price.convertToCurrencyString(2)
                )
            } else null
        }

        /**
         * Uses the same condition as displayOriginPrice, so neither argument passed into the
         * template is null.
         */
        fun displayFullDiscountPrice(): String? {
            return if (discountPrice != null && price != null) String.format(
                getAppString("v4_al_resi_laundry_order_select_discount_price"),
                displayOriginPrice(),
                displayDiscountPrice()
            ) else null
        }

        fun displaySelectedQuantity(): String {
            return selectedQuantity.toString()
        }

        /**
         * False at zero.
         */
        fun isEnableRemoveButton() = selectedQuantity > 0
    }
}
