/*
 * Holds one merchant record decoded by Gson, with each property bound to the JSON key named in its
 * @SerializedName. Names come in en, tc and sc variants, and the nested general, store, partner
 * and category objects come from their own JSON sub-objects.
 */
package com.valmera.projectsea.api.api.kdp.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.kdp.response.KDPCategoryResponse

/**
 * Every property is nullable, so an absent or null JSON key leaves it null. The partner and
 * visa_eligible defaults apply when Kotlin code calls the constructor and omits those arguments.
 */
data class Merchant(
    @SerializedName("id")
    val id: String?,
    @SerializedName("active")
    val active: Int?,
    @SerializedName("partner")
    val partner: List<MerchantPartner>? = null,
    @SerializedName("banners")
    val banners: List<String?>?,
    @SerializedName("brand_logo")
    val brand_logo: String?,
    @SerializedName("name_en")
    val name_en: String?,
    @SerializedName("name_tc")
    val name_tc: String?,
    @SerializedName("name_sc")
    val name_sc: String?,
    @SerializedName("support_kdollar")
    val support_kdollar: Boolean?,
    @SerializedName("allow_earn_klub_point")
    val allow_earn_klub_point: Boolean?,
    @SerializedName("general")
    val general: MerchantGeneral?,
    @SerializedName("store")
    val store: MerchantStore?,
    @SerializedName("category")
    val category: List<KDPCategoryResponse?>?,
    @SerializedName("visa_eligible")
    val visa_eligible: Boolean? = false,
)
