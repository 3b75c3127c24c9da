/*
 * Carries one home screen icon: its file name, link targets (destination, data id, website URL), a
 * mall code and names in two languages.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor for this
 * class.
 */
class HomeIcon(
    @SerializedName("icon_file_name") val iconFileName: String? = null,
    @SerializedName("destination_id") val destinationId: String? = null,
    @SerializedName("data_id") val dataId: String? = null,
    @SerializedName("mall_code") val mallCode: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("website_url") val websiteUrl: String? = null,
    @SerializedName("name_en") val nameEn: String? = null
)
