/*
 * Carries one shopping bag entry as an immutable value, pairing product and store identity with
 * selection, prices as text and numbers, quantity, stock and delivery settings.
 */
package com.valmera.projectsea.core.store.shoppingbag

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.StoreProductDeliveryType
import com.valmera.projectsea.common.content.StoreProductState

/**
 * As a data class it compares by every field and changes only through copy; error defaults to null
 * when omitted.
 */
data class StoreShoppingBagItemViewModel(
    val id: Int,
    val productVariantId: Int,
    val productId: Int,
    val imageUrl: String,
    val storeName: String,
    val brand: String,
    val storeId: Int?,
    val storeLocation: String?,
    val productName: String,
    val isSelected: Boolean,
    val formattedOriginalPrice: String?,
    val formattedDiscountedPrice: String?,
    val originalPrice: Double?,
    val discountedPrice: Double?,
    val quantity: Int,
    val options: String,
    val allowPickup: Boolean?,
    val allowDelivery: Boolean?,
    val inventory: Int,
    val deliveryType: StoreProductDeliveryType,
    val productState: StoreProductState,
    val error: Error? = null
)
