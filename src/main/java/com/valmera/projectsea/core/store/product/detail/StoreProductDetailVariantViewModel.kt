/*
 * Groups a product's variant options into color, size and custom-option lists, alongside the
 * selected variant and price data.
 */
package com.valmera.projectsea.core.store.product.detail

/**
 * The price is held twice, as display text and as a nullable number; selectedVariant may also be
 * null.
 */
data class StoreProductDetailVariantViewModel(
    val selectedVariant: StoreProductDetailSelectedVariantViewModel?,
    val colorVariantOptionList: List<StoreProductDetailVariantOptionViewModel>,
    val sizeVariantOptionList: List<StoreProductDetailVariantOptionViewModel>,
    val customOptionVariantOptionList: List<StoreProductDetailVariantOptionViewModel>,
    val currentPrice: String,
    val price: Double?
)
