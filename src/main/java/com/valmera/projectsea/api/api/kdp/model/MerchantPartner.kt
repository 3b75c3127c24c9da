/*
 * Maps one merchant partner JSON object through Gson, nesting Location entries and a
 * PartnerGeneral block under their SerializedName keys.
 */
package com.valmera.projectsea.api.api.kdp.model

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so missing JSON keys decode to null; thumbnail is one string here,
 * not a list.
 */
data class MerchantPartner(
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("banners")
    val banners: List<String>?,
    @SerializedName("brand_logo")
    val brand_logo: String?,
    @SerializedName("name_en")
    val name_en: String?,
    @SerializedName("name_tc")
    val name_tc: String?,
    @SerializedName("name_sc")
    val name_sc: String?,
    @SerializedName("partner_code")
    val partner_code: String?,
    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("locations")
    val locations: List<Location>?,
    @SerializedName("general")
    val general: PartnerGeneral?,
    @SerializedName("id")
    val id: String?,
)
