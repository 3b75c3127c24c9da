/*
 * Immutable display model for one order's detail screen: preformatted text, visibility flags for
 * optional sections, nullable promo, credit and remark fields, and the item rows.
 */
package com.valmera.projectsea.core.orderhistory.detail

data class OrderHistoryDetailViewModel(
    val orderNumber: String,
    val totalAmount: String,
    val subtotalTitle: String,
    val subtotalAmount: String,
    val shippingFee: String,
    val showShippingFee: Boolean,
    val shippingAddress: String,
    val shippingAddressContactName: String,
    val showShippingAddress: Boolean,
    val showAlcoholDisclaimerMessage: Boolean,
    val promoCode: String?,
    val promoCodeDiscount: String?,
    val useKDollarAmount: String?,
    val customerRemark: String?,
    val itemTitle: String,
    val items: ArrayList<OrderHistoryDetailItemViewModel>,
    val showPickUpCodeButton: Boolean
)
