package nwd.kdp.shared.model.merchant

import nwd.kdp.shared.model.OfferMerchantCtaButton
import nwd.kdp.shared.network.response.kdp.merchant.KDPMerchantEarnBurnType

/** A branch's detail page: its header, information, related offers, other branches, its merchant and CTA. */
data class KDPFormattedBranchDetail(
    val header: Header,
    val information: Info? = null,
    val relatedOffers: List<KDPFormattedRelatedOffer> = emptyList(),
    val moreBranches: MoreBranches? = null,
    val merchant: Merchant? = null,
    val ctaButton: OfferMerchantCtaButton? = null,
) {
    /** The same information block, under the name the page reads. */
    val info: Info?
        get() = information

    data class Header(
        val bannerImages: List<String> = emptyList(),
        val logoImage: String? = null,
        val topLabel: String? = null,
        val name: String? = null,
        val hasOffer: Boolean? = null,
        val displayOctopusTopUpOffer: Boolean = false,
        val earnBurnTagType: KDPMerchantEarnBurnType? = null,
        val hasVisaBadge: Boolean = false,
        val showPointConversionTag: Boolean = false,
        val hasMastercardBadge: Boolean = false,
        val hasOctopusBadge: Boolean = false,
    ) {
        enum class InstantEarnTag { Visa, Master, VisaAndMaster, Octopus, LinkedCardInstantEarn }

        /**
         * The instant-earn tags to show, given which card programmes the app has switched on: one
         * tag for all linked cards when Visa, Mastercard and Octopus all apply; otherwise Visa and
         * Mastercard (together when both apply), then Octopus.
         */
        fun getInstantEarnTags(visaEnabled: Boolean, masterEnabled: Boolean, octopusEnabled: Boolean): List<InstantEarnTag> {
            val visa = hasVisaBadge && visaEnabled
            val master = hasMastercardBadge && masterEnabled
            val octopus = hasOctopusBadge && octopusEnabled
            if (visa && master && octopus) return listOf(InstantEarnTag.LinkedCardInstantEarn)
            return buildList {
                when {
                    visa && master -> add(InstantEarnTag.VisaAndMaster)
                    visa -> add(InstantEarnTag.Visa)
                    master -> add(InstantEarnTag.Master)
                }
                if (octopus) add(InstantEarnTag.Octopus)
            }
        }
    }

    data class Info(
        val address: String? = null,
        val isOnlineShop: Boolean? = null,
        val openingHour: String? = null,
        val phone: String? = null,
        val email: String? = null,
        val website: String? = null,
        val description: String? = null,
    )

    /**
     * Up to three other branches of the category; categoryId is the main category's id and
     * subCatId the sub-category's (null for a main category).
     */
    data class MoreBranches(
        val branches: List<KDPFormattedBranch>,
        val category: String? = null,
        val subCatId: Long? = null,
        val categoryId: Long? = null,
        val showSeeAllButton: Boolean = false,
    )

    data class Merchant(val id: Long, val name: String?)
}
