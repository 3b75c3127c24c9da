/*
 * Holds one store product's details as Gson reads them from the JSON keys named in each
 * SerializedName. Every field is nullable and defaults to null. Getters built on these fields turn
 * the raw state string into a StoreProductState and split the variant options by their variantType
 * code.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.common.content.StoreProductState

/**
 * Only isFavourite and shareLink are var, so they alone can be changed after parsing.
 */
data class StoreProductDetail(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("weight")
    val weight: String? = null,
    @SerializedName("dimension")
    val dimension: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("current_price")
    val currentPrice: Float? = null,
    @SerializedName("package_dimension")
    val packageDimension: String? = null,
    @SerializedName("care_label")
    val careLabel: String? = null,
    @SerializedName("size_guide")
    val sizeGuide: String? = null,
    @SerializedName("size_guide_image_url")
    val sizeGuideImageUrl: String? = null,
    @SerializedName("made_in_country")
    val countryOfOrigin: String? = null,
    @SerializedName("product_medias")
    val productMediaList: List<StoreProductMedia>? = null,
    @SerializedName("variant_options")
    val variantOptionList: List<StoreProductVariantOption>? = null,
    @SerializedName("product_variants")
    val productVariantList: List<StoreProductVariant>? = null,
    @SerializedName("main_display_tag")
    val mainDisplayTag: StoreProductTag? = null,
    @SerializedName("shop")
    val storeInfo: StoreInfo? = null,
    @SerializedName("display_tags")
    val tagList: List<String>? = null,
    @SerializedName("is_favourite")
    var isFavourite: Boolean? = null,
    @SerializedName("share_link")
    var shareLink: String? = null,
) {
    // Matching is exact and case-sensitive, so "OutStock" gives OUT_OF_STOCK while "outstock", any
    // other text or a null state gives null. The value is recomputed on each read.
    val storeProductState: StoreProductState?
        get() = when (state) {
            "Normal" -> StoreProductState.NORMAL
            "ComeBackSoon" -> StoreProductState.COME_BACK_SOON
            "Hide" -> StoreProductState.HIDE
            "OutStock" -> StoreProductState.OUT_OF_STOCK
            "GoOffline" -> StoreProductState.GO_OFFLINE
            else -> null
        }

    // Gives null when variantOptionList is null, and an empty list when no option has the type
    // "color_code". The list is filtered again on each read.
    val colorVariantOptionList: List<StoreProductVariantOption>?
        get() = variantOptionList?.filter { it.variantType == "color_code" }

    // Uses the same null and empty rules as the colour list, keeping only "size_code" options.
    val sizeVariantOptionList: List<StoreProductVariantOption>?
        get() = variantOptionList?.filter { it.variantType == "size_code" }

    // Keeps only "custom_code" options, so an option of any other type appears in none of the
    // three lists.
    val customVariantOptionList: List<StoreProductVariantOption>?
        get() = variantOptionList?.filter { it.variantType == "custom_code" }
}
