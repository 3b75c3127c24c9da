/*
 * Describes one promotion as Gson reads it from JSON, with each @SerializedName key mapping a
 * snake_case field onto a camelCase property. Nested parts reuse the types nested in
 * KDPPromotionResponse, so the detail and list shapes share one model for them. These parts are
 * how to burn, earning, merchants, partners, special offer and stores.
 */
package com.valmera.projectsea.api.api.kdp.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, and Gson leaves a property null when its key is absent, so callers
 * must check each one. Text comes in en, sc and tc variants, and the period bounds stay raw
 * strings. thumbnailAltTxt is a single String, while bannersAltTxt is a list.
 */
data class KDPPromotionDetail (
    @SerializedName("banners")
    val banners: List<String>?,
    @SerializedName("banners_alt_txt")
    val bannersAltTxt: List<String>?,
    @SerializedName("category")
    val category: List<KDPCategoryResponse>?,
    @SerializedName("desc_en")
    val descEn: String?,
    @SerializedName("desc_sc")
    val descSc: String?,
    @SerializedName("desc_tc")
    val descTc: String?,
    @SerializedName("display")
    val display: Boolean?,
    @SerializedName("display_new")
    val displayNew: Boolean?,
    @SerializedName("featured")
    val featured: Boolean?,
    @SerializedName("hottest")
    val hottest: Boolean?,
    @SerializedName("how_to_burn")
    val howToBurn: KDPPromotionResponse.HowToBurn?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("kdollar_earning")
    val kdollarEarning: KDPPromotionResponse.KdollarEarning?,
    @SerializedName("merchant")
    val merchant: List<KDPPromotionResponse.Merchant>?,
    @SerializedName("name_en")
    val nameEn: String?,
    @SerializedName("name_sc")
    val nameSc: String?,
    @SerializedName("name_tc")
    val nameTc: String?,
    @SerializedName("partner")
    val partner: List<KDPPromotionResponse.Partner>?,
    @SerializedName("period_from")
    val periodFrom: String?,
    @SerializedName("period_to")
    val periodTo: String?,
    @SerializedName("special_offer")
    val specialOffer: KDPPromotionResponse.SpecialOffer?,
    @SerializedName("store")
    val store: List<KDPPromotionResponse.Merchant.Store>?,
    @SerializedName("terms")
    val terms: String?,
    @SerializedName("thumbnail")
    val thumbnail: List<String>?,
    @SerializedName("thumbnail_alt_txt")
    val thumbnailAltTxt: String?
)
