/*
 * Holds one shop's directory record as Gson reads it from JSON, with each property bound to the
 * snake_case key in its SerializedName annotation and nested lists mapped to ShopBanner and
 * ShopCategory. Only mall_name is exposed under a different Kotlin name, mallName.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use. A
 * key missing from the JSON then keeps its empty string, zero or empty list, while a key sent as
 * JSON null still leaves that nullable property null.
 */
data class DirectoryShop (
    @SerializedName("id") val id: Int?  = 0,
    @SerializedName("name") val name: String?  = "",
    @SerializedName("location") val location: String?  = "",
    @SerializedName("telephone") val telephone: String?  = "",
    @SerializedName("opening_hours") val opening_hours: String?  = "",
    @SerializedName("opening_time") val opening_time: String?  = "",
    @SerializedName("closing_time") val closing_time: String?  = "",
    @SerializedName("share_link") val share_link: String?  = "",
    @SerializedName("website_link") val website_link: String?  = "",
    @SerializedName("way_finding_poi") val way_finding_poi: String?  = "",
    @SerializedName("shop_number") val shop_number: String?  = "",
    @SerializedName("map_x") val map_x: Double?  = 0.0,
    @SerializedName("map_y") val map_y: Double?  = 0.0,
    @SerializedName("shop_banners") val shop_banners: List<ShopBanner>?  = emptyList(),
    @SerializedName("shop_categories") val shop_categories: List<ShopCategory>?  = emptyList(),
    @SerializedName("class_type") val class_type: String?  = "",
    @SerializedName("description") val description: String?  = "",
    @SerializedName("support_k_dollar") val support_k_dollar: Int?  = 0,
    @SerializedName("display_new_tag") val display_new_tag: Int?  = 0,
    @SerializedName("mall_code") val mall_code: String?  = "",
    @SerializedName("floor") val floor: String?  = "",
    @SerializedName("logo") val logo: String?  = "",
    @SerializedName("mall_name") val mallName: String?  = ""
)
