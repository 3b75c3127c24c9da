/*
 * Groups locations under one category named in English and two Chinese variants, and all
 * properties are mutable with null defaults.
 */
package com.valmera.projectsea.api.api.oneApp.model

import com.google.gson.annotations.SerializedName

data class LocationCategories(
    @SerializedName("name_en")
    var name_en: String? = null,
    @SerializedName("name_zh_hk")
    var name_zh_hk: String? = null,
    @SerializedName("name_zh_cn")
    var name_zh_cn: String? = null,
    @SerializedName("locations")
    var locations: List<Locations>? = null
)
