/*
 * Gson maps a JSON object onto this data class, matching each key by its SerializedName. Each
 * field is a nullable string defaulting to null, so a missing key leaves null. The companion holds
 * two values the type field can be checked against.
 */
package com.valmera.projectsea.api.api.oneApp.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor for Gson to
 * use. The android_url_* keys fill url_* properties. lat and long stay strings, so callers must
 * parse them.
 */
data class Locations(
    @SerializedName("destination_id")
    var destination_id: String? = null,
    @SerializedName("data_id")
    var data_id: String? = null,
    @SerializedName("mall_code")
    var mall_code: String? = null,
    @SerializedName("name_en")
    var name_en: String? = null,
    @SerializedName("name_zh_hk")
    var name_zh_hk: String? = null,
    @SerializedName("name_zh_cn")
    var name_zh_cn: String? = null,
    @SerializedName("icon_file_name")
    var icon_file_name: String? = null,
    @SerializedName("icon_fallback_link")
    var icon_fallback_link: String? = null,
    @SerializedName("lat")
    var lat: String? = null,
    @SerializedName("long")
    var long: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("android_url_en")
    var url_en: String? = null,
    @SerializedName("android_url_zh_hk")
    var url_zh_hk: String? = null,
    @SerializedName("android_url_zh_cn")
    var url_zh_cn: String? = null,
    @SerializedName("back_to_destination_id")
    var back_to_destination_id: String? = null,
    @SerializedName("back_to_data_id")
    var back_to_data_id: String? = null,
    @SerializedName("minimum_version")
    var minimum_version: String? = null,
    @SerializedName("icon_style")
    var iconStyle : String? = null,
) {
    companion object {
        /**
         * Both constants are plain strings, so checks against type are case-sensitive.
         */
        const val TYPE_LOCATION = "location"
        const val TYPE_EXTERNAL_LINK = "external_link"
    }
}
