/*
 * Holds the description and website texts in en, tc and sc variants, nested under a partner's
 * general key; Gson leaves any missing key null.
 */
package com.valmera.projectsea.api.api.kdp.model

import com.google.gson.annotations.SerializedName

data class PartnerGeneral(
    @SerializedName("desc_en")
    val desc_en: String?,
    @SerializedName("desc_tc")
    val desc_tc: String?,
    @SerializedName("desc_sc")
    val desc_sc: String?,
    @SerializedName("offical_website_en")
    val offical_website_en: String?,
    @SerializedName("offical_website_tc")
    val offical_website_tc: String?,
    @SerializedName("offical_website_sc")
    val offical_website_sc: String?,
)
