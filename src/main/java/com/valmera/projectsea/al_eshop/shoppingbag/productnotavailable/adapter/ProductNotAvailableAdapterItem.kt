/*
 * Row model for the bottom sheet list: one Header row, then one Item row per line item.
 */
package com.valmera.projectsea.al_eshop.shoppingbag.productnotavailable.adapter

import com.valmera.projectsea.al_eshop.model.LineItem

sealed class ProductNotAvailableAdapterItem {
    data object Header : ProductNotAvailableAdapterItem()

    data class Item(val lineItem: LineItem) : ProductNotAvailableAdapterItem() {
        /**
         * Computed once at construction from optionText.
         */
        val hasOption: Boolean = optionText().isNotEmpty()

        fun optionText(): String {
            val productVariant = lineItem.productVariant
            val texts = mutableListOf<String?>()
            productVariant.color?.let { texts.add(it.name) }
            productVariant.size?.let { texts.add(it.name) }
            productVariant.customOption?.let { texts.add(it.name ?: "") }
            // Example: color Red, size M and no custom option give "Red | M"; a custom option with
            // no name adds an empty last part.
            return texts.joinToString(" | ")
        }
    }
}
