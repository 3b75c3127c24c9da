/*
 * Holds one favourite entry that Gson parses from snake_case JSON keys, with every field nullable.
 * The two lookup methods turn the raw model class name and state strings into enum values by
 * exact, case-sensitive matching.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.common.content.FavouriteItemType
import com.valmera.projectsea.common.content.StoreProductState

/**
 * The shop and main display tag fields hold nested objects, each with its own name field, parsed
 * from the same JSON.
 */
data class FavouriteItem(
    @SerializedName("model_class_name") val modelClassName: String?,
    @SerializedName("model_id") val modelId: Int?,
    @SerializedName("main_image_url") val productImage: String?,
    @SerializedName("image") val storyImage: String?,
    @SerializedName("main_display_tag") val productTag: FavouriteItemProductTag?,
    @SerializedName("brand") val brand: String?,
    @SerializedName("shop") val shop: FavouriteItemProductShop?,
    @SerializedName("state") val state: String?,
    @SerializedName("current_price") val currentPrice: String?,
    @SerializedName("destination_id") val destinationId: String?,
    @SerializedName("data_id") val dataId: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("story_time_text") val story_time_text: String?,
    @SerializedName("tag") val tag: String?,
    @SerializedName("favourite_at") val favourite_at: String?
) {
    /**
     * Gives a type for every input. For example, "Story" gives STORY, while null or any other
     * spelling, such as "story", falls through to UNKNOWN.
     */
    fun getFavouriteItemType(): FavouriteItemType {
        return when (modelClassName) {
            "EshopProduct" -> FavouriteItemType.ESHOP_PRODUCT
            "Story" -> FavouriteItemType.STORY
            else -> FavouriteItemType.UNKNOWN
        }
    }

    /**
     * Unlike the type lookup, this has no fallback constant. Null, an empty string or any unlisted
     * value returns null, so callers must handle a missing state. "OutStock" yields OUT_OF_STOCK.
     */
    fun getStoreProductState(): StoreProductState? {
        return when (state) {
            "Normal" -> StoreProductState.NORMAL
            "ComeBackSoon" -> StoreProductState.COME_BACK_SOON
            "Hide" -> StoreProductState.HIDE
            "OutStock" -> StoreProductState.OUT_OF_STOCK
            "GoOffline" -> StoreProductState.GO_OFFLINE
            else -> null
        }
    }
}
