/*
 * Describes the JSON body for one point-conversion partner's details, which Gson fills by matching
 * each @SerializedName key to a property, with a nullable data object added to whatever
 * KDPAppBaseResponse holds. Every property is nullable and defaults to null, so a key missing from
 * the JSON leaves that property null, and readers must check each one. TermsAndCondition and Cta
 * both map the oneapp_destination, oneapp_data_id and oneapp_url keys to the shorter names
 * destination, dataId and url.
 */
package com.valmera.projectsea.api.api.kdp.point_conversion.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.base.KDPAppBaseResponse

data class PointConversionPartnerInfoResponse(
    @SerializedName("data")
    val data: Data? = null
) : KDPAppBaseResponse() {
    /**
     * Because every constructor parameter has a default, Kotlin also generates a no-argument
     * constructor, and being a data class gives it value-based equals, hashCode and copy.
     */
    data class Data(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("point_conversion_partner_id")
        val pointConversionPartnerId: Int? = null,
        @SerializedName("partner_name")
        val partnerName: String? = null,
        @SerializedName("banner_image")
        val bannerImage: String? = null,
        @SerializedName("page_title")
        val pageTitle: String? = null,
        @SerializedName("card_face_images")
        val cardFaceImages: List<String>? = null,
        @SerializedName("min_conversion")
        val minConversion: Int? = null,
        @SerializedName("daily_max")
        val dailyMax: Int? = null,
        @SerializedName("show_daily_max_conversion")
        val showDailyMaxConversion: Boolean? = null,
        @SerializedName("promotion_banner")
        val promotionBanner: String? = null,
        @SerializedName("content_description")
        val contentDescription: String? = null,
        @SerializedName("terms_and_condition")
        val termsAndCondition: TermsAndCondition? = null,
        @SerializedName("cta")
        val cta: Cta? = null
    ) {
        /**
         * Pairs the terms text with a link label and a target made of type plus destination,
         * dataId or url, and nothing here checks that these fit together.
         */
        data class TermsAndCondition(
            @SerializedName("content")
            val content: String? = null,
            @SerializedName("hyperlink_text")
            val hyperlinkText: String? = null,
            @SerializedName("type")
            val type: String? = null,
            @SerializedName("oneapp_destination")
            val destination: String? = null,
            @SerializedName("oneapp_data_id")
            val dataId: String? = null,
            @SerializedName("oneapp_url")
            val url: String? = null
        )

        data class Cta(
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("type")
            val type: String? = null,
            @SerializedName("oneapp_destination")
            val destination: String? = null,
            @SerializedName("oneapp_data_id")
            val dataId: String? = null,
            @SerializedName("oneapp_url")
            val url: String? = null
        )
    }
}
