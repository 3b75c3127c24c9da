/*
 * Decodes the brand detail payload into sections that refer to each other by id. The merchant
 * holds ids for its proposition, point conversion, partner and featured branches, and the sibling
 * sections hold the records. Branches reuse
 * KDPMerchantLandingResponse.KDPMerchantLandingBranchDetail, so any change to that class changes
 * how this payload decodes too. Earn and burn types go through EarnBurnPropositionTypeSerializer
 * both on a proposition and on each of its rows.
 */
package nwd.kdp.shared.network.response.kdp.merchant

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.serializer.EarnBurnPropositionTypeSerializer

/**
 * The data of the merchant (brand) detail API, as KDPMerchantDetailResponse.format reads it. Every
 * section falls back to null when its key is missing. JSON keys follow the branch detail's
 * (snake_case of the names).
 */
@Serializable
data class KDPMerchantDetail(
    val merchant: Merchant? = null,
    val categories: List<Category>? = null,
    @SerialName("earn_burn_propositions")
    val earnBurnPropositions: List<EarnBurnProposition>? = null,
    @SerialName("related_categories_info")
    val relatedCategoriesInfo: RelatedCategoriesInfo? = null,
    @SerialName("related_offers_info")
    val relatedOfferInfo: KDPRelatedOfferInfo? = null,
    @SerialName("point_conversion")
    val pointConversion: PointConversion? = null,
    val branches: List<KDPMerchantLandingResponse.KDPMerchantLandingBranchDetail>? = null,
    val partners: Partner? = null,
) {
    /**
     * Some Kotlin names differ from their keys. showCta reads show_one_app_cta, ctaType reads
     * one_app_cta_type, ctaText reads one_app_cta_text and ctaUrl reads one_app_cta_url.
     * ctaDestinationId and ctaDestinationData read one_app_destination_id and
     * one_app_destination_data. A search by field name alone can therefore miss the JSON key. The
     * id fields are plain numbers, and nothing here resolves them against the other sections.
     */
    @Serializable
    data class Merchant(
        val id: Long? = null,
        val name: String? = null,
        @SerialName("logo_image")
        val logoImage: String? = null,
        @SerialName("banner_image")
        val bannerImage: String? = null,
        @SerialName("earn_burn_proposition_id")
        val earnBurnPropositionId: Long? = null,
        @SerialName("point_conversion_id")
        val pointConversionId: Long? = null,
        @SerialName("featured_branch_ids")
        val featuredBranchIds: List<Long>? = null,
        @SerialName("partner_id")
        val partnerId: Long? = null,
        @SerialName("is_online_shop")
        val isOnlineShop: Boolean? = null,
        val address: String? = null,
        @SerialName("opening_hour")
        val openingHour: String? = null,
        val phone: String? = null,
        @SerialName("support_email")
        val supportEmail: String? = null,
        val website: String? = null,
        val description: String? = null,
        val tnc: String? = null,
        @SerialName("show_one_app_cta")
        val showCta: Boolean? = null,
        @SerialName("one_app_cta_type")
        val ctaType: String? = null,
        @SerialName("one_app_cta_text")
        val ctaText: String? = null,
        @SerialName("one_app_cta_url")
        val ctaUrl: String? = null,
        @SerialName("one_app_destination_id")
        val ctaDestinationId: String? = null,
        @SerialName("one_app_destination_data")
        val ctaDestinationData: String? = null,
    )

    /**
     * One category of the merchant. All three fields are optional, so an empty object decodes.
     */
    @Serializable
    data class Category(
        val id: Long? = null,
        val name: String? = null,
        @SerialName("icon_image")
        val iconImage: String? = null,
    )

    /** A proposition's type tags the header; its contents are the earn and burn rows. */
    @Serializable
    data class EarnBurnProposition(
        val id: Long? = null,
        @Serializable(EarnBurnPropositionTypeSerializer::class)
        val type: KDPMerchantEarnBurnType? = null,
        @SerialName("earn_burn_contents")
        val earnBurnContents: List<EarnBurnContent>? = null,
    )

    /**
     * This row has the same fields as the programme page's EarnBurnContent but is a separate
     * class. kd and hkd are strings, not numbers.
     */
    @Serializable
    data class EarnBurnContent(
        val id: Long? = null,
        @Serializable(EarnBurnPropositionTypeSerializer::class)
        val type: KDPMerchantEarnBurnType? = null,
        val image: String? = null,
        val title: String? = null,
        val content: String? = null,
        val kd: String? = null,
        val hkd: String? = null,
    )

    /**
     * categoryIds carries ids only, with no names. branchCount is decoded as sent and is not
     * derived from the branches list here.
     */
    @Serializable
    data class RelatedCategoriesInfo(
        @SerialName("category_ids")
        val categoryIds: List<Long>? = null,
        @SerialName("branch_count")
        val branchCount: Long? = null,
    )

    /**
     * minConversion and dailyMax are Doubles, so fractional values decode. showDailyMaxConversion
     * is nullable, so a missing key reads as null, not false.
     */
    @Serializable
    data class PointConversion(
        @SerialName("page_title")
        val pageTitle: String? = null,
        @SerialName("card_face_images")
        val cardFaceImages: List<String>? = null,
        @SerialName("min_conversion")
        val minConversion: Double? = null,
        @SerialName("daily_max")
        val dailyMax: Double? = null,
        @SerialName("show_daily_max_conversion")
        val showDailyMaxConversion: Boolean? = null,
    )

    /**
     * A single object despite the plural key partners. partnerCode is a string kept beside the
     * numeric id.
     */
    @Serializable
    data class Partner(
        val id: Long? = null,
        @SerialName("partner_code")
        val partnerCode: String? = null,
    )
}
