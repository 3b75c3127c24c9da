/*
 * Immutable data holder for one selectable product variant option, carrying its display fields
 * plus selected and out-of-stock flags.
 */
package com.valmera.projectsea.core.store.product.detail

import com.valmera.projectsea.common.content.StoreProductVariantType

data class StoreProductDetailVariantOptionViewModel(
    val id: Int,
    val code: String,
    val optionName: String,
    val variantType: StoreProductVariantType?,
    val imageUrl: String?,
    val refMediaId: Int?,
    val isSelected: Boolean,
    val isOutOfStock: Boolean
)
