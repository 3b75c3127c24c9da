/*
 * Carries a merchant's description and opening-hours text, each in en, tc and sc variants, decoded
 * by Gson.
 */
package com.valmera.projectsea.api.api.kdp.model

import com.google.gson.annotations.SerializedName

/**
 * All six strings are nullable, so a language missing from the JSON stays null.
 */
data class MerchantGeneral(
    @SerializedName("desc_en")
    val desc_en: String?,
    @SerializedName("desc_tc")
    val desc_tc: String?,
    @SerializedName("desc_sc")
    val desc_sc: String?,
    @SerializedName("opening_hours_en")
    val opening_hours_en: String?,
    @SerializedName("opening_hours_tc")
    val opening_hours_tc: String?,
    @SerializedName("opening_hours_sc")
    val opening_hours_sc: String?,
)
