/*
 * Holds one recommended promotion as Gson reads it from JSON. Each property is bound to its key by
 * @SerializedName and is nullable, so a missing key yields null.
 */
package com.valmera.projectsea.api.api.kdp.model

import com.google.gson.annotations.SerializedName

/**
 * The period bounds stay as unparsed strings.
 */
data class RecommendedPromotion(
    @SerializedName("id")
    val id: String?,
    @SerializedName("period_from")
    val period_from: String?,
    @SerializedName("period_to")
    val period_to: String?,
    @SerializedName("thumbnail")
    val thumbnail: List<String>?,
    @SerializedName("name_en")
    val name_en: String?,
    @SerializedName("name_tc")
    val name_tc: String?,
    @SerializedName("name_sc")
    val name_sc: String?,
    @SerializedName("desc_en")
    val desc_en: String?,
    @SerializedName("desc_tc")
    val desc_tc: String?,
    @SerializedName("desc_sc")
    val desc_sc: String?
)
