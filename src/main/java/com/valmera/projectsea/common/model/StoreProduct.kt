/*
 * Holds one store product as read by Gson from the JSON keys named in each annotation, and can be
 * passed between Android components as a Parcelable. Only id is required; the category id list and
 * mall code may be null but have no default value.
 */
package com.valmera.projectsea.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.common.content.StoreProductState
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor properties, so storeProductState is not stored and is
 * worked out again from state after unparceling.
 */
@Parcelize
data class StoreProduct(
    @SerializedName("id")
    val id: Int,
    @SerializedName("shop_id")
    val shopId: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("shop")
    val shop: StoreInfo? = null,
    @SerializedName("original_price")
    val originalPrice: Float? = null,
    @SerializedName("current_price")
    val currentPrice: Float? = null,
    @SerializedName("main_image_url")
    val imageUrl: String? = null,
    @SerializedName("main_display_tag")
    val tag: StoreProductTag? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("campaign_product_category_ids")
    val productCategoryIdList: List<Int>?,
    @SerializedName("mall_code")
    val mall_code: String?
): Parcelable {
    /**
     * Worked out from state on each read with an exact, case-sensitive match. For example,
     * "OutStock" gives OUT_OF_STOCK, while "outstock", an unknown value or null gives null.
     */
    val storeProductState: StoreProductState?
        get() = when(state) {
            "Normal" -> StoreProductState.NORMAL
            "ComeBackSoon" -> StoreProductState.COME_BACK_SOON
            "Hide" -> StoreProductState.HIDE
            "OutStock" -> StoreProductState.OUT_OF_STOCK
            "GoOffline" -> StoreProductState.GO_OFFLINE
            else -> null
        }
}
