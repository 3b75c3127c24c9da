/*
 * Decodes the merchant landing payload into flat lists that refer to each other through id fields.
 * Branches carry ids of their merchant, categories and proposition, and a category may carry a
 * parentCategoryId with type main or sub. Category id is the only field here without a default, so
 * a category missing its id fails the whole response, while any other gap just leaves a null.
 * Display categories carry an isInstantEarn flag that defaults to false.
 */
package nwd.kdp.shared.network.response.kdp.merchant

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse
import nwd.kdp.shared.network.serializer.EarnBurnPropositionTypeSerializer

/**
 * v2/merchant_landing: categories, earn/burn propositions, merchants, branches and the display
 * (instant earn) categories, each list missing when its key is.
 */
@Serializable
data class KDPMerchantLandingResponse(
    val data: KDPMerchantLandingData? = null,
) : BaseKDPResponse() {

    /**
     * Each list defaults to null. An absent key therefore reaches callers as null, while an empty
     * array reaches them as an empty list.
     */
    @Serializable
    data class KDPMerchantLandingData(
        val categories: List<KDPMerchantLandingCategoryDetail>? = null,
        @SerialName("earn_burn_propositions")
        val earnBurnPropositions: List<KDPMerchantLandingEarnBurnProposition>? = null,
        val merchants: List<KDPMerchantLandingMerchantDetail>? = null,
        val branches: List<KDPMerchantLandingBranchDetail>? = null,
        @SerialName("display_categories")
        val displayCategories: List<KDPMerchantLandingDisplayCategory>? = null,
    )

    /**
     * id has no default: it must be present and non-null, or decoding throws. name comes with
     * three language variants, nameEn, nameTc and nameSc. displaySequence is a number that nothing
     * in this file sorts by.
     */
    @Serializable
    data class KDPMerchantLandingCategoryDetail(
        val id: Long,
        val name: String? = null,
        @SerialName("name_en") val nameEn: String? = null,
        @SerialName("name_tc") val nameTc: String? = null,
        @SerialName("name_sc") val nameSc: String? = null,
        @SerialName("banner_image") val bannerImage: String? = null,
        @SerialName("icon_image") val iconImage: String? = null,
        val type: CategoryType? = null,
        @SerialName("parent_category_id") val parentCategoryId: Long? = null,
        @SerialName("highlighted_branch_id") val highlightedBranchId: Long? = null,
        @SerialName("display_sequence") val displaySequence: Long? = null,
    ) {
        /**
         * The annotation picks CategoryTypeSerializer for the wire form of main and sub.
         */
        @Serializable(with = CategoryTypeSerializer::class)
        enum class CategoryType { main, sub }
    }

    /**
     * Only an id and a type. The landing sends no content rows for a proposition; a branch points
     * to one through earnBurnPropositionId.
     */
    @Serializable
    data class KDPMerchantLandingEarnBurnProposition(
        val id: Long? = null,
        @Serializable(EarnBurnPropositionTypeSerializer::class)
        val type: KDPMerchantEarnBurnType? = null,
    )

    /**
     * nameStokeCount is a Long kept as sent. pointConversionId is an id only, and this response
     * has no conversion details.
     */
    @Serializable
    data class KDPMerchantLandingMerchantDetail(
        val id: Long? = null,
        val name: String? = null,
        @SerialName("logo_image") val logoImage: String? = null,
        @SerialName("name_en") val nameEn: String? = null,
        @SerialName("name_stoke_count") val nameStokeCount: Long? = null,
        @SerialName("point_conversion_id") val pointConversionId: Long? = null,
    )

    /**
     * KDPMerchantDetail.branches uses this class too, so adding a field here, or making one
     * required, changes that payload's decoding as well. merchantId and displayMerchantId are
     * separate ids. latitude and longitude are each nullable, so a branch can decode with no
     * position.
     */
    @Serializable
    data class KDPMerchantLandingBranchDetail(
        val id: Long? = null,
        val name: String? = null,
        @SerialName("name_en") val nameEn: String? = null,
        @SerialName("name_tc") val nameTc: String? = null,
        @SerialName("name_sc") val nameSc: String? = null,
        @SerialName("logo_image") val logoImage: String? = null,
        @SerialName("banner_image") val bannerImage: String? = null,
        @SerialName("earn_burn_proposition_id") val earnBurnPropositionId: Long? = null,
        @SerialName("branch_partnerships") val branchPartnerships: List<BranchPartnership>? = null,
        @SerialName("highlighted_category_id") val highlightedCategoryId: Long? = null,
        @SerialName("category_ids") val categoryIds: List<Long>? = null,
        @SerialName("has_offer") val hasOffer: Boolean? = null,
        @SerialName("display_octopus_top_up_offer") val displayOctopusTopUpOffer: Boolean? = null,
        val address: String? = null,
        @SerialName("address_en") val addressEn: String? = null,
        @SerialName("address_tc") val addressTc: String? = null,
        @SerialName("address_sc") val addressSc: String? = null,
        val latitude: Double? = null,
        val longitude: Double? = null,
        @SerialName("merchant_id") val merchantId: Long? = null,
        @SerialName("display_merchant_id") val displayMerchantId: Long? = null,
        @SerialName("is_online_shop") val isOnlineShop: Boolean? = null,
    ) {
        // Wraps one partnership string per object, since branch_partnerships holds an array of
        // objects, not of strings.
        @Serializable
        data class BranchPartnership(
            val partnership: String? = null,
        )
    }

    /**
     * isInstantEarn is the only non-null field, and an absent key means false. bindingSteps keeps
     * its step strings in the order sent.
     */
    @Serializable
    data class KDPMerchantLandingDisplayCategory(
        val id: Long? = null,
        val name: String? = null,
        val code: String? = null,
        @SerialName("banner_image") val bannerImage: String? = null,
        @SerialName("icon_image") val iconImage: String? = null,
        @SerialName("is_instant_earn") val isInstantEarn: Boolean = false,
        val title: String? = null,
        @SerialName("binding_steps") val bindingSteps: List<String>? = null,
        val description: String? = null,
    )
}
