/*
 * Holds the checkout screen's display state as one immutable data class, passed whole to the view
 * through setData.
 */
package com.valmera.projectsea.core.store.checkout

import java.util.ArrayList

/**
 * Apart from the nullable numeric totalPrice, amounts are preformatted strings; specialOfferDetail
 * is a mutable ArrayList, so copy() shares that list.
 */
data class StoreCheckoutViewModel(
    val totalPrice: Double?,
    val totalAmount: String,
    val subtotalTitle: String,
    val subtotalAmount: String,
    val shippingFee: String,
    val showShippingFee: Boolean,
    val showShippingAddress: Boolean,
    val shippingAddress: String?,
    val shippingAddressContactName: String?,
    val showPickUpInfo: Boolean,
    val pickUpName: String?,
    val pickUpTel: String?,
    val specialOfferAmount: String?,
    val specialOfferDetail: ArrayList<Pair<String, String>>?,
    val promoCode: String?,
    val promoCodeDiscount: String?,
    val invalidPromoCode: Boolean,
    val canUseKDollar: Boolean,
    val useKDollarAmount: String?,
    val customerRemarks: String,
    val termsPlaceholder: String,
    val actionButtonText: String,
    val displayGooglePayButton: Boolean,
    val enableActionButtons: Boolean
)
