/*
 * Describes the JSON shape of a point-conversion partner response for kotlinx.serialization. The
 * outer wrapper holds an optional Partner, which carries display text, images, conversion limits,
 * an optional terms block and a call-to-action. SerialName maps snake_case JSON keys onto
 * camelCase properties.
 */
package nwd.kdp.shared.network.response.kdp.point_conversion

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.model.KDPRouteType
import nwd.kdp.shared.model.point_conversion.KDPPartnerCTA
import nwd.kdp.shared.network.response.base.BaseKDPResponse
import nwd.kdp.shared.network.serializer.KDPRouteTypeSerializer

/**
 * Because data defaults to null, a body without a data key still decodes, so callers must handle a
 * missing partner.
 */
@Serializable
class KDPPartnerInfoResponse(val data: Partner? = null) : BaseKDPResponse() {
    /**
     * Only id and pointConversionPartnerId lack defaults, so a partner object missing either key
     * fails to decode, while every other absent key becomes null.
     */
    @Serializable
    data class Partner (
        val id: Long,
        @SerialName("point_conversion_partner_id")
        val pointConversionPartnerId: Long,
        @SerialName("partner_name")
        val partnerName: String? = null,
        @SerialName("banner_image")
        val bannerImage: String? = null,
        @SerialName("page_title")
        val pageTitle: String? = null,
        @SerialName("card_face_images")
        val cardFaceImages: List<String>? = null,
        @SerialName("min_conversion")
        val minConversion: Long? = null,
        @SerialName("daily_max")
        val dailyMax: Long? = null,
        @SerialName("show_daily_max_conversion")
        val showDailyMaxConversion: Boolean? = null,
        @SerialName("promotion_banner")
        val promotionBanner: String? = null,
        @SerialName("content_description")
        val contentDescription: String? = null,
        @SerialName("terms_and_condition")
        val tnc: TNC? = null,
        val cta: KDPPartnerCTA? = null
    ) {
        /**
         * The type field is decoded with KDPRouteTypeSerializer in place of KDPRouteType's default
         * serializer, and every field may be absent.
         */
        @Serializable
        data class TNC (
            val content: String? = null,
            @SerialName("hyperlink_text")
            val hyperlinkText: String? = null,
            @Serializable(with = KDPRouteTypeSerializer::class)
            val type: KDPRouteType? = null,
            val destination: String? = null,
            @SerialName("data_id")
            val dataId: String? = null,
            val url: String? = null
        )
    }
}
