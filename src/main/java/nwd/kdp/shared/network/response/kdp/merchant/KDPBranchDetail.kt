/*
 * Describes the JSON body of a merchant branch detail reply, which kotlinx.serialization decodes
 * into one KDPBranchDetail: a required Branch plus optional lists of categories, propositions,
 * other branches and merchants, and optional related-offer and more-branches info. SerialName maps
 * the reply's snake_case keys to camelCase properties, and keys without it must match the property
 * name exactly. Most properties default to null, so a reply that leaves them out still decodes.
 */
package nwd.kdp.shared.network.response.kdp.merchant

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.serializer.EarnBurnPropositionTypeSerializer

/**
 * Only branch has no default, so a reply without a branch object fails to decode; branches reuses
 * the landing reply's branch type rather than Branch.
 */
@Serializable
data class KDPBranchDetail(
    val branch: Branch,
    val categories: List<Category>? = null,
    @SerialName("earn_burn_propositions")
    val earnBurnPropositions: List<EarnBurnProposition>? = null,
    @SerialName("related_offers_info")
    val relatedOfferInfo: KDPRelatedOfferInfo? = null,
    @SerialName("more_branches_info")
    val moreBranchesInfo: MoreBranchesInfo? = null,
    val branches: List<KDPMerchantLandingResponse.KDPMerchantLandingBranchDetail>? = null,
    val merchants: List<Merchant>? = null
) {
    /**
     * id is required, and the six one_app CTA properties are nullable but have no default, so with
     * default Json settings their keys must appear, even as null, or decoding throws.
     */
    @Serializable
    data class Branch(
        val id: Long,
        @SerialName("banner_images")
        val bannerImages: List<String>? = null,
        val name: String? = null,
        @SerialName("logo_image")
        val logoImage: String? = null,
        @SerialName("highlighted_category_id")
        val highlightedCategoryId: Long? = null,
        @SerialName("has_offer")
        val hasOffer: Boolean? = null,
        @SerialName("display_octopus_top_up_offer")
        val displayOctopusTopUpOffer: Boolean? = null,
        @SerialName("earn_burn_proposition_id")
        val earnBurnPropositionId: Long? = null,
        @SerialName("branch_partnership_ids")
        val branchPartnershipIds: List<BranchPartnership>? = null,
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
        @SerialName("merchant_id")
        val merchantId: Long? = null,
        @SerialName("show_one_app_cta")
        val showCta: Boolean?,
        @SerialName("one_app_cta_type")
        val ctaType: String?,
        @SerialName("one_app_cta_text")
        val ctaText: String?,
        @SerialName("one_app_cta_url")
        val ctaUrl: String?,
        @SerialName("one_app_destination_id")
        val ctaDestinationId: String?,
        @SerialName("one_app_destination_data")
        val ctaDestinationData: String?,
    )

    /**
     * Elements of Branch.branchPartnershipIds, which holds these objects rather than bare numbers.
     */
    @Serializable
    data class BranchPartnership(
        val id: Long?,
        var partnership: String?,
    )

    /**
     * type is read through EarnBurnPropositionTypeSerializer instead of the generated serializer
     * for KDPMerchantEarnBurnType.
     */
    @Serializable
    data class EarnBurnProposition(
        val id: Long?,
        @Serializable(EarnBurnPropositionTypeSerializer::class)
        val type: KDPMerchantEarnBurnType? = null
    )

    @Serializable
    data class Category(
        val id: Long?,
        val name: String? = null,
        val type: KDPMerchantLandingResponse.KDPMerchantLandingCategoryDetail.CategoryType? = null,
        @SerialName("parent_category_id")
        val parentCatId: Long? = null
    )

    /**
     * Neither property has a default, so both keys must be present in the reply, even if null.
     */
    @Serializable
    data class MoreBranchesInfo(
        @SerialName("category_id")
        val categoryId: Long?,
        @SerialName("branch_ids")
        var branchIds: List<Long>?,
    )

    /**
     * The id and name keys must be present, possibly null, while point_conversion_id may be left
     * out.
     */
    @Serializable
    data class Merchant(
        val id: Long?,
        var name: String?,
        @SerialName("point_conversion_id")
        val pointConversionId: Long? = null,
    )
}
