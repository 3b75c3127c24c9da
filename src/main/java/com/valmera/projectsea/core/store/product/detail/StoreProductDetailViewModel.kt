/*
 * Immutable state for the product detail screen; its two derived flags decide whether the
 * return-policy and specification sections appear, and they are recomputed from the current fields
 * on every read.
 */
package com.valmera.projectsea.core.store.product.detail

import com.valmera.projectsea.common.content.StoreProductState

data class StoreProductDetailViewModel(
    val id: Int,
    val productName: String?,
    val storeName: String?,
    val desc: String?,
    val brand: String?,
    val countryOfOrigin: String?,
    val weight: String?,
    val dimension: String?,
    val packageDimension: String?,
    val careLabel: String?,
    val sizeGuide: String?,
    val sizeGuideImageUrl: String?,
    val state: StoreProductState?,
    val tagList: List<String>,
    val gender: String?,
    val storeInfo: StoreProductDetailStoreInfoViewModel,
    val mediaDataList: List<StoreProductDetailMediaViewModel>,
    val isFavourite: Boolean
) {
    /**
     * True only when the store's return policy has non-blank text, so null, empty or
     * whitespace-only text hides the section.
     */
    val isShowReturnPolicySection: Boolean
        get() = !storeInfo.returnPolicyContent.isNullOrBlank()

    /**
     * Shown when any of these six fields has non-blank text, so weight "1 kg" alone still shows
     * it; brand and desc are not checked.
     */
    val isShowSpecificationSection: Boolean
        get() = !(gender.isNullOrBlank()
                    && countryOfOrigin.isNullOrBlank()
                    && weight.isNullOrBlank()
                    && dimension.isNullOrBlank()
                    && packageDimension.isNullOrBlank()
                    && careLabel.isNullOrBlank())
}
