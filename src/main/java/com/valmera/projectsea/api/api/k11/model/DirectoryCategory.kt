/*
 * Models one mall directory category with per-language names and display and featured flags; the
 * unannotated type field defaults to shop.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

/**
 * An explicit JSON null still overrides these defaults, since every mapped type is nullable.
 */
data class DirectoryCategory(
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("mall_id") val mall_id: Int? = 0,
    @SerializedName("name") val name: String? = "",
    @SerializedName("name_en") val name_en: String? = "",
    @SerializedName("name_zh_hk") val name_zh_hk: String? = "",
    @SerializedName("name_zh_cn") val name_zh_cn: String? = "",
    @SerializedName("display") val display: Boolean? = false,
    @SerializedName("banner") val banner: String? = "",
    @SerializedName("featured") val featured: Boolean? = false,
    var type: String = "shop"
)
