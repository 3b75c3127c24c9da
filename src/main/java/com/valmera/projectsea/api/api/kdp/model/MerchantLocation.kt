/*
 * Maps one merchant location from JSON: an id, names in three languages and an icon.
 */
package com.valmera.projectsea.api.api.kdp.model

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-null in Kotlin, but Gson's reflection can still leave it null.
 */
data class MerchantLocation(
    @SerializedName("id")
    val id: String,
    @SerializedName("name_en")
    val name_en: String?,
    @SerializedName("name_tc")
    val name_tc: String?,
    @SerializedName("name_sc")
    val name_sc: String?,
    @SerializedName("icon")
    val icon: String?
)
