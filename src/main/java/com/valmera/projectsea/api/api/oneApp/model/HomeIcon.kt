/*
 * Describes one home screen icon as Gson reads it: its image, where it leads, its names in several
 * languages and a version range.
 */
package com.valmera.projectsea.api.api.oneApp.model

import com.google.gson.annotations.SerializedName

/**
 * All defaults are null, so Kotlin also generates a no-argument constructor, and each property
 * name matches its JSON key.
 */
class HomeIcon(
    @SerializedName("icon_file_name") val icon_file_name: String? = null,
    @SerializedName("destination_id") val destination_id: String? = null,
    @SerializedName("mall_code") val mall_code: String? = null,
    @SerializedName("data_id") val data_id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("name_en") val name_en: String? = null,
    @SerializedName("name_zh_hk") val name_zh_hk: String? = null,
    @SerializedName("name_zh_cn") val name_zh_cn: String? = null,
    @SerializedName("min_version") val min_version: String? = null,
    @SerializedName("max_version") val max_version: String? = null,
    @SerializedName("website_url") val website_url: String? = null
)
