/*
 * Turns a deserialized branch-detail payload into the formatted model a screen renders. format()
 * reads the nullable data and builds the header, info, related offers, more-branches, merchant and
 * CTA parts from it, then bundles them. Empty strings become null, and info and more-branches
 * become null when they have nothing to show.
 */
package nwd.kdp.shared.network.response.kdp.merchant

import kotlinx.serialization.Serializable
import nwd.kdp.shared.model.OfferMerchantCtaButton
import nwd.kdp.shared.model.merchant.KDPFormattedBranch
import nwd.kdp.shared.model.merchant.KDPFormattedBranchDetail
import nwd.kdp.shared.network.response.base.BaseKDPResponse

@Serializable
data class KDPBranchDetailResponse(
    val data: KDPBranchDetail? = null,
): BaseKDPResponse() {
    /**
     * Every lookup is null-safe, so a null data gives null or false header fields, null info and
     * moreBranches, and an empty related-offer list.
     */
    fun format(): KDPFormattedBranchDetail {
        val branch = data?.branch
        // The proposition is chosen by matching the branch's earnBurnPropositionId; with no match,
        // earnBurnTagType stays null.
        val earnBurnProposition = data?.earnBurnPropositions?.find { it.id == data?.branch?.earnBurnPropositionId }
        val categories = data?.categories
        val categoryId = data?.moreBranchesInfo?.categoryId
        // Keeps only branches whose id appears in moreBranchesInfo.branchIds, in the order of
        // data.branches. Each one gets the same label: the uppercased name of the moreBranchesInfo
        // category, or null when categoryId is null.
        val branches = data?.branches?.filter { it.id in (data?.moreBranchesInfo?.branchIds ?: emptyList()) }?.map {
            KDPFormattedBranch(
                id = it.id,
                name = it.name,
                category = categories?.find { category -> categoryId != null && category.id == categoryId }?.name?.uppercase(),
                address = it.address,
                isOnlineShop = it.isOnlineShop,
                icon = it.logoImage,
            )
        } ?: emptyList()
        // A non-null pointConversionId on the branch's merchant turns on showPointConversionTag
        // below.
        val pointConversionId = data?.merchants?.find { it.id == branch?.merchantId }?.pointConversionId

        val header = KDPFormattedBranchDetail.Header(
            bannerImages = branch?.bannerImages ?: emptyList(),
            logoImage = branch?.logoImage?.takeIf { it.isNotEmpty() },
            topLabel = categories?.find { branch?.highlightedCategoryId != null && it.id == branch.highlightedCategoryId }?.name?.uppercase()?.takeIf { it.isNotEmpty() },
            name = branch?.name?.takeIf { it.isNotEmpty() },
            hasOffer = branch?.hasOffer,
            displayOctopusTopUpOffer = branch?.displayOctopusTopUpOffer == true,
            earnBurnTagType = earnBurnProposition?.type,
            hasVisaBadge = branch?.branchPartnershipIds?.find { it.partnership.equals("VISA", true) } != null,
            showPointConversionTag = pointConversionId != null,
            hasMastercardBadge = branch?.branchPartnershipIds?.find { it.partnership.equals("MASTER", true) } != null,
            hasOctopusBadge = branch?.branchPartnershipIds?.find { it.partnership.equals("OCTOPUS", true) } != null,
        )
        // Info is dropped only when every text field is null or empty and isOnlineShop is not
        // true, so a branch with only isOnlineShop = true still gets an Info section.
        val info = if (branch?.address.isNullOrEmpty() && branch?.openingHour.isNullOrEmpty() && branch?.phone.isNullOrEmpty() && branch?.supportEmail.isNullOrEmpty() && branch?.website.isNullOrEmpty() && branch?.isOnlineShop != true && branch?.description.isNullOrEmpty()) {
            null
        } else {
            KDPFormattedBranchDetail.Info(
                address = branch?.address?.takeIf { it.isNotEmpty() },
                isOnlineShop = branch?.isOnlineShop,
                openingHour = branch?.openingHour?.takeIf { it.isNotEmpty() },
                phone = branch?.phone?.takeIf { it.isNotEmpty() },
                email = branch?.supportEmail?.takeIf { it.isNotEmpty() },
                website = branch?.website?.takeIf { it.isNotEmpty() },
                description = branch?.description?.takeIf { it.isNotEmpty() },
            )
        }
        val relatedOffers = data?.relatedOfferInfo?.format() ?: emptyList()
        // At most three branches are shown. showSeeAllButton counts the raw branchIds, so five ids
        // give three rows plus the button even if fewer branches matched.
        val moreBranches = if (branches.isNullOrEmpty()) {
            null
        } else {
            // For a main category, categoryId is its own id and subCatId is null. Otherwise
            // categoryId is its parentCatId and subCatId is its own id.
            KDPFormattedBranchDetail.MoreBranches(
                branches = branches.take(3),
                category = categories?.find { it.id == data?.moreBranchesInfo?.categoryId }?.name,
                subCatId = categories?.find { it.id == data?.moreBranchesInfo?.categoryId }?.let { if (it.type == KDPMerchantLandingResponse.KDPMerchantLandingCategoryDetail.CategoryType.main) null else it.id },
                categoryId = categories?.find { it.id == data?.moreBranchesInfo?.categoryId }?.let { if (it.type == KDPMerchantLandingResponse.KDPMerchantLandingCategoryDetail.CategoryType.main) it.id else it.parentCatId },
                showSeeAllButton = data?.moreBranchesInfo?.branchIds?.run { size > 3 } == true,
            )
        }
        // The merchant is matched only when both ids are non-null and equal.
        val merchant = data?.merchants?.find { it.id != null && branch?.merchantId != null && it.id == branch.merchantId }?.let { KDPFormattedBranchDetail.Merchant(it.id ?: 0, it.name) }
        val ctaButton = OfferMerchantCtaButton.from(
            showCta = branch?.showCta,
            ctaText = branch?.ctaText,
            ctaType = branch?.ctaType,
            ctaUrl = branch?.ctaUrl,
            ctaDestinationId = branch?.ctaDestinationId,
            ctaDestinationData = branch?.ctaDestinationData,
        )
        return KDPFormattedBranchDetail(
            header = header,
            information = info,
            relatedOffers = relatedOffers,
            moreBranches = moreBranches,
            merchant = merchant,
            ctaButton = ctaButton,
        )
    }
}
