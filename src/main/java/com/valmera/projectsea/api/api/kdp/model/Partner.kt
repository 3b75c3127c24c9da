/*
 * Maps a partner JSON object through Gson; the SerializedName strings fix the wire keys, so
 * properties such as supportKdollar can be renamed without changing the JSON.
 */
package com.valmera.projectsea.api.api.kdp.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike MerchantPartner, thumbnail is a list of strings and two nullable boolean flags are added.
 */
data class Partner(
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
    val thumbnail: List<String>?,
    @SerializedName("locations")
    val locations: List<Location>?,
    @SerializedName("general")
    val general: PartnerGeneral?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("support_kdollar")
    val supportKdollar: Boolean?,
    @SerializedName("allow_earn_klub_point")
    val allowEarnKlubPoint: Boolean?,
)
