/*
 * Immutable view model for a product's selected variant, holding its inventory, raw and formatted
 * prices, policies and option ids.
 */
package com.valmera.projectsea.core.store.product.detail

data class StoreProductDetailSelectedVariantViewModel(
    val id: Int,
    val productCode: String,
    val inventory: Int,
    val originalPrice: Double?,
    val discountPrice: Double?,
    val formattedOriginalPrice: String,
    val formattedDiscountPrice: String,
    val shippingPolicy: String,
    val pickupPolicy: String,
    val colorOptionId: Int?,
    val sizeOptionId: Int?,
    val customOptionId: Int?
) {
    /**
     * True unless both policies are blank; for example, a blank shipping policy with a non-empty
     * pickup policy still shows the section.
     */
    val isShowShippingPolicySection: Boolean get() = !(shippingPolicy.isNullOrBlank() && pickupPolicy.isNullOrBlank())
}
