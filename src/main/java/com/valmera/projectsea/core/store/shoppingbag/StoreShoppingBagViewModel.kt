/*
 * Holds one shopping bag's display values as a single immutable snapshot: amounts as strings,
 * Boolean flags beside several of them, and the bag's items.
 */
package com.valmera.projectsea.core.store.shoppingbag

/**
 * Only total is numeric and nullable; being a data class, instances compare by value and change
 * through copy.
 */
data class StoreShoppingBagViewModel (
    val total: Double?,
    val totalAmount: String,
    val subtotalLabel: String,
    val subtotalAmount: String,
    val shippingCost: String,
    val isShowShippingCost: Boolean,
    val promoCode: String,
    val promoCodeDiscount: String,
    val showPromoCode: Boolean,
    val useKDollarAmount: String,
    val isShowUseKDollarAmount: Boolean,
    val specialOfferAmount: String,
    val specialOfferMap: Map<String, String>,
    val selectedItemQuantity: Int,
    val shoppingBagItemList: List<StoreShoppingBagItemViewModel>
)
