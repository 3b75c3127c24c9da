/*
 * Holds one featured product from the directory as Gson decodes it, with shop and mall references,
 * original and current prices, an image URL, a state, a display tag and an alcohol flag.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName

/**
 * campaign_product_categories is typed ArrayList<Any>, so Gson fills it with generic values such
 * as maps, numbers or strings; main_display_tag defaults to a new MainDisplayTag().
 */
data class DirectoryFeatureProduct(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("shop_id")
    val shop_id: Int? = 0,
    @SerializedName("mall_code")
    val mall_code: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("brand")
    val brand: String? = "",
    @SerializedName("original_price")
    val original_price: Double? = 0.0,
    @SerializedName("current_price")
    val current_price: Double? = 0.0,
    @SerializedName("main_image_url")
    val main_image_url: String? = "",
    @SerializedName("state")
    val state: String? = "",
    @SerializedName("main_display_tag")
    val main_display_tag: MainDisplayTag? = MainDisplayTag(),
    @SerializedName("campaign_product_categories")
    val campaign_product_categories: ArrayList<Any>? = arrayListOf(),
    @SerializedName("contain_alcohol")
    val contain_alcohol: Boolean? = false,
)
