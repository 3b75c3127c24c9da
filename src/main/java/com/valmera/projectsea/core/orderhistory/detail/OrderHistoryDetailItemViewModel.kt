/*
 * Holds the ready-to-display texts, colours, icons and address flag for one order line item, as an
 * immutable data class with value equality.
 */
package com.valmera.projectsea.core.orderhistory.detail

data class OrderHistoryDetailItemViewModel(
        val imageUrl: String,
        val storeName: String,
        val productName: String,
        val currentPriceAndQuantity: String?,
        val options: String,
        val statusText: String,
        val statusTextColor: Int,
        val statusIcon: Int,
        val hideShippingAddress: Boolean,
        val shippingAddressIcon: Int,
        val shippingAddress: String?
)
